package com.evrefen.android.ExpressionViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evrefen.android.StickerViews.StickerView;
import com.evrefen.android.View.ExpressionEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The sticker view of the older editing screen (ExpressionEditActivity): the StickerView editor
 * with the layer calls of that screen. Its layers are MyDrawableStickers.
 */
public class MyStickerView extends StickerView {

    public MyStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The editor calls nothing back on the screen.
     */
    public void setView(ExpressionEditActivity view) {
    }

    /**
     * Drops the layers from position up, so that the next one added lies there (0: start again).
     */
    public void setGroundFloorPosition(int position) {
        while (stickers.size() > position) {
            remove(stickers.get(stickers.size() - 1));
        }
    }

    /**
     * Every layer is fitted to the view, so where it is placed (1 centre, 2 top) comes to the same.
     */
    public void addSticker(MyDrawableSticker sticker, int position) {
        addSticker(sticker);
    }

    /**
     * The layers as a picture, also written to file as a JPEG.
     */
    public Bitmap save(File file) {
        Bitmap bitmap = createBitmap();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Shows drawable as the watermark (a transparent one takes it away).
     */
    public void setSyStickerVisible(Drawable drawable) {
        setDrawableOf("sy", drawable);
        displaySySticker();
    }

    public void changeBackBodySticker(Bitmap bitmap) {
        changeBodyStickerView(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * For a frame without the head: the head is hidden until setHeadStickerToShow.
     */
    public void setHeadStickerToTranslate(Drawable translate) {
        setFaceStickerHide();
    }

    public void setHeadStickerToShow() {
        setFaceStickerShow();
    }

    public MyDrawableSticker getBackBodySticker() {
        return (MyDrawableSticker) getBodyStickerView();
    }

    public void resertBodySticker(Drawable drawable) {
        changeBodyStickerView(drawable);
    }

    public void resertHeadSticker(Drawable drawable) {
        setDrawableOf("face", drawable);
    }

    public void resertBackHairSticker(Drawable drawable) {
        setDrawableOf("afterthehair", drawable);
    }
}
