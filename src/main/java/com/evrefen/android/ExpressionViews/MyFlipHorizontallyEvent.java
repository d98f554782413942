/*
 * Flip handler that passes direction 1 to the shared release logic.
 */
package com.evrefen.android.ExpressionViews;

public class MyFlipHorizontallyEvent extends MyAbstractFlipEvent {


    @Override
    protected int getFlipDirection() {
        // horizontal flip
        return 1;
    }
}
