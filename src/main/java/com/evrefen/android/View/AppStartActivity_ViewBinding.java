/*
 * Finds the required appstart_layout view in the activity's window and stores it in
 * appstartLayout, throwing if it is absent or not a RelativeLayout; unbind clears the field and
 * throws if called twice.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class AppStartActivity_ViewBinding implements Unbinder {
  private AppStartActivity target;

  @UiThread
  public AppStartActivity_ViewBinding(AppStartActivity target) {
    // Uses the decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppStartActivity_ViewBinding(AppStartActivity target, View source) {
    this.target = target;

    target.appstartLayout = Utils.findRequiredViewAsType(source, R.id.appstart_layout, "field 'appstartLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appstartLayout = null;
  }
}
