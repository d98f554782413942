/*
 * Binds the guide screen's login and sign buttons to their fields and sends both clicks to
 * onClick(View) through debounced listeners. Each button is also kept in a holder field so unbind
 * can detach it. unbind may be called only once per binder; a second call throws.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class LoginSignGuideActivity_ViewBinding implements Unbinder {
  private LoginSignGuideActivity target;

  private View loginsignguideLoginButtonView;
  private View loginsignguideSignButtonView;

  @UiThread
  public LoginSignGuideActivity_ViewBinding(LoginSignGuideActivity target) {
    // Resolves views from the decor view; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSignGuideActivity_ViewBinding(final LoginSignGuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the button; castView throws if it is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.loginsignguide_login_button, "field 'loginsignguideLoginButton' and method 'onClick'");
    target.loginsignguideLoginButton = Utils.castView(view, R.id.loginsignguide_login_button, "field 'loginsignguideLoginButton'", Button.class);
    loginsignguideLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick tell the two buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginsignguide_sign_button, "field 'loginsignguideSignButton' and method 'onClick'");
    target.loginsignguideSignButton = Utils.castView(view, R.id.loginsignguide_sign_button, "field 'loginsignguideSignButton'", Button.class);
    loginsignguideSignButtonView = view;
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
    LoginSignGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then the listeners, so the anonymous listeners stop
    // holding the activity.
    target.loginsignguideLoginButton = null;
    target.loginsignguideSignButton = null;

    loginsignguideLoginButtonView.setOnClickListener(null);
    loginsignguideLoginButtonView = null;
    loginsignguideSignButtonView.setOnClickListener(null);
    loginsignguideSignButtonView = null;
  }
}
