/*
 * Icon handler that removes the current sticker when the touch is released; press and move events
 * are accepted but do nothing.
 */
package com.evrefen.android.ExpressionViews;

import android.view.MotionEvent;

public class MyDeleteIconEvent implements MyStickerIconEvent {

    @Override
    public void onActionDown(MyStickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(MyStickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(MyStickerView stickerView, MotionEvent event) {
        // Removal happens on release rather than on press.
        stickerView.removeCurrentSticker();
    }
}
