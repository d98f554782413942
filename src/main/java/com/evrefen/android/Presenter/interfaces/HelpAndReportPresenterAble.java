package com.evrefen.android.Presenter.interfaces;

/**
 * 帮助与反馈fragment的Presenter层interface代理协议
 */
public interface HelpAndReportPresenterAble {
    //当用户确定点击提交的时候的回调函数
    void callbackProblem();
}
