/*
 * Declares callback-based requests that change a user's nickname or signature, each sending a
 * token. It also declares a parameterless profile-change method that returns nothing.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface UserNameEditModelAble {

    void changeUserNameInformation(String url, String userId, String nickname, String token, Callback callback);

    void changeUserProfileInformation();

    void changeUserSignName(String url, String userId, String sign, String token, Callback callback);
}
