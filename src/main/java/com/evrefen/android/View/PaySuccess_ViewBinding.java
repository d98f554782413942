/*
 * Binds PaySuccess's back image, title text and make-another button to views under a source view.
 * Clicks on the image and the button are debounced and forwarded to onViewClicked. The two
 * clickable views are stored so that unbind can remove their listeners. unbind clears the target's
 * three fields and may run only once.
 */
package com.evrefen.android.View;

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

  private View view2131296595;

  private View view2131296692;

  @UiThread
  public PaySuccess_ViewBinding(PaySuccess target) {
    // Searches the window's decor view, so this must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccess_ViewBinding(final PaySuccess target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onViewClicked'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    // The debouncing listener ignores taps arriving too soon after a handled one, then forwards
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_keepmakeexpression, "field 'paySuccessKeepmakeexpression' and method 'onViewClicked'");
    target.paySuccessKeepmakeexpression = Utils.castView(view, R.id.pay_success_keepmakeexpression, "field 'paySuccessKeepmakeexpression'", Button.class);
    view2131296692 = view;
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
    PaySuccess target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.paySuccessKeepmakeexpression = null;

    // Removing the listeners frees the anonymous listener classes that keep a reference to the
    // activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
