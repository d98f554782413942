/*
 * Connects MoreCommentActivity's layout to its fields and two click handlers. The constructor
 * finds and casts each required view from the source view, wiring the back image to onClick() and
 * the refresh image to onViewClicked(). unbind clears those fields, then removes and drops the two
 * listeners, and it can run only once per binding.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MoreCommentActivity_ViewBinding implements Unbinder {
  private MoreCommentActivity target;

  private View view2131296629;

  private View view2131296383;

  @UiThread
  public MoreCommentActivity_ViewBinding(MoreCommentActivity target) {
    // Searches the whole window from its decor view, which needs the content layout to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommentActivity_ViewBinding(final MoreCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // layout mismatches show up at bind time.
    target.moreCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.more_comment_recyclerview, "field 'moreCommentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_comment_back_imageview, "field 'moreCommentBackImageview' and method 'onClick'");
    target.moreCommentBackImageview = Utils.castView(view, R.id.more_comment_back_imageview, "field 'moreCommentBackImageview'", ImageView.class);
    view2131296629 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on back calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because both handlers take no arguments; each listener
        // already knows which method to call.
        target.onClick();
      }
    });
    target.moreCommentTitleTextview = Utils.findRequiredViewAsType(source, R.id.more_comment_title_textview, "field 'moreCommentTitleTextview'", TextView.class);
    target.moreCommentSwipyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.more_comment_swipyrefreshlayout, "field 'moreCommentSwipyrefreshlayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131296383 = view;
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
    MoreCommentActivity target = this.target;
    // A second unbind throws rather than repeating the work, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreCommentRecyclerview = null;
    target.moreCommentBackImageview = null;
    target.moreCommentTitleTextview = null;
    target.moreCommentSwipyrefreshlayout = null;
    target.chosenRefreshImageview = null;

    // The listeners capture the activity, so they are cleared from the views as well as dropped
    // from this object.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
