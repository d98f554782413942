/*
 * Connects the expression grid's view holder to its two views. The constructor finds the animated
 * image and the tick image by id in the item layout and stores them in the holder's fields. unbind
 * sets those fields back to null. The binding keeps the holder until unbind, and a second unbind
 * throws.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class ExpressionSelectDetailAdapter$ExpressionSelectDetailViewHolder_ViewBinding implements Unbinder {
  private ExpressionSelectDetailAdapter.ExpressionSelectDetailViewHolder target;

  @UiThread
  public ExpressionSelectDetailAdapter$ExpressionSelectDetailViewHolder_ViewBinding(
      ExpressionSelectDetailAdapter.ExpressionSelectDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type inside source. The quoted field name labels
    // the exception ButterKnife throws when that view is missing.
    target.expressionselectdetailSimpledraweeview = Utils.findRequiredViewAsType(source, R.id.expressionselectdetail_simpledraweeview, "field 'expressionselectdetailSimpledraweeview'", SimpleDraweeView.class);
    target.expressionselectdetailTick = Utils.findRequiredViewAsType(source, R.id.expressionselectdetail_tick, "field 'expressionselectdetailTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionSelectDetailAdapter.ExpressionSelectDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later call hit the check above.
    this.target = null;

    target.expressionselectdetailSimpledraweeview = null;
    target.expressionselectdetailTick = null;
  }
}
