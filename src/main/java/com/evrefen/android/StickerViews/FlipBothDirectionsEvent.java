/*
 * Supplies the flip-direction code 3 to AbstractFlipEvent through its one overridden method.
 */
package com.evrefen.android.StickerViews;

public class FlipBothDirectionsEvent extends AbstractFlipEvent{
    @Override
    protected int getFlipDirection() {
        return 3;
    }
}
