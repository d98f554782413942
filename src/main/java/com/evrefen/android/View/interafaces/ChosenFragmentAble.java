/*
 * Declares calls to attach the ChosenCardAdapter list and to show or hide the refresh widget and
 * loading.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.ChosenCardAdapter;

public interface ChosenFragmentAble {
    void createChosenRecyclerView(ChosenCardAdapter adapter);

    void displayRefreshWeight();

    void concealRefreshWeight();

    void displayLoading();

    void concealLoading();
}
