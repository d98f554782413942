/*
 * Connects RecommdUsWindowView's share-sheet fields to views found by id and sends clicks on its
 * five platform buttons to its onViewClicked, which chooses the share by id. The constructor does
 * every lookup, cast and listener attachment in one pass. unbind clears the target's nine fields
 * and detaches the five listeners, and a second unbind throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class RecommdUsWindowView_ViewBinding implements Unbinder {
  private RecommdUsWindowView target;

  /**
   * One field per clickable view, kept apart from the target's fields so unbind can still reach
   * each view to remove its listener after those fields are nulled.
   */
  private View view2131821161;

  private View view2131821162;

  private View view2131821164;

  private View view2131821167;

  private View view2131821168;

  @UiThread
  public RecommdUsWindowView_ViewBinding(RecommdUsWindowView target) {
    // Searches from the window's decor view, which is why the activity calls bind only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommdUsWindowView_ViewBinding(final RecommdUsWindowView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message, so the layout must provide all nine ids.
    target.shareWindowTitle = Utils.findRequiredViewAsType(source, R.id.share_window_title, "field 'shareWindowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_window_wechat, "field 'shareWindowWechat' and method 'onViewClicked'");
    target.shareWindowWechat = Utils.castView(view, R.id.share_window_wechat, "field 'shareWindowWechat'", TextView.class);
    view2131821161 = view;
    // The debouncing listener drops further clicks until the main thread has run its pending
    // re-enable, so a quick double tap usually starts a single share rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq, "field 'shareWindowQq' and method 'onViewClicked'");
    target.shareWindowQq = Utils.castView(view, R.id.share_window_qq, "field 'shareWindowQq'", TextView.class);
    view2131821162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq_zone, "field 'shareWindowQqZone' and method 'onViewClicked'");
    target.shareWindowQqZone = Utils.castView(view, R.id.share_window_qq_zone, "field 'shareWindowQqZone'", TextView.class);
    view2131821164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two row layouts and the outer container are bound without listeners. The outer one is
    // the group the activity animates.
    target.shareWindowTypeLayoutOne = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_one, "field 'shareWindowTypeLayoutOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_window_dingding, "field 'shareWindowDingding' and method 'onViewClicked'");
    target.shareWindowDingding = Utils.castView(view, R.id.share_window_dingding, "field 'shareWindowDingding'", TextView.class);
    view2131821167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_email, "field 'shareWindowEmail' and method 'onViewClicked'");
    target.shareWindowEmail = Utils.castView(view, R.id.share_window_email, "field 'shareWindowEmail'", TextView.class);
    view2131821168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareWindowTypeLayoutTwo = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_two, "field 'shareWindowTypeLayoutTwo'", LinearLayout.class);
    target.shareWindowLayout = Utils.findRequiredViewAsType(source, R.id.share_window_layout, "field 'shareWindowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommdUsWindowView target = this.target;
    // Clearing target right after the check makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWindowTitle = null;
    target.shareWindowWechat = null;
    target.shareWindowQq = null;
    target.shareWindowQqZone = null;
    target.shareWindowTypeLayoutOne = null;
    target.shareWindowDingding = null;
    target.shareWindowEmail = null;
    target.shareWindowTypeLayoutTwo = null;
    target.shareWindowLayout = null;

    // Each button's listener is removed through the saved view, because the target's field for
    // that button was nulled above.
    view2131821161.setOnClickListener(null);
    view2131821161 = null;
    view2131821162.setOnClickListener(null);
    view2131821162 = null;
    view2131821164.setOnClickListener(null);
    view2131821164 = null;
    view2131821167.setOnClickListener(null);
    view2131821167 = null;
    view2131821168.setOnClickListener(null);
    view2131821168 = null;
  }
}
