package com.evrefen.android.Views.Interfaces;

/**
 * 处理启动页选择跳转到具体界面的过程
 */

public interface LauncherViewable {
    /**
     * This is the only route that carries a flag, isSelfSign; the login and guide routes take no
     * arguments.
     */
    void jumpToTheFrontPage(boolean isSelfSign);
    void jumpToTheLoginPage();
    void jumpToTheGuidePage();
}
