/*
 * Declares a synchronous source of the main screen's fragments, returned as a
 * CopyOnWriteArrayList.
 */
package com.evrefen.android.Model.interfaces;

import android.support.v4.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public interface MainModelAble {

    CopyOnWriteArrayList<Fragment> obtainMainFragments();
}
