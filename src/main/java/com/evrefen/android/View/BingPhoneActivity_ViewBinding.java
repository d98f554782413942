/*
 * ButterKnife binding that finds this activity's seven views in its layout, stores them in its
 * fields, and routes clicks on the back icon, eye icon and next-step button to onClick through
 * debouncing listeners. The one-argument constructor searches from the window's decor view. unbind
 * clears the fields and the three listeners and may run only once; a second call throws.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class BingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  private BingPhoneActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View loginsignBackbtnView;
  private View bindphoneEyeView;
  private View bindphoneNextstepButtonView;

  @UiThread
  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    // The search starts at the decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView then
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnView = view;
    // The debouncing listener ignores a repeat click until the previous one has been reset, then
    // hands the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginsignTypebtnTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_typebtn_textview, "field 'loginsignTypebtnTextview'", TextView.class);
    target.bindphonePhonenumber = Utils.findRequiredViewAsType(source, R.id.bindphone_phonenumber, "field 'bindphonePhonenumber'", EditText.class);
    target.bindphoneLock = Utils.findRequiredViewAsType(source, R.id.bindphone_lock, "field 'bindphoneLock'", ImageView.class);
    target.bindphonePassword = Utils.findRequiredViewAsType(source, R.id.bindphone_password, "field 'bindphonePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindphone_eye, "field 'bindphoneEye' and method 'onClick'");
    target.bindphoneEye = Utils.castView(view, R.id.bindphone_eye, "field 'bindphoneEye'", ImageView.class);
    bindphoneEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_nextstep_button, "field 'bindphoneNextstepButton' and method 'onClick'");
    target.bindphoneNextstepButton = Utils.castView(view, R.id.bindphone_nextstep_button, "field 'bindphoneNextstepButton'", Button.class);
    bindphoneNextstepButtonView = view;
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
    BingPhoneActivity target = this.target;
    // Guards against a second unbind on an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTypebtnTextview = null;
    target.bindphonePhonenumber = null;
    target.bindphoneLock = null;
    target.bindphonePassword = null;
    target.bindphoneEye = null;
    target.bindphoneNextstepButton = null;

    // Removing the listeners stops further onClick calls into the released activity.
    loginsignBackbtnView.setOnClickListener(null);
    loginsignBackbtnView = null;
    bindphoneEyeView.setOnClickListener(null);
    bindphoneEyeView = null;
    bindphoneNextstepButtonView.setOnClickListener(null);
    bindphoneNextstepButtonView = null;
  }
}
