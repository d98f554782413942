/*
 * Icon handler that does nothing on press or drag and, on release, flips the current sticker in
 * the direction a subclass supplies.
 */
package com.evrefen.android.ExpressionViews;

import android.view.MotionEvent;

public abstract class MyAbstractFlipEvent implements MyStickerIconEvent {

    @Override
    public void onActionDown(MyStickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(MyStickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(MyStickerView stickerView, MotionEvent event) {
        // Only the release callback acts, so each press-and-lift on the icon produces one flip.
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    /**
     * @return the direction passed to {@link MyStickerView#flipCurrentSticker}
     */
    protected abstract int getFlipDirection();
}
