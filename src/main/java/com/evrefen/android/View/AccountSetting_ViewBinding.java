/*
 * Wires an AccountSetting screen to its layout. The two-argument constructor looks up each
 * required view by id, stores it into the activity's fields, and attaches debounced click
 * listeners that call back into the activity's onClick or onViewClicked. The views that got
 * listeners are also kept in this object's own fields so that unbind can detach them later. The
 * binding must be created after the activity's content view is set, because every lookup is
 * required and fails otherwise. unbind may run only once, after which both the activity's fields
 * and the kept views are null.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class AccountSetting_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AccountSetting target;

  /**
   * Each View field below holds a clicked view only so unbind can clear its listener; views bound
   * without a handler are not kept here.
   */
  private View loginsignBackbtnImageviewView;
  private View accountLoginpasswordLayoutView;
  private View accountPhonebindLayoutView;
  private View accountWechatLayoutView;
  private View accountQqLayoutView;
  private View loginsignBackbtnImageview2View;
  private View chosenRefreshImageviewView;

  @UiThread
  public AccountSetting_ViewBinding(AccountSetting target) {
    // Searches the whole window through the decor view, so any id in the activity's layout can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSetting_ViewBinding(final AccountSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is absent, and castView throws if the view is not an ImageView, so a layout mismatch fails
    // here rather than as a null later.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable,
    // posted to the main thread, has run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    target.accountSettingRatingbar = Utils.findRequiredViewAsType(source, R.id.account_setting_ratingbar, "field 'accountSettingRatingbar'", RatingBar.class);
    target.accountLoginpasswordStatusTextview = Utils.findRequiredViewAsType(source, R.id.account_loginpassword_status_textview, "field 'accountLoginpasswordStatusTextview'", TextView.class);
    // The four account rows all route to the same onClick(View); the activity tells them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.account_loginpassword_layout, "field 'accountLoginpasswordLayout' and method 'onClick'");
    target.accountLoginpasswordLayout = Utils.castView(view, R.id.account_loginpassword_layout, "field 'accountLoginpasswordLayout'", RelativeLayout.class);
    accountLoginpasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountPhonebindStatusTextview = Utils.findRequiredViewAsType(source, R.id.account_phonebind_status_textview, "field 'accountPhonebindStatusTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_phonebind_layout, "field 'accountPhonebindLayout' and method 'onClick'");
    target.accountPhonebindLayout = Utils.castView(view, R.id.account_phonebind_layout, "field 'accountPhonebindLayout'", RelativeLayout.class);
    accountPhonebindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountWechatStatusTextview = Utils.findRequiredViewAsType(source, R.id.account_wechat_status_textview, "field 'accountWechatStatusTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_wechat_layout, "field 'accountWechatLayout' and method 'onClick'");
    target.accountWechatLayout = Utils.castView(view, R.id.account_wechat_layout, "field 'accountWechatLayout'", RelativeLayout.class);
    accountWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountQqStatusTextview = Utils.findRequiredViewAsType(source, R.id.account_qq_status_textview, "field 'accountQqStatusTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_qq_layout, "field 'accountQqLayout' and method 'onClick'");
    target.accountQqLayout = Utils.castView(view, R.id.account_qq_layout, "field 'accountQqLayout'", RelativeLayout.class);
    accountQqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This second back button goes to onViewClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2' and method 'onViewClicked'");
    target.loginsignBackbtnImageview2 = Utils.castView(view, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2'", ImageView.class);
    loginsignBackbtnImageview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataToolbar = Utils.findRequiredViewAsType(source, R.id.nodata_toolbar, "field 'nodataToolbar'", AutoToolbar.class);
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview', method 'onViewClicked', and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    chosenRefreshImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap here calls the no-argument onViewClicked first and then the View overload, in that
        // order.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSetting target = this.target;
    // A null target means unbind already ran; throwing here keeps a repeated unbind from calling
    // methods on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.accountSettingRatingbar = null;
    target.accountLoginpasswordStatusTextview = null;
    target.accountLoginpasswordLayout = null;
    target.accountPhonebindStatusTextview = null;
    target.accountPhonebindLayout = null;
    target.accountWechatStatusTextview = null;
    target.accountWechatLayout = null;
    target.accountQqStatusTextview = null;
    target.accountQqLayout = null;
    target.loginsignBackbtnImageview2 = null;
    target.nodataToolbar = null;
    target.dataview = null;
    target.chosenRefreshImageview = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable after the fields are nulled.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    accountLoginpasswordLayoutView.setOnClickListener(null);
    accountLoginpasswordLayoutView = null;
    accountPhonebindLayoutView.setOnClickListener(null);
    accountPhonebindLayoutView = null;
    accountWechatLayoutView.setOnClickListener(null);
    accountWechatLayoutView = null;
    accountQqLayoutView.setOnClickListener(null);
    accountQqLayoutView = null;
    loginsignBackbtnImageview2View.setOnClickListener(null);
    loginsignBackbtnImageview2View = null;
    chosenRefreshImageviewView.setOnClickListener(null);
    chosenRefreshImageviewView = null;
  }
}
