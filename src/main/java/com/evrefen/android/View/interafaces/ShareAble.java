/*
 * Declares the share dialog, loading, the icon RecyclerView, the bottom share layout, and
 * reporting a chosen share position.
 */
package com.evrefen.android.View.interafaces;

public interface ShareAble {

    void displayShareDialog();

    void displayLoading();

    void concealLoading();

    void showRecyclerViewInIcon();

    void shareChoicedAmount(int position);

    void displayBottomShareLayout();

    void concealBottomShareLayout();
}
