/*
 * Fills seven fields of MessageActivity from the window and attaches debounced listeners to four
 * of them, each forwarding the clicked view to either onClick or onViewClicked. The four clickable
 * views are kept in the view2131820881, view2131821215, view2131820893 and view2131820829 fields,
 * which unbind uses to detach listeners after nulling the activity's fields.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

/**
 * Binds the message screen's views; back and clear-all go to onClick, the empty-state back and
 * refresh to onViewClicked.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the first back image for listener removal in unbind.
   */
  private View view2131820881;

  /**
   * Holds the clear-all text view for the same purpose.
   */
  private View view2131821215;

  /**
   * Holds the second back image.
   */
  private View view2131820893;

  /**
   * Holds the refresh image.
   */
  private View view2131820829;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids throw with this description; a view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131820881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers receive the clicked view so each one can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_clear_all, "field 'messageClearAll' and method 'onClick'");
    target.messageClearAll = Utils.castView(view, R.id.message_clear_all, "field 'messageClearAll'", TextView.class);
    view2131821215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, toolbar and dataview container are bound without listeners; nodataToolbar must be
    // an AutoToolbar in the layout.
    target.messageMessagelist = Utils.findRequiredViewAsType(source, R.id.message_messagelist, "field 'messageMessagelist'", RecyclerView.class);
    target.nodataToolbar = Utils.findRequiredViewAsType(source, R.id.nodata_toolbar, "field 'nodataToolbar'", AutoToolbar.class);
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2' and method 'onViewClicked'");
    target.loginsignBackbtnImageview2 = Utils.castView(view, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2'", ImageView.class);
    view2131820893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views wired to onViewClicked pass p0, so that handler also receives the view and
        // can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131820829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.messageClearAll = null;
    target.messageMessagelist = null;
    target.nodataToolbar = null;
    target.dataview = null;
    target.loginsignBackbtnImageview2 = null;
    target.chosenRefreshImageview = null;

    // Listeners are detached through the holder fields, since the activity's fields were just
    // cleared.
    view2131820881.setOnClickListener(null);
    view2131820881 = null;
    view2131821215.setOnClickListener(null);
    view2131821215 = null;
    view2131820893.setOnClickListener(null);
    view2131820893 = null;
    view2131820829.setOnClickListener(null);
    view2131820829 = null;
  }
}
