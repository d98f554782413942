/*
 * Connects the PayFailed screen's back image, title text and continue button to its fields. Taps
 * on the back image and the button go to onViewClicked along with the tapped view. The two
 * clickable views are also kept here so unbind can clear their listeners. unbind releases
 * everything and may be called only once.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class PayFailed_ViewBinding implements Unbinder {
  private PayFailed target;

  private View loginsignBackbtnImageviewView;

  private View paySuccessKeeppayView;

  @UiThread
  public PayFailed_ViewBinding(PayFailed target) {
    // Looks up views from the window's decor view, which covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailed_ViewBinding(final PayFailed target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming both the field and the method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onViewClicked'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id, since both listeners share
        // that one handler.
        target.onViewClicked(p0);
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_keeppay, "field 'paySuccessKeeppay' and method 'onViewClicked'");
    target.paySuccessKeeppay = Utils.castView(view, R.id.pay_success_keeppay, "field 'paySuccessKeeppay'", Button.class);
    paySuccessKeeppayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFailed target = this.target;
    // Calling unbind a second time throws, rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.paySuccessKeeppay = null;

    // Removes the listeners so the views stop referring to the target after it is released.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    paySuccessKeeppayView.setOnClickListener(null);
    paySuccessKeeppayView = null;
  }
}
