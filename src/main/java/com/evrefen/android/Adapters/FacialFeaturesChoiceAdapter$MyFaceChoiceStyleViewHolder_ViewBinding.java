/*
 * Attaches a MyFaceChoiceStyleViewHolder's single image field to its view in the item layout and
 * detaches it again. The constructor must find a view with that id and type in source or it
 * throws. unbind clears the field and the holder reference.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class FacialFeaturesChoiceAdapter$MyFaceChoiceStyleViewHolder_ViewBinding implements Unbinder {
  private FacialFeaturesChoiceAdapter.MyFaceChoiceStyleViewHolder target;

  @UiThread
  public FacialFeaturesChoiceAdapter$MyFaceChoiceStyleViewHolder_ViewBinding(
      FacialFeaturesChoiceAdapter.MyFaceChoiceStyleViewHolder target, View source) {
    this.target = target;

    target.itemFacechoiceStylePartsImageview = Utils.findRequiredViewAsType(source, R.id.item_facechoice_style_parts_imageview, "field 'itemFacechoiceStylePartsImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacialFeaturesChoiceAdapter.MyFaceChoiceStyleViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFacechoiceStylePartsImageview = null;
  }
}
