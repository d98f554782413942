/*
 * Declares one request that submits a phone number and a verification code, answered through a
 * Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface VerificationCodeModelAble {

    void callbackVerificationCode(String url, String phone, String vifycode, String registerPager, Callback callback);
}
