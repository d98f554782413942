/*
 * Binds a HeadViewHolder's avatar image field to the view with its id in the item layout, throwing
 * if that view is absent, and nulls the field again in unbind.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class HeadAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private HeadAdapter.HeadViewHolder target;

  @UiThread
  public HeadAdapter$HeadViewHolder_ViewBinding(HeadAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.itemHeadAdapterLayoutHeadimg = Utils.findRequiredViewAsType(source, R.id.item_head_adapter_layout_headimg, "field 'itemHeadAdapterLayoutHeadimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadAdapter.HeadViewHolder target = this.target;
    // unbind may run once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadAdapterLayoutHeadimg = null;
  }
}
