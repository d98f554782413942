/*
 * Declares expression-editing requests: paging a user's heads, posting compose data to a synthesis
 * URL, and a GIF image request for an expression id. Each reports through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ExpressionEditModelAble {

    void requestHeardListData(String url, String userId, String page, String rows, Callback callback);

    void compose(String composeSynthesisUrl, String composeData, Callback callBack);

    void requestGifEveryOneImg(String url, String expressionId, Callback callback);
}
