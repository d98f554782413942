/*
 * Connects the verification-code screen's views to VerificationCodeActivity. The constructor finds
 * six views by resource id and stores them in the activity's fields. It gives four of them
 * debounced click listeners that all call the activity's one onClick(View). Those four views are
 * also kept in this object so unbind() can detach their listeners. unbind() may run only once
 * after construction; it nulls the activity's view fields and the listeners, and a second call
 * throws IllegalStateException.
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

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect that the bindings were
   * already cleared.
   */
  private VerificationCodeActivity target;

  /**
   * Each clickable view is held here only so unbind() can remove its listener.
   */
  private View view2131296852;

  private View view2131296856;

  private View view2131296854;

  private View view2131296853;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is not in the layout, which
    // makes a missing view fail here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.verificationcode_back_imageview, "field 'verificationcodeBackImageview' and method 'onClick'");
    // castView checks that the view is an ImageView before it is stored in the activity field.
    target.verificationcodeBackImageview = Utils.castView(view, R.id.verificationcode_back_imageview, "field 'verificationcodeBackImageview'", ImageView.class);
    view2131296852 = view;
    // The debouncing listener drops clicks that follow too quickly after another bound click, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's one onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // These two views get fields but no listener, so unbind() only nulls them.
    target.verificationcodePhonenumberTextview = Utils.findRequiredViewAsType(source, R.id.verificationcode_phonenumber_textview, "field 'verificationcodePhonenumberTextview'", TextView.class);
    target.verificationcodeSmsvalueEdittext = Utils.findRequiredViewAsType(source, R.id.verificationcode_smsvalue_edittext, "field 'verificationcodeSmsvalueEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verificationcode_seconds_button, "field 'verificationcodeSecondsButton' and method 'onClick'");
    target.verificationcodeSecondsButton = Utils.castView(view, R.id.verificationcode_seconds_button, "field 'verificationcodeSecondsButton'", Button.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verificationcode_nextstep_button, "field 'verificationcodeNextstepButton' and method 'onClick'");
    target.verificationcodeNextstepButton = Utils.castView(view, R.id.verificationcode_nextstep_button, "field 'verificationcodeNextstepButton'", Button.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verificationcode_changeohterway_textview, "field 'verificationcodeChangeohterwayTextview' and method 'onClick'");
    target.verificationcodeChangeohterwayTextview = Utils.castView(view, R.id.verificationcode_changeohterway_textview, "field 'verificationcodeChangeohterwayTextview'", TextView.class);
    view2131296853 = view;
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
    VerificationCodeActivity target = this.target;
    // A second unbind() call fails here instead of touching the already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any re-entrant call hits the guard above.
    this.target = null;

    target.verificationcodeBackImageview = null;
    target.verificationcodePhonenumberTextview = null;
    target.verificationcodeSmsvalueEdittext = null;
    target.verificationcodeSecondsButton = null;
    target.verificationcodeNextstepButton = null;
    target.verificationcodeChangeohterwayTextview = null;

    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // activity.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
