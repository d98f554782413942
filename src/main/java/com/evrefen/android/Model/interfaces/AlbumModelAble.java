/*
 * Declares the album screen's server calls: paged loading of a user's avatars and expressions,
 * deleting one by id, and adding either. Each method returns nothing and reports its outcome
 * through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AlbumModelAble {

    void requestHeadData(String url, String userId, String returnPage, String per, Callback callback);

    void requestExpressionData(String url, String userId, String returnPage, String per, Callback callback);

    void delteHeadData(String url, String headId, String userId, Callback callback);

    void deleteExpressionData(String url, String expressionId, String userId, Callback callback);

    void addExpressionData(String url, String userId, Callback callback);

    void addHeadData(String url, String userId, Callback callback);
}
