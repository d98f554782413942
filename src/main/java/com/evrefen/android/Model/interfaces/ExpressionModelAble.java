/*
 * Declares one request for expression data from a URL, reported to a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ExpressionModelAble {

    void requestExpressionData(String url, Callback callback);
}
