/*
 * Attaches an expression category cell's image and label views to its holder. The constructor
 * looks both up by id and casts them, with the image becoming a Fresco SimpleDraweeView. unbind
 * nulls them again.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class OneLevelExpressionAdapter$OneLevelExpressionViewHolder_ViewBinding implements Unbinder {
  private OneLevelExpressionAdapter.OneLevelExpressionViewHolder target;

  @UiThread
  public OneLevelExpressionAdapter$OneLevelExpressionViewHolder_ViewBinding(
      OneLevelExpressionAdapter.OneLevelExpressionViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is of another type.
    target.onelevelexpressionImage = Utils.findRequiredViewAsType(source, R.id.onelevelexpression_image, "field 'onelevelexpressionImage'", SimpleDraweeView.class);
    target.onelevelexpressionText = Utils.findRequiredViewAsType(source, R.id.onelevelexpression_text, "field 'onelevelexpressionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneLevelExpressionAdapter.OneLevelExpressionViewHolder target = this.target;
    // Because target is cleared first, a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onelevelexpressionImage = null;
    target.onelevelexpressionText = null;
  }
}
