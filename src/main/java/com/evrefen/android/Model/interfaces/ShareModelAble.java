package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ShareModelAble {

    void requestHeadData(String headData, String headAdapter, String userId, String returnPage, Callback callback);

    void requestExpressionData(String currentUserId, String returnPage, String date, String per, Callback callback);
}
