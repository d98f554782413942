/*
 * Keeps an ordered list of layers and paints them on every draw, then adds a white outline through
 * the selected head's mapped corners and the two corner icons. Touches go through onTouchEvent. A
 * press first checks the icons of the selected head, then the topmost visible head layer. Later
 * moves are passed to the icon's event, or they translate, or they scale and rotate the head,
 * always with one delta matrix applied to every head layer so face and back hair stay aligned. The
 * listener hears of adds, deletes, touches, clicks, drags, zooms and flips, and createBitmap
 * reuses the drawing path with a flag that drops the outline and icons.
 */
package com.evrefen.android.StickerViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.evrefen.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of an expression: layers (stickers) drawn in the order they were added. The head (the
 * "face" layer and the "afterthehair" back hair) is what the user fits onto the body: touching it
 * selects it, one finger drags it, two fingers or the lower-right icon zoom and rotate it, the
 * upper-right icon flips it; face and back hair always move together. The watermark ("sy") only
 * shows between displaySySticker and hiddleSyStiker, i.e. while an expression is captured.
 */
public class StickerView extends FrameLayout {

    /**
     * Set once an avatar has been asked for, so that a second tap does not add another head.
     */
    public static boolean isHaveFace = false;

    /**
     * NONE ignores moves, DRAG translates the head, ZOOM scales and rotates it from two pointers,
     * and ICON hands every move and the release to the pressed icon's event.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    /**
     * List order is drawing order, so a later layer is painted over earlier ones; findHead walks
     * it backwards so the topmost head wins a touch.
     */
    protected final List<Sticker> stickers = new ArrayList<>();
    /**
     * Each icon's x and y are refreshed in onDraw, so findIcon tests against where the icons were
     * last painted.
     */
    private final List<Icon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStickerOperationListener onStickerOperationListener;
    /**
     * Replaced on every press that misses the icons, so a press beside the head clears the
     * selection.
     */
    private Sticker handlingSticker;
    private Icon currentIcon;
    private boolean showSy;
    /**
     * True only while createBitmap draws, which keeps the outline and icons out of the captured
     * bitmap.
     */
    private boolean capturing;
    /**
     * Becomes true once the finger leaves the touch slop around the press point; a release without
     * it counts as a click.
     */
    private boolean moved;
    private int mode = NONE;
    /**
     * lastX and lastY are stored at the end of every touch event, so a drag moves by the step
     * since the previous event; lastDistance and lastAngle are the two-finger baseline.
     */
    private float downX, downY, lastX, lastY, lastDistance, lastAngle;
    /**
     * Event time of the previous click, used to detect a double tap.
     */
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; without this the layers would never be painted.
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
        icons.add(new Icon(ContextCompat.getDrawable(context, R.drawable.ic_item), 1, new FlipHorizontallyEvent()));
        // Corner 3 is the right-bottom corner. Its moves scale and rotate the head around its
        // middle, and releasing it reports a finished zoom for the selected head.
        icons.add(new Icon(ContextCompat.getDrawable(context, R.drawable.icon_edit), 3, new StickerIconEvent() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {
            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {
                stickerView.zoomAndRotateCurrentSticker(event);
            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
            }
        }));
    }

    public void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    public void addSticker(Sticker sticker) {
        // Appended last, so the new layer draws on top; it is not selected. postInvalidate lets
        // this be called from any thread.
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        postInvalidate();
    }

    /**
     * Does nothing for a sticker that is not shown here (or null).
     */
    public void remove(Sticker sticker) {
        // List.remove compares with equals and returns false for a layer that is absent, so only a
        // shown layer clears the selection and reaches the listener.
        if (stickers.remove(sticker)) {
            if (sticker == handlingSticker) {
                handlingSticker = null;
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }
            postInvalidate();
        }
    }

    public void removeCurrentSticker() {
        remove(handlingSticker);
    }

    /**
     * @param direction 1 horizontal, 2 vertical, 3 both
     */
    public void flipCurrentSticker(int direction) {
        // A selection is required, but the flip then applies to every head layer, not only the
        // selected one.
        if (handlingSticker == null) {
            return;
        }
        for (Sticker sticker : stickers) {
            if (isHead(sticker)) {
                // XOR toggles the state, so the same direction applied twice restores it. With
                // direction 2, 2&1 is 0 and leaves horizontal alone, while 2&2 toggles vertical;
                // direction 3 toggles both.
                sticker.flippedHorizontally ^= (direction & 1) != 0;
                sticker.flippedVertically ^= (direction & 2) != 0;
            }
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        postInvalidate();
    }

    public List<Sticker> getFaceStickerList() {
        // A fresh list on each call, holding only "face" layers and leaving out the back hair.
        List<Sticker> faces = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if ("face".equals(sticker.stickerType)) {
                faces.add(sticker);
            }
        }
        return faces;
    }

    /**
     * The first "body" layer, null before the frame is there.
     */
    public Sticker getBodyStickerView() {
        for (Sticker sticker : stickers) {
            if ("body".equals(sticker.stickerType)) {
                return sticker;
            }
        }
        return null;
    }

    public void changeBodyStickerView(Drawable drawable) {
        setDrawableOf("body", drawable);
    }

    /**
     * Puts the head back where it was added: unmoved, unscaled, not flipped.
     */
    public void resetHead() {
        for (Sticker sticker : stickers) {
            if (isHead(sticker)) {
                // With an identity matrix the layer falls back to its fitted bound from getBound.
                sticker.matrix.reset();
                sticker.flippedHorizontally = sticker.flippedVertically = false;
            }
        }
        postInvalidate();
    }

    public void setFaceStickerShow() {
        setHeadVisible(true);
    }

    public void setFaceStickerHide() {
        setHeadVisible(false);
    }

    public void displaySySticker() {
        showSy = true;
        postInvalidate();
    }

    public void hiddleSyStiker() {
        showSy = false;
        postInvalidate();
    }

    /**
     * The layers as they are now, at the view's size, without the selection frame and icons.
     */
    public Bitmap createBitmap() {
        // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out still gets
        // a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The watermark still follows showSy, so it appears in the bitmap only between
        // displaySySticker and hiddleSyStiker.
        capturing = true;
        draw(new Canvas(bitmap));
        capturing = false;
        return bitmap;
    }

    /**
     * Swaps the picture of the first layer of that type; safe off the main thread.
     */
    protected void setDrawableOf(String stickerType, Drawable drawable) {
        for (Sticker sticker : stickers) {
            // Only the first matching DrawableSticker changes; later layers of the same type keep
            // their pictures.
            if (stickerType.equals(sticker.stickerType) && sticker instanceof DrawableSticker) {
                ((DrawableSticker) sticker).setDrawable(drawable);
                break;
            }
        }
        postInvalidate();
    }

    private void setHeadVisible(boolean visible) {
        for (Sticker sticker : stickers) {
            if (isHead(sticker)) {
                sticker.visible = visible;
            }
        }
        postInvalidate();
    }

    private static boolean isHead(Sticker sticker) {
        return "face".equals(sticker.stickerType) || "afterthehair".equals(sticker.stickerType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            // Watermark layers are skipped unless showSy is set; every other layer is drawn,
            // including hidden ones, whose own draw returns early.
            if (showSy || !"sy".equals(sticker.stickerType)) {
                sticker.draw(canvas, getWidth(), getHeight());
            }
        }
        // No outline or icons when nothing is selected, when the selection is hidden, or during a
        // capture.
        if (handlingSticker == null || !handlingSticker.visible || capturing) {
            return;
        }
        float[] p = handlingSticker.getMappedCorners(getWidth(), getHeight());
        // drawLines takes point pairs, with corners ordered left-top, right-top, left-bottom,
        // right-bottom. This gives top (0 to 1), left (0 to 2), right (1 to 3) and bottom (2 to
        // 3).
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[0], p[1], p[4], p[5],
                p[2], p[3], p[6], p[7], p[4], p[5], p[6], p[7]}, borderPaint);
        for (Icon icon : icons) {
            // corner*2 indexes that corner's x in the mapped array; corner 3 reads p[6], p[7], the
            // right-bottom corner.
            icon.x = p[icon.corner * 2];
            icon.y = p[icon.corner * 2 + 1];
            int r = icon.radius();
            icon.drawable.setBounds((int) icon.x - r, (int) icon.y - r, (int) icon.x + r, (int) icon.y + r);
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getX and getY read the first pointer only.
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // Icons are tested before the head, so an icon lying over the head takes the
                // touch.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    currentIcon.event.onActionDown(this, event);
                } else {
                    handlingSticker = findHead(x, y);
                    mode = handlingSticker == null ? NONE : DRAG;
                    if (handlingSticker != null && onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to ZOOM unless an icon gesture is running, and it
                // records the starting distance and angle.
                if (handlingSticker != null && mode != ICON) {
                    mode = ZOOM;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The |= keeps moved true once set, even if the finger returns near the press
                // point.
                moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mode == ICON) {
                    currentIcon.event.onActionMove(this, event);
                } else if (mode == DRAG) {
                    // Translates by the step since the previous event and applies it to every head
                    // layer.
                    Matrix delta = new Matrix();
                    delta.setTranslate(x - lastX, y - lastY);
                    transformHead(delta);
                } else if (mode == ZOOM && event.getPointerCount() > 1 && lastDistance > 0) {
                    float distance = distance(event), angle = angle(event);
                    scaleAndRotate(distance / lastDistance, angle - lastAngle,
                            (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    // The baseline moves with each event, so each step scales and rotates only by
                    // the change since the last one.
                    lastDistance = distance;
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                // Lifting any finger ends the gesture; the remaining finger does not resume
                // dragging until a new press.
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.event.onActionUp(this, event);
                } else if (handlingSticker != null && onStickerOperationListener != null) {
                    // A release without movement is a click, and it is also a double tap when the
                    // previous click's time lies within the double-tap timeout.
                    if (!moved) {
                        onStickerOperationListener.onStickerClicked(handlingSticker);
                        if (event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                        }
                        lastClickTime = event.getEventTime();
                    } else if (mode == DRAG) {
                        onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    }
                }
                mode = NONE;
                currentIcon = null;
                break;
        }
        // Stored after handling, so the next event measures its deltas from here.
        lastX = x;
        lastY = y;
        invalidate();
        // A touch beside the head is left to the views below (the empty watermark view lies on top).
        return event.getActionMasked() != MotionEvent.ACTION_DOWN || mode != NONE;
    }

    /**
     * The lower-right icon: the head turns and grows with the finger around its middle.
     */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float[] p = handlingSticker.getMappedCorners(getWidth(), getHeight());
        // The middle is the midpoint of the left-top and right-bottom mapped corners, which is the
        // centre of the transformed picture.
        float cx = (p[0] + p[6]) / 2, cy = (p[1] + p[7]) / 2;
        // Compares the finger's distance from the middle now with its distance at the previous
        // event. Moving from 50 to 100 px away gives a scale of 2, and the angle change comes from
        // the two atan2 values. A finger exactly on the middle is skipped.
        double before = Math.hypot(lastX - cx, lastY - cy);
        if (before > 0) {
            scaleAndRotate((float) (Math.hypot(event.getX() - cx, event.getY() - cy) / before),
                    (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
        }
    }

    private void scaleAndRotate(float scale, float degrees, float px, float py) {
        Matrix delta = new Matrix();
        delta.setScale(scale, scale, px, py);
        // postRotate applies after the scale, around the same pivot, so that point stays fixed on
        // screen.
        delta.postRotate(degrees, px, py);
        transformHead(delta);
    }

    private void transformHead(Matrix delta) {
        for (Sticker sticker : stickers) {
            if (isHead(sticker)) {
                // postConcat applies the delta in view coordinates after each layer's existing
                // transform, so all head layers move identically.
                sticker.matrix.postConcat(delta);
            }
        }
    }

    private Sticker findHead(float x, float y) {
        // Searches from the topmost layer; only visible head layers can be hit, so the body or
        // watermark never becomes the selection.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (isHead(sticker) && sticker.visible && sticker.contains(x, y, getWidth(), getHeight())) {
                return sticker;
            }
        }
        return null;
    }

    private Icon findIcon(float x, float y) {
        // Icons respond only while a visible head is selected. The hit circle is 1.5 times the
        // icon radius, so a 48 px wide icon answers within 36 px of its centre.
        if (handlingSticker != null && handlingSticker.visible) {
            for (Icon icon : icons) {
                if (Math.hypot(x - icon.x, y - icon.y) <= icon.radius() * 1.5) {
                    return icon;
                }
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        // Uses pointers 0 and 1 only; extra fingers are ignored.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Angle in degrees of the line from the first finger to the second.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /**
     * An icon at a corner of the selected head (0 left-top, 1 right-top, 2 left-bottom, 3
     * right-bottom) and what a touch on it does.
     */
    private static class Icon {
        final Drawable drawable;
        final int corner;
        final StickerIconEvent event;
        float x, y;

        Icon(Drawable drawable, int corner, StickerIconEvent event) {
            this.drawable = drawable;
            this.corner = corner;
            this.event = event;
        }

        int radius() {
            // The max keeps the radius at least 1 when the drawable reports no intrinsic width (-1
            // or 0).
            return Math.max(drawable.getIntrinsicWidth(), 2) / 2;
        }
    }

    /**
     * Each callback is called on the thread that delivered the touch or called the triggering
     * method.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }
}
