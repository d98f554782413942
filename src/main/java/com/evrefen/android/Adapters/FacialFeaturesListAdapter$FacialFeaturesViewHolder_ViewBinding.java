/*
 * Connects the feature-list view holder to its image view and the layout around it. The
 * constructor finds both by id and stores them in the holder's fields. unbind sets them to null,
 * and a second call throws.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class FacialFeaturesListAdapter$FacialFeaturesViewHolder_ViewBinding implements Unbinder {
  private FacialFeaturesListAdapter.FacialFeaturesViewHolder target;

  @UiThread
  public FacialFeaturesListAdapter$FacialFeaturesViewHolder_ViewBinding(
      FacialFeaturesListAdapter.FacialFeaturesViewHolder target, View source) {
    this.target = target;

    // Both ids must be present in source with these types. The quoted names label the exception
    // ButterKnife throws otherwise.
    target.facialfeaturesImage = Utils.findRequiredViewAsType(source, R.id.facialfeatures_image, "field 'facialfeaturesImage'", SimpleDraweeView.class);
    target.facialfeaturesLayout = Utils.findRequiredViewAsType(source, R.id.facialfeatures_layout, "field 'facialfeaturesLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacialFeaturesListAdapter.FacialFeaturesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here makes a repeated unbind reach the check above and throw.
    this.target = null;

    target.facialfeaturesImage = null;
    target.facialfeaturesLayout = null;
  }
}
