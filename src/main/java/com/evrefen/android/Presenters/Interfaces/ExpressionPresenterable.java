/*
 * Extends BasePresenter, so implementers also supply error-toast and relogin callbacks, and adds
 * one init call.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface ExpressionPresenterable extends BasePresenter{
    //初始化
    void init();
}
