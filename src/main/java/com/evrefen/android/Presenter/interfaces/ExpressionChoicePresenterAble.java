/*
 * Contract for loading expression data when the expression list opens.
 */
package com.evrefen.android.Presenter.interfaces;

public interface ExpressionChoicePresenterAble {
    //进入表情列表的时候，请求表情数据
    void requestExpressionData();
}
