/*
 * Declares a callback-based request for the one-level expression list, sent with a user token.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ExpressionModelable {
    void requestOneLevelExpressionDataList(String url, String userToken, Callback callback);
}
