/*
 * Groups three DrawableSticker objects (face, afterTheHair and transparent), which the constructor
 * sets once and the getters return as given.
 */
package com.evrefen.android.Beans;

import com.evrefen.android.StickerViews.DrawableSticker;

/**
 * 获取用表情数据
 */
public class EditingExpressionBean {
    /**
     * Package-private and not final, so code in the same package can reassign them after
     * construction.
     */
    DrawableSticker face;
    DrawableSticker afterTheHair;
    DrawableSticker transparent;

    public EditingExpressionBean(DrawableSticker face, DrawableSticker afterTheHair, DrawableSticker transparent) {
        this.face = face;
        this.afterTheHair = afterTheHair;
        this.transparent = transparent;
    }

    public DrawableSticker getFace() {
        return face;
    }

    public DrawableSticker getAfterTheHair() {
        return afterTheHair;
    }

    public DrawableSticker getTransparent() {
        return transparent;
    }

}
