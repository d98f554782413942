package com.evrefen.android.Presenter.interfaces;

public interface LoginSignPresenterAble {
    //给编辑框添加TextWatcher监听器
    void addEditTextWatcher();

    //快捷登录
    void quickLogin();
    //切换到注册界面
    void changeViewTypeToSign();
    //切换到登录界面
    void changeViewTypeToLogin();

    //登录动作
    void login();

    //注册
    void sign();

    //第三方微信登录
    void wechatLogin();

    //第三方qq登录
    void qqLogin();
}
