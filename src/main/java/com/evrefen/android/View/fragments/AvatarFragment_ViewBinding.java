/*
 * Binds AvatarFragment's list and no-network panel to views under the given root, and sends clicks
 * on the retry button to onViewClicked. Only the retry button is kept here, because it is the one
 * view with a listener to remove. unbind nulls the fragment's fields, detaches that listener, and
 * throws if it is called a second time.
 */
package com.evrefen.android.View.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class AvatarFragment_ViewBinding implements Unbinder {
  private AvatarFragment target;

  private View noNetRetryButtonView;

  @UiThread
  public AvatarFragment_ViewBinding(final AvatarFragment target, View source) {
    this.target = target;

    View view;
    target.avatarRecycerview = Utils.findRequiredViewAsType(source, R.id.avatar_recycerview, "field 'avatarRecycerview'", RecyclerView.class);
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
    // The retry button is looked up only to attach its click handler and is not stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "method 'onViewClicked'");
    noNetRetryButtonView = view;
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
    AvatarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's avatarRecycerview is null, which is what
    // createAvatarRecyclerView checks before installing an adapter.
    target.avatarRecycerview = null;
    target.noNet = null;

    noNetRetryButtonView.setOnClickListener(null);
    noNetRetryButtonView = null;
  }
}
