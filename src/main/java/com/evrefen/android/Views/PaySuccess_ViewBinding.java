/*
 * Connects the PaySuccess screen's back image, title text and keep-making button to its fields.
 * Taps on the back image and the button go to onViewClicked along with the tapped view. The two
 * clickable views are kept here so unbind can strip their listeners. unbind clears the target's
 * fields and may be called only once.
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

public class PaySuccess_ViewBinding implements Unbinder {
  private PaySuccess target;

  private View loginsignBackbtnImageviewView;

  private View paySuccessKeepmakeexpressionView;

  @UiThread
  public PaySuccess_ViewBinding(PaySuccess target) {
    // Defaults the lookup root to the window's decor view, so the layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccess_ViewBinding(final PaySuccess target, View source) {
    this.target = target;

    View view;
    // Fails fast with an exception naming the field and the method if the back image id is
    // missing.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onViewClicked'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled, so finish is not asked for twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_keepmakeexpression, "field 'paySuccessKeepmakeexpression' and method 'onViewClicked'");
    target.paySuccessKeepmakeexpression = Utils.castView(view, R.id.pay_success_keepmakeexpression, "field 'paySuccessKeepmakeexpression'", Button.class);
    paySuccessKeepmakeexpressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both views and tells them apart by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccess target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.paySuccessKeepmakeexpression = null;

    // Clearing the listeners removes their captured reference to the target, so the released
    // screen is not kept alive by its views.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    paySuccessKeepmakeexpressionView.setOnClickListener(null);
    paySuccessKeepmakeexpressionView = null;
  }
}
