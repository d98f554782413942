/*
 * Binds four views from the guide layout to the activity's fields and nulls them on unbind. Each
 * lookup throws if the id is missing or the view has a different type, and unbind may be called
 * only once.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evrefen.android.R;

public class GuidePagesActivity_ViewBinding implements Unbinder {
  private GuidePagesActivity target;

  @UiThread
  public GuidePagesActivity_ViewBinding(GuidePagesActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePagesActivity_ViewBinding(GuidePagesActivity target, View source) {
    this.target = target;

    target.guidepagerBgabanner = Utils.findRequiredViewAsType(source, R.id.guidepager_bgabanner, "field 'guidepagerBgabanner'", BGABanner.class);
    target.guidepagerEnterSkip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'guidepagerEnterSkip'", TextView.class);
    target.guidepagerEnter = Utils.findRequiredViewAsType(source, R.id.btn_guide_enter, "field 'guidepagerEnter'", Button.class);
    target.guidepagerBgabannerForgound = Utils.findRequiredViewAsType(source, R.id.guidepager_bgabanner_forgound, "field 'guidepagerBgabannerForgound'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.guidepagerBgabanner = null;
    target.guidepagerEnterSkip = null;
    target.guidepagerEnter = null;
    target.guidepagerBgabannerForgound = null;
  }
}
