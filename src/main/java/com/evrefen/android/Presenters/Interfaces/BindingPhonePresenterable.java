/*
 * Declares the presenter steps for phone binding: request a verification code, then bind.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface BindingPhonePresenterable {
    //请求验证码
    void requestIndentifyCode();
    //执行绑定手机号操作
    void binding();
}
