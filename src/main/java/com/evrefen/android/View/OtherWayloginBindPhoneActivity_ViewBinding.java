/*
 * Binds OtherWayloginBindPhoneActivity's four view fields to views found under a source view and
 * routes clicks on the back image and the next-step layout to its onClick. The single-argument
 * constructor uses the window's decor view as that source. Both clickable views are kept in fields
 * so that unbind can remove their listeners. unbind nulls the target's view fields and may run
 * only once.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class OtherWayloginBindPhoneActivity_ViewBinding implements Unbinder {
  private OtherWayloginBindPhoneActivity target;

  private View view2131296595;

  private View view2131296350;

  @UiThread
  public OtherWayloginBindPhoneActivity_ViewBinding(OtherWayloginBindPhoneActivity target) {
    // Uses the whole window's view tree, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherWayloginBindPhoneActivity_ViewBinding(final OtherWayloginBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the message names the field and method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    // ButterKnife's debouncing listener drops clicks arriving too soon after one already handled,
    // then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginsignTypebtnTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_typebtn_textview, "field 'loginsignTypebtnTextview'", TextView.class);
    target.bindphonePhonenumber = Utils.findRequiredViewAsType(source, R.id.bindphone_phonenumber, "field 'bindphonePhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindphone_nextstep_button, "field 'bindphoneNextstepButton' and method 'onClick'");
    target.bindphoneNextstepButton = Utils.castView(view, R.id.bindphone_nextstep_button, "field 'bindphoneNextstepButton'", RelativeLayout.class);
    view2131296350 = view;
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
    OtherWayloginBindPhoneActivity target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTypebtnTextview = null;
    target.bindphonePhonenumber = null;
    target.bindphoneNextstepButton = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
