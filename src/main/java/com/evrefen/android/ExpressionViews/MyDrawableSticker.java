package com.evrefen.android.ExpressionViews;

import android.graphics.drawable.Drawable;

import com.evrefen.android.StickerViews.DrawableSticker;

/**
 * A layer of the older editor, named by number: 1 back hair, 2 body (the frame), 3 head,
 * 4 transparent cover, 5 watermark.
 */
public class MyDrawableSticker extends DrawableSticker {

    private static final String[] TYPES = {"", "afterthehair", "body", "face", "transparent", "sy"};

    public MyDrawableSticker(Drawable drawable, int kind) {
        super(drawable, TYPES[kind]);
    }
}
