/*
 * Declares presenter actions for loading more comments and liking the comment at a position.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface MoreCommentPresenterAble {

    void requestMoreComment();

    void commitCommentLike(int position);

}
