/*
 * Contract for the guide pages, which are built from int values and then lead on to a login or
 * sign-up choice.
 */
package com.evrefen.android.Views.Interfaces;

public interface GuidePagesActivityAble {
    /**
     * Because the parameter is varargs, a call with no arguments passes a zero-length array.
     */
    void createGuidePages(int... pages);
    //跳转到登陆或者注册的选择页面
    void loginOrSignChoicePages();
}
