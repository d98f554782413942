/*
 * Connects a PersonalCenterView to its layout. The constructor finds twenty required views under a
 * source view and stores each in a field of the target. For nine of them it also keeps the view in
 * a private field and installs a debounced listener that passes the clicked view to the target's
 * single onViewClicked method, so that method must branch on the view's id. unbind undoes this in
 * two passes: it nulls the twenty target fields, then detaches and forgets the nine listeners. A
 * missing or mistyped view makes the constructor throw before later fields are set, and unbind
 * throws if the binding was already cleared.
 */
package com.evrefen.android.Views.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCenterView_ViewBinding implements Unbinder {
  private PersonalCenterView target;

  /**
   * This and the eight fields below hold the clickable views in the order they are bound, with the
   * retry view last, so unbind can remove their listeners.
   */
  private View view2131821113;

  private View view2131821115;

  private View view2131821116;

  private View view2131821118;

  private View view2131821120;

  private View view2131821123;

  private View view2131821125;

  private View view2131821128;

  private View view2131820828;

  /**
   * Marked UiThread because it reads views and sets listeners on them, which Android expects on
   * the main thread.
   */
  @UiThread
  public PersonalCenterView_ViewBinding(PersonalCenterView target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped first, then castView checks it against the field's type;
    // a mismatch throws with the field description instead of failing later at a cast.
    view = Utils.findRequiredView(source, R.id.personalcenter_userhead, "field 'personalcenterUserhead' and method 'onViewClicked'");
    target.personalcenterUserhead = Utils.castView(view, R.id.personalcenter_userhead, "field 'personalcenterUserhead'", CircleImageView.class);
    view2131821113 = view;
    // Every listener here captures the constructor's target parameter, not this.target, so
    // clearing that field in unbind would not release the view on its own; this is why unbind also
    // sets each listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalcenter_setting, "field 'personalcenterSetting' and method 'onViewClicked'");
    target.personalcenterSetting = Utils.castView(view, R.id.personalcenter_setting, "field 'personalcenterSetting'", ImageView.class);
    view2131821115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display state, like this icon, are fetched straight to their type with
    // findRequiredViewAsType and get no listener or stored copy.
    target.persionPersonalMyExpressionIcon = Utils.findRequiredViewAsType(source, R.id.persion_personal_my_expression_icon, "field 'persionPersonalMyExpressionIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personalcenter_expression_layout, "field 'personalcenterExpressionLayout' and method 'onViewClicked'");
    target.personalcenterExpressionLayout = Utils.castView(view, R.id.personalcenter_expression_layout, "field 'personalcenterExpressionLayout'", RelativeLayout.class);
    view2131821116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfIconFavior = Utils.findRequiredViewAsType(source, R.id.self_icon_favior, "field 'selfIconFavior'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personalcenter_favorite_layout, "field 'personalcenterFavoriteLayout' and method 'onViewClicked'");
    target.personalcenterFavoriteLayout = Utils.castView(view, R.id.personalcenter_favorite_layout, "field 'personalcenterFavoriteLayout'", RelativeLayout.class);
    view2131821118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfIconMessage = Utils.findRequiredViewAsType(source, R.id.self_icon_message, "field 'selfIconMessage'", ImageView.class);
    target.personalMessageAmount = Utils.findRequiredViewAsType(source, R.id.personal_message_amount, "field 'personalMessageAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalcenter_message_layout, "field 'personalcenterMessageLayout' and method 'onViewClicked'");
    target.personalcenterMessageLayout = Utils.castView(view, R.id.personalcenter_message_layout, "field 'personalcenterMessageLayout'", RelativeLayout.class);
    view2131821120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfIconAbout = Utils.findRequiredViewAsType(source, R.id.self_icon_about, "field 'selfIconAbout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personalcenter_aboutus_layout, "field 'personalcenterAboutusLayout' and method 'onViewClicked'");
    target.personalcenterAboutusLayout = Utils.castView(view, R.id.personalcenter_aboutus_layout, "field 'personalcenterAboutusLayout'", RelativeLayout.class);
    view2131821123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfIconCallback = Utils.findRequiredViewAsType(source, R.id.self_icon_callback, "field 'selfIconCallback'", ImageView.class);
    // personal_callback_layout and personalcenter_callback_layout are distinct ids: the first is
    // only stored as a RelativeLayout, while the second is the clickable LinearLayout.
    target.personalCallbackLayout = Utils.findRequiredViewAsType(source, R.id.personal_callback_layout, "field 'personalCallbackLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personalcenter_callback_layout, "field 'personalcenterCallbackLayout' and method 'onViewClicked'");
    target.personalcenterCallbackLayout = Utils.castView(view, R.id.personalcenter_callback_layout, "field 'personalcenterCallbackLayout'", LinearLayout.class);
    view2131821125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalcenter_recommend_button, "field 'personalcenterRecommendButton' and method 'onViewClicked'");
    target.personalcenterRecommendButton = Utils.castView(view, R.id.personalcenter_recommend_button, "field 'personalcenterRecommendButton'", Button.class);
    view2131821128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalcenterNameTextview = Utils.findRequiredViewAsType(source, R.id.personalcenter_name_textview, "field 'personalcenterNameTextview'", TextView.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    // The retry view shares the same onViewClicked as the other eight clickable views, so a click
    // here reaches the target with the retry view as the argument.
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // noNet and personalcenterContentlayout are bound last; if the layout lacks either one, the
    // exception leaves the earlier fields and listeners already set on the target.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
    target.personalcenterContentlayout = Utils.findRequiredViewAsType(source, R.id.personalcenter_contentlayout, "field 'personalcenterContentlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a second
    // unbind sees null and throws IllegalStateException instead of touching the views twice.
    PersonalCenterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the target must not read any of these twenty fields, since each stays null
    // until a new binding is made.
    target.personalcenterUserhead = null;
    target.personalcenterSetting = null;
    target.persionPersonalMyExpressionIcon = null;
    target.personalcenterExpressionLayout = null;
    target.selfIconFavior = null;
    target.personalcenterFavoriteLayout = null;
    target.selfIconMessage = null;
    target.personalMessageAmount = null;
    target.personalcenterMessageLayout = null;
    target.selfIconAbout = null;
    target.personalcenterAboutusLayout = null;
    target.selfIconCallback = null;
    target.personalCallbackLayout = null;
    target.personalcenterCallbackLayout = null;
    target.personalcenterRecommendButton = null;
    target.personalcenterNameTextview = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;
    target.personalcenterContentlayout = null;

    // Each stored view has its listener removed before its reference is dropped; skipping one
    // would leave that view's listener holding the PersonalCenterView.
    view2131821113.setOnClickListener(null);
    view2131821113 = null;
    view2131821115.setOnClickListener(null);
    view2131821115 = null;
    view2131821116.setOnClickListener(null);
    view2131821116 = null;
    view2131821118.setOnClickListener(null);
    view2131821118 = null;
    view2131821120.setOnClickListener(null);
    view2131821120 = null;
    view2131821123.setOnClickListener(null);
    view2131821123 = null;
    view2131821125.setOnClickListener(null);
    view2131821125 = null;
    view2131821128.setOnClickListener(null);
    view2131821128 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
