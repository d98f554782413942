/*
 * Connects MoreCommentActivity's annotated view fields to the inflated layout and routes two
 * buttons to its click methods. The constructor looks up each required view under a root view,
 * casts it and stores it in the activity's package-visible fields. It also gives the back image
 * view and the retry text view debounced listeners that call onClick and onViewClicked. unbind
 * undoes this exactly once by clearing the fields and detaching both listeners.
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
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MoreCommentActivity_ViewBinding implements Unbinder {
  private MoreCommentActivity target;

  /**
   * These two fields hold the clickable back and retry views so that unbind can detach their
   * listeners after the activity's fields are nulled.
   */
  private View view2131821068;

  private View view2131820828;

  @UiThread
  public MoreCommentActivity_ViewBinding(MoreCommentActivity target) {
    // Uses the window's decor view as the search root, so this works only after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommentActivity_ViewBinding(final MoreCommentActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field when the id is missing or the view is not a
    // RecyclerView, so a layout change cannot leave the field silently null.
    target.moreCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.more_comment_recyclerview, "field 'moreCommentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_comment_back_imageview, "field 'moreCommentBackImageview' and method 'onClick'");
    target.moreCommentBackImageview = Utils.castView(view, R.id.more_comment_back_imageview, "field 'moreCommentBackImageview'", ImageView.class);
    view2131821068 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call setResult
    // and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.moreCommentTitleTextview = Utils.findRequiredViewAsType(source, R.id.more_comment_title_textview, "field 'moreCommentTitleTextview'", TextView.class);
    target.moreCommentSwipyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.more_comment_swipyrefreshlayout, "field 'moreCommentSwipyrefreshlayout'", SwipyRefreshLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCommentActivity target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreCommentRecyclerview = null;
    target.moreCommentBackImageview = null;
    target.moreCommentTitleTextview = null;
    target.moreCommentSwipyrefreshlayout = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNetLayout = null;

    // The listeners are detached here so the views no longer hold callbacks that reach the
    // activity.
    view2131821068.setOnClickListener(null);
    view2131821068 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
