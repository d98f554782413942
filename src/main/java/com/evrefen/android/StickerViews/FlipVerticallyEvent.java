/*
 * Supplies the flip-direction code 2 to AbstractFlipEvent through its one overridden method.
 */
package com.evrefen.android.StickerViews;

public class FlipVerticallyEvent extends AbstractFlipEvent{
    @Override
    protected int getFlipDirection() {
        return 2;
    }
}
