/*
 * Press, move and release callbacks a sticker icon receives, each given its view and the touch
 * event.
 */
package com.evrefen.android.ExpressionViews;

import android.view.MotionEvent;

public interface MyStickerIconEvent {
    void onActionDown(MyStickerView stickerView, MotionEvent event);

    void onActionMove(MyStickerView stickerView, MotionEvent event);

    void onActionUp(MyStickerView stickerView, MotionEvent event);
}
