/*
 * Declares a paged comment request for a user, and a request that posts a like status for one
 * comment of a chosen item. Both report through Callbacks.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface MoreCommentModelAble {

    void requestCommentData(String url,String userId, String pagerNumber,String pagerSize,Callback callback);

    void commitLikeStatus(String url, String userId, String chosenId, String commentId,String status, Callback callback);
}
