/*
 * Contract for watching the phone-number field and requesting an SMS verification code for it.
 */
package com.evrefen.android.Presenter.interfaces;

public interface TelePhoneInputPresenterAble {
    //将手机号码数据提交到服务端请求手机验证码
    void requestSmsVitifyCode();
    //添加对于手机输入文本框的文本监听器
    void addPhoneInputEditTextWatcher();
}
