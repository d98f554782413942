/*
 * View-side contract for the more-comments screen: hide or show the refresh widget, and install
 * the adapter that backs the comment list.
 */
package com.evrefen.android.Presenter.interfaces;

import com.evrefen.android.Adapters.ChosenCommentAdapter;

public interface MoreCommentActivityAble {
    void concealRefreshWeight();
    void displayRefreshWeight();
    //设置显示评论的评论列表
    void createCommentList(ChosenCommentAdapter adapter);
}
