/*
 * Contract for switching between the avatar and expression tabs and for deleting, adding or
 * editing items.
 */
package com.evrefen.android.Presenter.interfaces;

public interface AlbumPresenterAble {
    //头像，表情切换
    void tabToHead();
    void tabToExpression();
    //进行删除，添加或者编辑
    void deleteExpressionOrHead();
    void addExpressionOrHead();
    void edit();
}
