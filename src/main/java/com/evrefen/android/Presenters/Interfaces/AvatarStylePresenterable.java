/*
 * Declares a presenter with a single init call for the avatar style screen.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface AvatarStylePresenterable {

    //初始化
    void init();
}
