/*
 * Declares callback-based calls to fetch a page of a panel's comments and to submit a like status
 * for one clicked item.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface MoreCommentModelAble {
    void requestCommentData(String url, String panelId, String page, String size, Callback callback);

    void commitLikeStatus(String url, String currentClickId, String status, String panelId, String userId, Callback callback);
}
