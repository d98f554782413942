/*
 * Binds the photo cell's single image view to its holder field by id, and unbind nulls it again.
 * Unbinding twice throws because target is cleared first.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MyPhotoAddAdapter$MyPhotoAddAdapterViewHolder_ViewBinding implements Unbinder {
  private MyPhotoAddAdapter.MyPhotoAddAdapterViewHolder target;

  @UiThread
  public MyPhotoAddAdapter$MyPhotoAddAdapterViewHolder_ViewBinding(
      MyPhotoAddAdapter.MyPhotoAddAdapterViewHolder target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if the cell lacks this id or the view is not an
    // ImageView.
    target.photoAddAdapterImageview = Utils.findRequiredViewAsType(source, R.id.photo_add_adapter_imageview, "field 'photoAddAdapterImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoAddAdapter.MyPhotoAddAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoAddAdapterImageview = null;
  }
}
