/*
 * Binds eleven views of LoginSignActivity into its fields and routes clicks on seven of them to
 * the single onClick(View) handler, which receives the clicked view and can tell them apart by id.
 * Each clickable view is also stored in a holder field of this binder; unbind nulls all activity
 * fields, then detaches and drops those listeners. The one-argument constructor resolves
 * everything from the window's decor view.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class LoginSignActivity_ViewBinding implements Unbinder {
  private LoginSignActivity target;

  /**
   * Seven listener holders, one per clickable view; they let unbind reach the views after the
   * activity's fields are cleared.
   */
  private View loginsignBackbtnImageviewView;
  private View loginsignTypebtnTextviewView;
  private View loginsignLognsignbtnButtonView;
  private View loginsignProblemTextviewView;
  private View loginsignWechatView;
  private View loginsignQqView;
  private View loginsignQuickloginView;

  @UiThread
  public LoginSignActivity_ViewBinding(LoginSignActivity target) {
    // Lookup root is the decor view, so setContentView must have run first or each
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSignActivity_ViewBinding(final LoginSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    // All seven listeners forward p0, the clicked view, so onClick receives the view it can branch
    // on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginsignTypebtnTextview is clickable and bound as a TextView; a different widget type in
    // the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.loginsign_typebtn_textview, "field 'loginsignTypebtnTextview' and method 'onClick'");
    target.loginsignTypebtnTextview = Utils.castView(view, R.id.loginsign_typebtn_textview, "field 'loginsignTypebtnTextview'", TextView.class);
    loginsignTypebtnTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display and input views get only a field: findRequiredViewAsType does lookup and cast in one
    // step and no listener is attached.
    target.loginsignLogoImageview = Utils.findRequiredViewAsType(source, R.id.loginsign_logo_imageview, "field 'loginsignLogoImageview'", ImageView.class);
    target.loginsignAccountmsgEdittext = Utils.findRequiredViewAsType(source, R.id.loginsign_accountmsg_edittext, "field 'loginsignAccountmsgEdittext'", EditText.class);
    target.loginsignPasswordmsgEdittext = Utils.findRequiredViewAsType(source, R.id.loginsign_passwordmsg_edittext, "field 'loginsignPasswordmsgEdittext'", EditText.class);
    // Same pattern for the main submit button; lookup order here does not affect behavior, only
    // which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.loginsign_lognsignbtn_button, "field 'loginsignLognsignbtnButton' and method 'onClick'");
    target.loginsignLognsignbtnButton = Utils.castView(view, R.id.loginsign_lognsignbtn_button, "field 'loginsignLognsignbtnButton'", Button.class);
    loginsignLognsignbtnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginsign_problem_textview, "field 'loginsignProblemTextview' and method 'onClick'");
    target.loginsignProblemTextview = Utils.castView(view, R.id.loginsign_problem_textview, "field 'loginsignProblemTextview'", TextView.class);
    loginsignProblemTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // otherwayline is a layout container with no click handler.
    target.loginandsignOtherwayline = Utils.findRequiredViewAsType(source, R.id.loginandsign_otherwayline, "field 'loginandsignOtherwayline'", FrameLayout.class);
    // The three icons that follow all share onClick as well.
    view = Utils.findRequiredView(source, R.id.loginsign_wechat, "field 'loginsignWechat' and method 'onClick'");
    target.loginsignWechat = Utils.castView(view, R.id.loginsign_wechat, "field 'loginsignWechat'", ImageView.class);
    loginsignWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginsign_qq, "field 'loginsignQq' and method 'onClick'");
    target.loginsignQq = Utils.castView(view, R.id.loginsign_qq, "field 'loginsignQq'", ImageView.class);
    loginsignQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginsign_quicklogin, "field 'loginsignQuicklogin' and method 'onClick'");
    target.loginsignQuicklogin = Utils.castView(view, R.id.loginsign_quicklogin, "field 'loginsignQuicklogin'", ImageView.class);
    loginsignQuickloginView = view;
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
    LoginSignActivity target = this.target;
    // Calling unbind twice throws because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy since this.target is already null.
    target.loginsignBackbtnImageview = null;
    target.loginsignTypebtnTextview = null;
    target.loginsignLogoImageview = null;
    target.loginsignAccountmsgEdittext = null;
    target.loginsignPasswordmsgEdittext = null;
    target.loginsignLognsignbtnButton = null;
    target.loginsignProblemTextview = null;
    target.loginandsignOtherwayline = null;
    target.loginsignWechat = null;
    target.loginsignQq = null;
    target.loginsignQuicklogin = null;

    // Listeners are removed before dropping each holder so the views no longer reference the
    // activity through the anonymous listeners.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    loginsignTypebtnTextviewView.setOnClickListener(null);
    loginsignTypebtnTextviewView = null;
    loginsignLognsignbtnButtonView.setOnClickListener(null);
    loginsignLognsignbtnButtonView = null;
    loginsignProblemTextviewView.setOnClickListener(null);
    loginsignProblemTextviewView = null;
    loginsignWechatView.setOnClickListener(null);
    loginsignWechatView = null;
    loginsignQqView.setOnClickListener(null);
    loginsignQqView = null;
    loginsignQuickloginView.setOnClickListener(null);
    loginsignQuickloginView = null;
  }
}
