/*
 * Binds PayActivity's views for ButterKnife: it finds five views by id, casts them into the
 * activity's fields, and wires the back button and the other-amount text to the activity's onClick
 * through debouncing listeners. unbind must be called at most once; it nulls those fields and
 * detaches both listeners.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then sees null and throws.
   */
  private PayActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listener after those fields
   * are nulled.
   */
  private View payBackbtnImageviewView;

  private View payOthermoneyTextviewView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing the
    // view fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.pay_backbtn_imageview, "field 'payBackbtnImageview' and method 'onClick'");
    target.payBackbtnImageview = Utils.castView(view, R.id.pay_backbtn_imageview, "field 'payBackbtnImageview'", ImageView.class);
    payBackbtnImageviewView = view;
    // The debouncing listener ignores a further click on any debounced view until its posted
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler; each is found and cast in one call.
    target.payGifImageview = Utils.findRequiredViewAsType(source, R.id.pay_gif_imageview, "field 'payGifImageview'", SimpleDraweeView.class);
    target.payHintTextview = Utils.findRequiredViewAsType(source, R.id.pay_hint_textview, "field 'payHintTextview'", TextView.class);
    target.payMoneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_money_recyclerview, "field 'payMoneyRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_othermoney_textview, "field 'payOthermoneyTextview' and method 'onClick'");
    target.payOthermoneyTextview = Utils.castView(view, R.id.pay_othermoney_textview, "field 'payOthermoneyTextview'", TextView.class);
    payOthermoneyTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payBackbtnImageview = null;
    target.payGifImageview = null;
    target.payHintTextview = null;
    target.payMoneyRecyclerview = null;
    target.payOthermoneyTextview = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the target.
    payBackbtnImageviewView.setOnClickListener(null);
    payBackbtnImageviewView = null;
    payOthermoneyTextviewView.setOnClickListener(null);
    payOthermoneyTextviewView = null;
  }
}
