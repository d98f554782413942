/*
 * Declares the two calls that show and hide a loading indicator.
 */
package com.evrefen.android.View.interafaces;

public interface AlbumActivityAble {

    void displayLoading();

    void concealLoading();
}
