/*
 * Wires a PayAdapter.PayViewHolder to its row: the constructor finds the price text and price
 * layout by id, failing if either is absent or of another type, and unbind later drops both
 * references.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class PayAdapter$PayViewHolder_ViewBinding implements Unbinder {
  private PayAdapter.PayViewHolder target;

  @UiThread
  public PayAdapter$PayViewHolder_ViewBinding(PayAdapter.PayViewHolder target, View source) {
    this.target = target;

    // These ids are the same ones the wide holder's binding looks up, so both row layouts must
    // define both ids.
    target.itemPayPriceMoney = Utils.findRequiredViewAsType(source, R.id.item_pay_price_money, "field 'itemPayPriceMoney'", TextView.class);
    target.itemPayPriceLayout = Utils.findRequiredViewAsType(source, R.id.item_pay_price_layout, "field 'itemPayPriceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAdapter.PayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPayPriceMoney = null;
    target.itemPayPriceLayout = null;
  }
}
