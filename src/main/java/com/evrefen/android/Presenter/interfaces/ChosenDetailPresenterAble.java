/*
 * Contract for the chosen-item detail screen. It covers liking and favouriting the item, sending
 * comments, and loading the item and its comment list. commentLike receives the list position, the
 * current like state, the row's views and its comment bean, so an implementation can update that
 * row directly.
 */
package com.evrefen.android.Presenter.interfaces;

import android.widget.ImageView;
import android.widget.TextView;

import com.evrefen.android.Beans.ChosenCommentBeanA;

public interface ChosenDetailPresenterAble {
    void chosenLike();
    void favoriteChosen();
    void commentLike(int position, int likeState,
                     final ImageView likeImageView,
                     final TextView likeCountTextView,
                     final ChosenCommentBeanA comment);
    void sendComment();
    //请求表情列表
    void requestChosenData();
    //请求相关的评论列表数据
    void requestCommentDataList();
}
