/*
 * Callback contract for icon touches on a StickerView; each method gets the view and the
 * MotionEvent for the down, move or up phase.
 */
package com.evrefen.android.StickerViews;

import android.view.MotionEvent;

/**
 * The basic icon event.
 */

public interface StickerIconEvent {
    public void onActionDown(StickerView stickerView, MotionEvent event);

    public void onActionMove(StickerView stickerView, MotionEvent event);

    public void onActionUp(StickerView stickerView, MotionEvent event);
}
