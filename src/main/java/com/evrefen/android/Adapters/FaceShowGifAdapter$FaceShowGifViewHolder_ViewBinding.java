/*
 * Connects a FaceShowGifViewHolder's three widget fields to views inside an item view, and later
 * breaks that link. The constructor fills the fields from the source view. unbind nulls them and
 * drops the holder, so it can succeed only once.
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

import pl.droidsonroids.gif.GifImageView;

public class FaceShowGifAdapter$FaceShowGifViewHolder_ViewBinding implements Unbinder {
  private FaceShowGifAdapter.FaceShowGifViewHolder target;

  @UiThread
  public FaceShowGifAdapter$FaceShowGifViewHolder_ViewBinding(
      FaceShowGifAdapter.FaceShowGifViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws an exception naming the field if the view is
    // absent or of another type.
    target.itemFaceshowGifImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_image, "field 'itemFaceshowGifImage'", GifImageView.class);
    target.itemFaceshowGifChoiceImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_choice_image, "field 'itemFaceshowGifChoiceImage'", ImageView.class);
    target.itemFaceshowGifLayout = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_layout, "field 'itemFaceshowGifLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceShowGifAdapter.FaceShowGifViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFaceshowGifImage = null;
    target.itemFaceshowGifChoiceImage = null;
    target.itemFaceshowGifLayout = null;
  }
}
