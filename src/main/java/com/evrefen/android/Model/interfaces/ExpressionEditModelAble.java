package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ExpressionEditModelAble {

    void requestHeardListData(String headPotraitUrl, String token, String page, String recent, Callback callback);

    void compose(String composeSynthesisUrl, String composeData, Callback callBack);

    void requestGifEveryOneImg(String gifId, String url, Callback callback);
}
