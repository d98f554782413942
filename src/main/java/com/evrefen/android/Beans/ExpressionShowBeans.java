/*
 * Pairs an ExpressionBean.ExpressionData with a choice flag. The flag can change through
 * setChoice, while the data stays as passed in.
 */
package com.evrefen.android.Beans;

public class ExpressionShowBeans {

    /**
     * The false initializer is always overwritten by the constructor argument.
     */
    private boolean isChoice = false;
    private ExpressionBean.ExpressionData expressionData;

    public ExpressionShowBeans(boolean isChoice, ExpressionBean.ExpressionData expressionData) {
        this.isChoice = isChoice;
        this.expressionData = expressionData;
    }


    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public ExpressionBean.ExpressionData getExpressionData() {
        return expressionData;
    }
}
