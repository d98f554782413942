// Stands in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose frame decoder is native and
// cannot run here: the resource is decoded with BitmapFactory (an IOException when it is no picture), and only
// its first frame, so start() has nothing to play. The app shows the picture itself, not this drawable.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class GifDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        if (BitmapFactory.decodeResource(res, id) == null) {
            throw new IOException("cannot decode resource " + id);
        }
    }

    public void start() {
    }
}
