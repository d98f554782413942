package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarEditModelAble {

    void requestFacialFeaturesTag(String url, Callback callback);

    void commitCreatedHeadMessage(String model, String currentFfId, String contents, String ffType, String imgUrl, Callback callback);

    void requestFacialfeaturesByTag(String url, int ffType, String sort, int per, int returnPage, Callback callback);
}
