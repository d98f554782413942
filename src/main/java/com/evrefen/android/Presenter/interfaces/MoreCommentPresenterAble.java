/*
 * Presenter contract for loading more comments and liking the comment at a given list position.
 */
package com.evrefen.android.Presenter.interfaces;

public interface MoreCommentPresenterAble {
    void requestMoreComment();
    //提交对某条评论的喜欢
    void commitCommentLike(int position);

}
