/*
 * Declares two paged requests, one for a user's heads and one for their expressions. Each takes
 * page and rows as strings and reports to a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ShareModelAble {

    void requestHeadData(String url, String userId, String page, String rows, Callback callback);

    void requestExpressionData(String url, String userId, String page, String rows, Callback callback);
}
