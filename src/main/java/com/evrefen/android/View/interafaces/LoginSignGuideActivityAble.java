/*
 * Declares the two choices on offer: go to login, or go to sign.
 */
package com.evrefen.android.View.interafaces;

/**
 * 登录还是注册选择页面
 */

public interface LoginSignGuideActivityAble {

    void login();

    void sign();
}
