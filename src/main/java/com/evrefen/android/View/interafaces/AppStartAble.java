/*
 * Declares two navigation calls: to guide pages, or to the login-or-sign choice.
 */
package com.evrefen.android.View.interafaces;

public interface AppStartAble {

    void guidePages();

    void loginOrSignChoicePages();
}
