/*
 * Looks up the four views of one album cell by id and stores them in the holder's fields when
 * constructed: the animated picture, its choice icon, the frame layout and the add icon. On unbind
 * it sets all four to null.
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

public class AlbumAdapter$FaceShowGifViewHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.FaceShowGifViewHolder target;

  @UiThread
  public AlbumAdapter$FaceShowGifViewHolder_ViewBinding(
      AlbumAdapter.FaceShowGifViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the quoted
    // field in the error.
    target.itemFaceshowGifImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_image, "field 'itemFaceshowGifImage'", SimpleDraweeView.class);
    target.itemFaceshowGifChoiceImage = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_choice_image, "field 'itemFaceshowGifChoiceImage'", ImageView.class);
    target.itemFaceshowGifLayout = Utils.findRequiredViewAsType(source, R.id.item_faceshow_gif_layout, "field 'itemFaceshowGifLayout'", FrameLayout.class);
    target.itemFaceshowAddImageview = Utils.findRequiredViewAsType(source, R.id.item_faceshow_add_imageview, "field 'itemFaceshowAddImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumAdapter.FaceShowGifViewHolder target = this.target;
    // Clearing target right after this check makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFaceshowGifImage = null;
    target.itemFaceshowGifChoiceImage = null;
    target.itemFaceshowGifLayout = null;
    target.itemFaceshowAddImageview = null;
  }
}
