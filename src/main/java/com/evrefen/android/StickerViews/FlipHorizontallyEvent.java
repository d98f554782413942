/*
 * Supplies the flip-direction code 1 to AbstractFlipEvent through its one overridden method.
 */
package com.evrefen.android.StickerViews;

public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        return 1;
    }
}
