/*
 * Declares a presenter with a single init call for the fight avatars screen.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface FightAvatarsPresenterable {

    //初始化
    void init();
}
