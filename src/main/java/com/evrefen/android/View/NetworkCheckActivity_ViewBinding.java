/*
 * Wires NetworkCheckActivity's back image and its CircleProgressBar button onto the activity's
 * fields and sends clicks on both to its onClick. The constructor finds each view in the source
 * tree, casts it, and keeps a reference so it can attach a listener. unbind later clears the
 * activity's fields and those listeners, and it may run only once.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.dinuscxj.progressbar.CircleProgressBar;

public class NetworkCheckActivity_ViewBinding implements Unbinder {
  private NetworkCheckActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, which holds the activity.
   */
  private View loginsignBackbtnImageviewView;
  private View networkcheckButtonView;

  @UiThread
  public NetworkCheckActivity_ViewBinding(NetworkCheckActivity target) {
    // With no source given, the activity's decor view is searched, so setContentView must already
    // have run or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkCheckActivity_ViewBinding(final NetworkCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkcheck_button, "field 'networkcheckButton' and method 'onClick'");
    // castView fails at bind time if the view with this id is not a CircleProgressBar.
    target.networkcheckButton = Utils.castView(view, R.id.networkcheck_button, "field 'networkcheckButton'", CircleProgressBar.class);
    networkcheckButtonView = view;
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
    NetworkCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.networkcheckButton = null;

    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    networkcheckButtonView.setOnClickListener(null);
    networkcheckButtonView = null;
  }
}
