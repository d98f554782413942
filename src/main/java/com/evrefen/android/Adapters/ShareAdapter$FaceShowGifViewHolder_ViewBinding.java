/*
 * Binds the four views of one share grid cell: each is looked up by id in the cell's root view and
 * stored in the holder's fields, and unbind sets those fields back to null. A missing id or a view
 * of another type makes findRequiredViewAsType fail, naming the field in its message.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class ShareAdapter$FaceShowGifViewHolder_ViewBinding implements Unbinder {
  private ShareAdapter.FaceShowGifViewHolder target;

  @UiThread
  public ShareAdapter$FaceShowGifViewHolder_ViewBinding(ShareAdapter.FaceShowGifViewHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the inflated cell, including the add image that only the trailing
    // add cell uses.
    target.itemFaceshowGifImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_image, "field 'itemFaceshowGifImage'", ImageView.class);
    target.itemFaceshowGifChoiceImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_choice_image, "field 'itemFaceshowGifChoiceImage'", ImageView.class);
    target.itemFaceshowGifLayout = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_layout, "field 'itemFaceshowGifLayout'", FrameLayout.class);
    target.itemFaceshowAddImageview = Utils.findRequiredViewAsType(source, R.id.item_faceshow_add_imageview, "field 'itemFaceshowAddImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.FaceShowGifViewHolder target = this.target;
    // Unbinding twice is rejected, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFaceshowGifImage = null;
    target.itemFaceshowGifChoiceImage = null;
    target.itemFaceshowGifLayout = null;
    target.itemFaceshowAddImageview = null;
  }
}
