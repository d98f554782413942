package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface UserNameEditModelAble {

    void changeUserNameInformation(String url, String userId, String token, String nickname, Callback callback);

    void changeUserProfileInformation();

    void changeUserSignName(String url, String userId, String token, String sign, Callback callback);
}
