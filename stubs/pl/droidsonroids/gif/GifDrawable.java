// Stands in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose frame decoder is native and
// cannot run here: the GIF's first frame is decoded with BitmapFactory and drawn. It is the only frame, so
// start() has nothing to play.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.IOException;

public class GifDrawable extends Drawable {

    private final Bitmap frame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(Resources res, int id) throws IOException {
        frame = BitmapFactory.decodeResource(res, id);
        if (frame == null) {
            throw new IOException("cannot decode resource " + id);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void start() {
    }
}
