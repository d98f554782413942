// Stands in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose decoder is native and cannot
// run here. It is a Fresco SimpleDraweeView (so one layout tag serves the bindings that take it as GifImageView,
// SimpleDraweeView or ImageView); a GIF given as a resource shows its first frame, as an ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class GifImageView extends SimpleDraweeView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
