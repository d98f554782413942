/*
 * Connects AboutActivity's back image to its field and click handler, and undoes that on unbind.
 * The constructor looks the view up, stores it in both the activity and aboutBackImageviewView,
 * and attaches a debounced listener. unbind may run only once per binder.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutBackImageviewView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.about_back_imageview, "field 'aboutBackImageview' and method 'onViewClicked'");
    target.aboutBackImageview = Utils.castView(view, R.id.about_back_imageview, "field 'aboutBackImageview'", ImageView.class);
    aboutBackImageviewView = view;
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
    AboutActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutBackImageview = null;

    aboutBackImageviewView.setOnClickListener(null);
    aboutBackImageviewView = null;
  }
}
