package com.evrefen.android.StickerViews;

import android.view.MotionEvent;

/**
 * Flips the current sticker once the touch on the icon is released; the subclass gives the
 * direction (1 horizontal, 2 vertical, 3 both).
 */
public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    protected abstract int getFlipDirection();
}
