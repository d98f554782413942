/*
 * Assigns MessageActivity's annotated fields from views found under a source view, attaches
 * debounced click listeners that forward to the activity's handlers, and reverses both in unbind.
 * The one-argument constructor searches the activity window's decor view. Five views get
 * listeners: the first back button and clear-all call onClick(View), the refresh icon and second
 * back button call onViewClicked(View), and the retry text calls onViewClicked(). Each of those
 * five views is also kept in a private field, so unbind can remove its listener after nulling all
 * thirteen bound fields.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

/**
 * Simple ButterKnife implementation of ViewBinding
 */

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check there turns a repeated unbind into an IllegalStateException.
   */
  private MessageActivity target;

  /**
   * This field and the four below hold the five clickable views, one for each listener set in the
   * constructor.
   */
  private View view2131820760;

  private View view2131821064;

  private View view2131821062;

  private View view2131820829;

  private View view2131820828;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The layout must be set first, because every lookup here is required and throws with its
    // description string when the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131820760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, so both buttons wired to it share one handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_clear_all, "field 'messageClearAll' and method 'onClick'");
    target.messageClearAll = Utils.castView(view, R.id.message_clear_all, "field 'messageClearAll'", TextView.class);
    view2131821064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageMessagelist = Utils.findRequiredViewAsType(source, R.id.message_messagelist, "field 'messageMessagelist'", RecyclerView.class);
    // This back button routes to onViewClicked(View), not onClick, although both handlers finish
    // the activity.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2' and method 'onViewClicked'");
    target.loginsignBackbtnImageview2 = Utils.castView(view, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2'", ImageView.class);
    view2131821062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    // The refresh icon's listener forwards to the same onViewClicked(View) as the second back
    // button.
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131820829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataToolbar = Utils.findRequiredViewAsType(source, R.id.nodata_toolbar, "field 'nodataToolbar'", AutoToolbar.class);
    target.messageContentLayout = Utils.findRequiredViewAsType(source, R.id.message_content_layout, "field 'messageContentLayout'", RelativeLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler receives no view, so it takes no id switch.
        target.onViewClicked();
      }
    });
    // The remaining views have no click binding and are only found and type-checked.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
    target.noMessageImage = Utils.findRequiredViewAsType(source, R.id.no_message_image, "field 'noMessageImage'", ImageView.class);
    target.messageTips = Utils.findRequiredViewAsType(source, R.id.message_tips, "field 'messageTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call finds null and throws.
    this.target = null;

    // Nulls every bound field, a wider set than the activity's own onDestroy clears.
    target.loginsignBackbtnImageview = null;
    target.messageClearAll = null;
    target.messageMessagelist = null;
    target.loginsignBackbtnImageview2 = null;
    target.dataview = null;
    target.chosenRefreshImageview = null;
    target.nodataToolbar = null;
    target.messageContentLayout = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;
    target.noMessageImage = null;
    target.messageTips = null;

    // Removing the listeners releases the anonymous handlers, each of which captures the activity
    // as target.
    view2131820760.setOnClickListener(null);
    view2131820760 = null;
    view2131821064.setOnClickListener(null);
    view2131821064 = null;
    view2131821062.setOnClickListener(null);
    view2131821062 = null;
    view2131820829.setOnClickListener(null);
    view2131820829 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
