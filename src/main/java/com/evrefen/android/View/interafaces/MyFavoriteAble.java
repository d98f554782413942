/*
 * Declares calls to attach the favorite list, built from a ChosenCardAdapter, and to toggle
 * loading.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.ChosenCardAdapter;

public interface MyFavoriteAble {

    void createFavoriteList(ChosenCardAdapter adapter);

    void displayLoading();

    void concealLoading();
}
