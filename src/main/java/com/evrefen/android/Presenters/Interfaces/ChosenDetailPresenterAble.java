/*
 * Declares presenter actions for a detail screen: loading its data and comments, sending a
 * comment, liking comments or the item, and favoriting. commentLike receives the icon and count
 * views, plus the bean, to update.
 */
package com.evrefen.android.Presenters.Interfaces;

import android.widget.ImageView;
import android.widget.TextView;

import com.evrefen.android.Beans.ChosenCommentBeanA;

public interface ChosenDetailPresenterAble {

    void requestChosenData();

    void requestCommentDataList();

    void sendComment();

    void commentLike(int commentId, int status, ImageView icon, TextView amount, ChosenCommentBeanA bean);

    void chosenLike();

    void favoriteChosen();

}
