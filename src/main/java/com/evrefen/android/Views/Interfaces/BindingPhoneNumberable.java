/*
 * Contract for a phone-binding view: the caller pushes countdown text, reads back the entered
 * account and password, and enables or disables the login button.
 */
package com.evrefen.android.Views.Interfaces;

public interface BindingPhoneNumberable {
    /**
     * The countdown arrives already as text, so the caller does any formatting of the seconds.
     */
    void changeCountDownSeconds(String seconds);
    String obtainAccountMessage();
    String obtainPasswordMessage();
    //将登陆键设置为可点击或不可点击
    void setLoginButtonAvailable();
    void setLoginButtonUnAvailable();
}
