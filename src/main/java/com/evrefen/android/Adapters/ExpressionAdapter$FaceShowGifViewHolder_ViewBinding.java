/*
 * Connects a FaceShowGifViewHolder to the four views of one expression row. The constructor looks
 * each id up in the source view and casts the view into the matching field, and unbind sets the
 * same four fields back to null. unbind may run only once: it clears its holder reference first
 * and throws on a second call.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class ExpressionAdapter$FaceShowGifViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind and null after it; the guard in unbind depends on
   * this.
   */
  private ExpressionAdapter.FaceShowGifViewHolder target;

  @UiThread
  public ExpressionAdapter$FaceShowGifViewHolder_ViewBinding(
      ExpressionAdapter.FaceShowGifViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here, and the quoted field name appears in
    // the message.
    target.itemFaceshowGifImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_image, "field 'itemFaceshowGifImage'", SimpleDraweeView.class);
    target.itemFaceshowGifChoiceImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_choice_image, "field 'itemFaceshowGifChoiceImage'", ImageView.class);
    target.itemFaceshowGifLayout = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_layout, "field 'itemFaceshowGifLayout'", FrameLayout.class);
    target.itemFaceshowAddImageview = Utils.findRequiredViewAsType(source, R.id.item_faceshow_add_imageview, "field 'itemFaceshowAddImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionAdapter.FaceShowGifViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFaceshowGifImage = null;
    target.itemFaceshowGifChoiceImage = null;
    target.itemFaceshowGifLayout = null;
    target.itemFaceshowAddImageview = null;
  }
}
