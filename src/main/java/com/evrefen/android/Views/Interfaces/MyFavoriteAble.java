/*
 * Contract for the favorite list, which is built from a ChosenCardAdapter, with calls to show or
 * hide a loading indicator.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.ChosenCardAdapter;

public interface MyFavoriteAble {
    void createFavoriteList(ChosenCardAdapter chosenCardAdapter);
    void displayLoading();
    void concealLoading();
}
