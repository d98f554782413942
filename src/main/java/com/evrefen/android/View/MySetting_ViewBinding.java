/*
 * Binds a MySetting screen to its layout. It fills every annotated view field of the target. Six
 * views (back image, account-safety row, message-push row, save-photo row, Wi-Fi row and
 * clear-cache row) get debounced click listeners that all call the target's single onClick(View).
 * The cache label and the three switches are only stored. unbind() reverses this once: it nulls
 * the target's fields and removes the six listeners.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MySetting_ViewBinding implements Unbinder {
  private MySetting target;

  /**
   * Each of the six View fields that follow keeps one view that received a click listener, so that
   * unbind() can remove it.
   */
  private View view2131296595;

  private View view2131296654;

  private View view2131296657;

  private View view2131296658;

  private View view2131296660;

  private View view2131296656;

  /**
   * Searches the activity window's decor view, so the content view must already be set.
   */
  @UiThread
  public MySetting_ViewBinding(MySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetting_ViewBinding(final MySetting target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    // Passing the clicked view p0 lets MySetting.onClick(View) tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is stored without a listener.
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mysetting_account_safety, "field 'mysettingAccountSafety' and method 'onClick'");
    target.mysettingAccountSafety = Utils.castView(view, R.id.mysetting_account_safety, "field 'mysettingAccountSafety'", RelativeLayout.class);
    view2131296654 = view;
    // Same forwarding as the back button: the clicked row is handed to onClick(View), which
    // decides by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysetting_message_push, "field 'mysettingMessagePush' and method 'onClick'");
    target.mysettingMessagePush = Utils.castView(view, R.id.mysetting_message_push, "field 'mysettingMessagePush'", RelativeLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysetting_save_photo_to_local, "field 'mysettingSavePhotoToLocal' and method 'onClick'");
    target.mysettingSavePhotoToLocal = Utils.castView(view, R.id.mysetting_save_photo_to_local, "field 'mysettingSavePhotoToLocal'", RelativeLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysetting_wifi_only, "field 'mysettingWifiOnly' and method 'onClick'");
    target.mysettingWifiOnly = Utils.castView(view, R.id.mysetting_wifi_only, "field 'mysettingWifiOnly'", RelativeLayout.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysetting_clear_cache, "field 'mysettingClearCache' and method 'onClick'");
    target.mysettingClearCache = Utils.castView(view, R.id.mysetting_clear_cache, "field 'mysettingClearCache'", RelativeLayout.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache label and the three switches get no click listener here; MySetting attaches its
    // own checked-change listeners after its views are bound.
    target.mysettingCacheValue = Utils.findRequiredViewAsType(source, R.id.mysetting_cache_value, "field 'mysettingCacheValue'", TextView.class);
    target.mysettingAccept = Utils.findRequiredViewAsType(source, R.id.mysetting_accept, "field 'mysettingAccept'", Switch.class);
    target.mysettingSavephoto = Utils.findRequiredViewAsType(source, R.id.mysetting_savephoto, "field 'mysettingSavephoto'", Switch.class);
    target.mysettingWifionly = Utils.findRequiredViewAsType(source, R.id.mysetting_wifionly, "field 'mysettingWifionly'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetting target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so code in MySetting that runs later must
    // check for null before touching them.
    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.mysettingAccountSafety = null;
    target.mysettingMessagePush = null;
    target.mysettingSavePhotoToLocal = null;
    target.mysettingWifiOnly = null;
    target.mysettingClearCache = null;
    target.mysettingCacheValue = null;
    target.mysettingAccept = null;
    target.mysettingSavephoto = null;
    target.mysettingWifionly = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that reference the old target.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
