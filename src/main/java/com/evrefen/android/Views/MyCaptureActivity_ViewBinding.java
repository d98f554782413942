/*
 * Writes four views from MyCaptureActivity's layout into that activity's fields, and unbind clears
 * them again; none of these views gets a click listener here.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MyCaptureActivity_ViewBinding implements Unbinder {
  private MyCaptureActivity target;

  @UiThread
  public MyCaptureActivity_ViewBinding(MyCaptureActivity target) {
    // Searches from the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaptureActivity_ViewBinding(MyCaptureActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.commontoolbarBackbutton = Utils.findRequiredViewAsType(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    target.light = Utils.findRequiredViewAsType(source, R.id.light, "field 'light'", ImageView.class);
    target.xxxxxxa = Utils.findRequiredViewAsType(source, R.id.xxxxxxa, "field 'xxxxxxa'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaptureActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.light = null;
    target.xxxxxxa = null;
  }
}
