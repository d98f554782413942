/*
 * Fills AvatarStyleView's annotated fields with views looked up by id under a root view. It also
 * wires the back and retry buttons to onViewClicked through debouncing listeners. unbind reverses
 * all of this exactly once. Lookups are required, so the screen's layout must already be set when
 * this is built.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class AvatarStyleView_ViewBinding implements Unbinder {
  private AvatarStyleView target;

  private View backButtonView;

  private View retryButtonView;

  @UiThread
  public AvatarStyleView_ViewBinding(AvatarStyleView target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarStyleView_ViewBinding(final AvatarStyleView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the requested type,
    // naming the field in the message.
    target.avatarStyleRecyclerview = Utils.findRequiredViewAsType(source, R.id.avatar_style_recyclerview, "field 'avatarStyleRecyclerview'", RecyclerView.class);
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    // Kept so unbind can detach the click listener.
    backButtonView = view;
    // Debouncing drops rapid repeat taps, so onViewClicked is not run twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarStyleView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarStyleRecyclerview = null;
    target.commontoolbarTitle = null;
    target.commontoolbarBackbutton = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;

    // Clearing the listeners stops the buttons from keeping the activity reachable through the
    // anonymous listeners.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
