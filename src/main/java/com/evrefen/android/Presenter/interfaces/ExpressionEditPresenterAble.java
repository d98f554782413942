package com.evrefen.android.Presenter.interfaces;

/**
 * 这是合成表情头像的时候的Presenter层
 */
public interface ExpressionEditPresenterAble {
    //合成表情
    void compose();
}
