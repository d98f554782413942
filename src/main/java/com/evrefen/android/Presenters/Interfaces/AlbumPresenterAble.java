/*
 * Declares the album screen's presenter actions: switching between two tabs and adding, deleting
 * or editing items.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface AlbumPresenterAble {

    void tabToExpression();

    void tabToHead();

    void addExpressionOrHead();

    void deleteExpressionOrHead();

    void edit();

}
