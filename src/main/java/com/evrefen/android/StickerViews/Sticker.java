package com.evrefen.android.StickerViews;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One layer of a StickerView. Every layer lives in the view's own box (0,0 to width,height): its
 * picture is fitted into the middle of that box (the watermark "sy" sits in the lower right corner
 * at its own size), then moved by the matrix. The type tells what the layer is: "body", "face",
 * "afterthehair", "sy" or "transparent".
 */
public abstract class Sticker {

    protected final String stickerType;
    protected final Matrix matrix = new Matrix();
    protected boolean visible = true;
    protected boolean flippedHorizontally;
    protected boolean flippedVertically;

    protected Sticker(String stickerType) {
        this.stickerType = stickerType;
    }

    public abstract Drawable getDrawable();

    /**
     * Where the picture sits in a width x height box before the matrix applies.
     */
    public RectF getBound(int width, int height) {
        Drawable drawable = getDrawable();
        float w = drawable == null ? 0 : drawable.getIntrinsicWidth();
        float h = drawable == null ? 0 : drawable.getIntrinsicHeight();
        if ("sy".equals(stickerType) && w > 0 && h > 0) {
            return new RectF(width - w, height - h, width, height);
        }
        if (w <= 0 || h <= 0) {
            return new RectF(0, 0, width, height);
        }
        float scale = Math.min(width / w, height / h);
        float left = (width - w * scale) / 2, top = (height - h * scale) / 2;
        return new RectF(left, top, width - left, height - top);
    }

    public void draw(Canvas canvas, int width, int height) {
        Drawable drawable = getDrawable();
        if (!visible || drawable == null) {
            return;
        }
        RectF bound = getBound(width, height);
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1, width / 2f, height / 2f);
        drawable.setBounds(Math.round(bound.left), Math.round(bound.top), Math.round(bound.right), Math.round(bound.bottom));
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * The corners of the picture on the view: left-top, right-top, left-bottom, right-bottom.
     */
    public float[] getMappedCorners(int width, int height) {
        RectF bound = getBound(width, height);
        float[] points = {bound.left, bound.top, bound.right, bound.top, bound.left, bound.bottom, bound.right, bound.bottom};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y, int width, int height) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        return getBound(width, height).contains(point[0], point[1]);
    }
}
