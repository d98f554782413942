/*
 * Binds a UserRulersActivity by looking up the agreement WebView and the back image by ID and
 * type-checking them into the activity. Clicks on the back image call onViewClicked with no
 * argument. unbind may run once; it nulls both fields and removes the listener.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class UserRulersActivity_ViewBinding implements Unbinder {
  private UserRulersActivity target;

  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view2131296595;

  @UiThread
  public UserRulersActivity_ViewBinding(UserRulersActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRulersActivity_ViewBinding(final UserRulersActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the ID is missing or the view has another type, so the activity never
    // receives a null view from a successful bind.
    target.userrulesWebview = Utils.findRequiredViewAsType(source, R.id.userrules_webview, "field 'userrulesWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onViewClicked'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRulersActivity target = this.target;
    // Throws on a second unbind, before the nulled back view would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userrulesWebview = null;
    target.loginsignBackbtnImageview = null;

    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
