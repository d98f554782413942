package com.evrefen.android.StickerViews;

import android.graphics.drawable.Drawable;

/**
 * A layer showing a Drawable; the drawable may be swapped (a new frame of the body) or be null.
 */
public class DrawableSticker extends Sticker {

    private Drawable drawable;

    public DrawableSticker(Drawable drawable, String stickerType) {
        super(stickerType);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
