/*
 * Declares one request asking for an SMS verification code for a phone number, answered through a
 * Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface TelePhoneInputModelAble {

    void requestSmsVitifyCode(String url, String phone,String registerPager, Callback callback);
}
