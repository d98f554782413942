/*
 * Declares login and sign requests, each sending a phone number and password to a URL and
 * reporting through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface LoginSignModelAble {

    void login(String url, String phone, String password, Callback callback);

    void sign(String url, String phone, String password, Callback callback);
}
