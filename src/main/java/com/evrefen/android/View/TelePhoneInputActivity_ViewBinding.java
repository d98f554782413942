/*
 * Connects a TelePhoneInputActivity to its layout by looking up five views by ID and storing them
 * in the activity's fields. Clicks on the back image, the jump text and the next-step button all
 * go to the activity's single onClick method. The three click views are also kept here so that
 * unbind, which may run at most once, can clear the fields and the listeners.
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

public class TelePhoneInputActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the binding has already been released.
   */
  private TelePhoneInputActivity target;

  /**
   * Keeps the back-button view so unbind can remove its listener after the activity's field is
   * cleared; the next two fields do the same for the jump text and the next-step button.
   */
  private View view2131296799;

  private View view2131296800;

  private View view2131296762;

  @UiThread
  public TelePhoneInputActivity_ViewBinding(TelePhoneInputActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelePhoneInputActivity_ViewBinding(final TelePhoneInputActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw with the quoted description, and castView throws
    // if the view is not an ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.telpphoneinput_backbtn_imageview, "field 'telpphoneinputBackbtnImageview' and method 'onClick'");
    target.telpphoneinputBackbtnImageview = Utils.castView(view, R.id.telpphoneinput_backbtn_imageview, "field 'telpphoneinputBackbtnImageview'", ImageView.class);
    view2131296799 = view;
    // A click that arrives before the listener re-enables itself on the next main-thread pass is
    // ignored, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.telpphoneinput_jumpbtn_textview, "field 'telpphoneinputJumpbtnTextview' and method 'onClick'");
    target.telpphoneinputJumpbtnTextview = Utils.castView(view, R.id.telpphoneinput_jumpbtn_textview, "field 'telpphoneinputJumpbtnTextview'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smsauthenticationcodePhonezero = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_phonezero, "field 'smsauthenticationcodePhonezero'", TextView.class);
    target.smsauthenticationcodePhonenumberEdittext = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_phonenumber_edittext, "field 'smsauthenticationcodePhonenumberEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.smsauthenticationcode_nextstep_button, "field 'smsauthenticationcodeNextstepButton' and method 'onClick'");
    target.smsauthenticationcodeNextstepButton = Utils.castView(view, R.id.smsauthenticationcode_nextstep_button, "field 'smsauthenticationcodeNextstepButton'", Button.class);
    view2131296762 = view;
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
    TelePhoneInputActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telpphoneinputBackbtnImageview = null;
    target.telpphoneinputJumpbtnTextview = null;
    target.smsauthenticationcodePhonezero = null;
    target.smsauthenticationcodePhonenumberEdittext = null;
    target.smsauthenticationcodeNextstepButton = null;

    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
  }
}
