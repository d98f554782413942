/*
 * Declares guide-page setup, taking any number of page view ids, and the next navigation step.
 */
package com.evrefen.android.View.interafaces;

public interface GuidePagesActivityAble {
    void createGuidePages(int... pageViewIds);//创建导引页面

    void loginOrSignChoicePages();//跳转登录或者注册页面
}
