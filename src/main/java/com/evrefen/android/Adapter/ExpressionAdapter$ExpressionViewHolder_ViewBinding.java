/*
 * Fills the card holder's image and text fields with the views found by id in the item view when
 * constructed. On unbind it sets both back to null and drops the holder, so the holder stops
 * referencing those views.
 */
package com.evrefen.android.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the category image and name views of one carousel card and clears them on unbind.
 */
public class ExpressionAdapter$ExpressionViewHolder_ViewBinding implements Unbinder {
  private ExpressionAdapter.ExpressionViewHolder target;

  @UiThread
  public ExpressionAdapter$ExpressionViewHolder_ViewBinding(ExpressionAdapter.ExpressionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted name only
    // labels that error.
    target.onelevelexpressionImage = Utils.findRequiredViewAsType(source, R.id.onelevelexpression_image, "field 'onelevelexpressionImage'", SimpleDraweeView.class);
    target.onelevelexpressionText = Utils.findRequiredViewAsType(source, R.id.onelevelexpression_text, "field 'onelevelexpressionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionAdapter.ExpressionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onelevelexpressionImage = null;
    target.onelevelexpressionText = null;
  }
}
