/*
 * Declares one paged request for the expressions under an expression id, answered through a
 * Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ExpressionChoiceModelAble {

    void requsetExpressionListData(String url,String expressionId, String pagerNumber, String pagerSize,Callback callback);
}
