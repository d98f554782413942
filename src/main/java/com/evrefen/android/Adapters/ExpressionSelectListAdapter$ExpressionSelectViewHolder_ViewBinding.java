/*
 * Connects the page view holder to the nested RecyclerView in its layout. The constructor looks
 * the view up by id and stores it in the holder. unbind nulls the field, and a second call throws.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class ExpressionSelectListAdapter$ExpressionSelectViewHolder_ViewBinding implements Unbinder {
  private ExpressionSelectListAdapter.ExpressionSelectViewHolder target;

  @UiThread
  public ExpressionSelectListAdapter$ExpressionSelectViewHolder_ViewBinding(
      ExpressionSelectListAdapter.ExpressionSelectViewHolder target, View source) {
    this.target = target;

    // The view with this id must exist in source and be a RecyclerView. The quoted name labels the
    // exception ButterKnife throws if it is not.
    target.expressionselectlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.expressionselectlist_recyclerview, "field 'expressionselectlistRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionSelectListAdapter.ExpressionSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressionselectlistRecyclerview = null;
  }
}
