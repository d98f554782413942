/*
 * Connects the @BindView fields of PersonalSettingView to views found under a source view, and
 * routes clicks on eight of those views to the activity's onViewClicked. The constructor looks up
 * each id and stores the view in the matching field. For the clickable ids it also keeps the view
 * in a private field and attaches a DebouncingOnClickListener that calls onViewClicked with the
 * clicked view. unbind reverses all of this, clearing every bound field on the activity and
 * removing the eight listeners, and it can succeed only once per binding.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity so that unbind can clear it; target becomes null after unbind, which is
 * how a second call is detected.
 */
public class PersonalSettingView_ViewBinding implements Unbinder {
  private PersonalSettingView target;

  /**
   * Each of these eight fields holds one clickable view, so unbind can detach the listener that
   * captures the activity.
   */
  private View view2131820839;

  private View view2131821130;

  private View view2131821133;

  private View view2131821135;

  private View view2131821137;

  private View view2131821138;

  private View view2131821139;

  private View view2131821140;

  @UiThread
  public PersonalSettingView_ViewBinding(PersonalSettingView target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs; that is why ButterKnife.bind in onCreate comes after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingView_ViewBinding(final PersonalSettingView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and this string names the field
    // and method in that error; castView then checks that the view is an ImageView before it is
    // stored.
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    view2131820839 = view;
    // The debouncing listener drops any click that arrives before the main thread has run the
    // re-enable it posts after the previous click, so a quick double tap calls onViewClicked once;
    // all eight listeners forward to the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is looked up and type-checked in a single call and is
    // not kept for unbind.
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personalsetting_userinformation_layout, "field 'personalsettingUserinformationLayout' and method 'onViewClicked'");
    target.personalsettingUserinformationLayout = Utils.castView(view, R.id.personalsetting_userinformation_layout, "field 'personalsettingUserinformationLayout'", RelativeLayout.class);
    view2131821130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the push, auto-save and Wi-Fi settings the switch icon is the clickable view; their row
    // layouts, bound just after, get no listener, so a tap elsewhere on those rows does nothing.
    view = Utils.findRequiredView(source, R.id.personalsetting_pushsetting_switch, "field 'personalsettingPushsettingSwitch' and method 'onViewClicked'");
    target.personalsettingPushsettingSwitch = Utils.castView(view, R.id.personalsetting_pushsetting_switch, "field 'personalsettingPushsettingSwitch'", ImageView.class);
    view2131821133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalsettingPushsettingLayout = Utils.findRequiredViewAsType(source, R.id.personalsetting_pushsetting_layout, "field 'personalsettingPushsettingLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personalsetting_pictureautosavelocal_switch, "field 'personalsettingPictureautosavelocalSwitch' and method 'onViewClicked'");
    target.personalsettingPictureautosavelocalSwitch = Utils.castView(view, R.id.personalsetting_pictureautosavelocal_switch, "field 'personalsettingPictureautosavelocalSwitch'", ImageView.class);
    view2131821135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalsettingPictureisautosavedtolocalLayout = Utils.findRequiredViewAsType(source, R.id.personalsetting_pictureisautosavedtolocal_layout, "field 'personalsettingPictureisautosavedtolocalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personalsetting_onlyinthewifiloadthepicture_switch, "field 'personalsettingOnlyinthewifiloadthepictureSwitch' and method 'onViewClicked'");
    target.personalsettingOnlyinthewifiloadthepictureSwitch = Utils.castView(view, R.id.personalsetting_onlyinthewifiloadthepicture_switch, "field 'personalsettingOnlyinthewifiloadthepictureSwitch'", ImageView.class);
    view2131821137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalsettingOnlyinthewifiloadthepictureLayout = Utils.findRequiredViewAsType(source, R.id.personalsetting_onlyinthewifiloadthepicture_layout, "field 'personalsettingOnlyinthewifiloadthepictureLayout'", RelativeLayout.class);
    // For clear cache, recommend and sign-out, the whole row layout is the clickable view.
    view = Utils.findRequiredView(source, R.id.personalsetting_clearcache_layout, "field 'personalsettingClearcacheLayout' and method 'onViewClicked'");
    target.personalsettingClearcacheLayout = Utils.castView(view, R.id.personalsetting_clearcache_layout, "field 'personalsettingClearcacheLayout'", RelativeLayout.class);
    view2131821138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalsetting_recommdus_layout, "field 'personalsettingRecommdusLayout' and method 'onViewClicked'");
    target.personalsettingRecommdusLayout = Utils.castView(view, R.id.personalsetting_recommdus_layout, "field 'personalsettingRecommdusLayout'", RelativeLayout.class);
    view2131821139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalsetting_signout_layout, "field 'personalsettingSignoutLayout' and method 'onViewClicked'");
    target.personalsettingSignoutLayout = Utils.castView(view, R.id.personalsetting_signout_layout, "field 'personalsettingSignoutLayout'", RelativeLayout.class);
    view2131821140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups are the root layout, which onViewClicked uses as the Snackbar anchor,
    // and the round avatar view.
    target.personalsettingLayout = Utils.findRequiredViewAsType(source, R.id.personalsetting_layout, "field 'personalsettingLayout'", LinearLayout.class);
    target.personalsettingHead = Utils.findRequiredViewAsType(source, R.id.personalsetting_head, "field 'personalsettingHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingView target = this.target;
    // Copying target to a local and nulling the field first means a second call finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still reachable.
    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.personalsettingUserinformationLayout = null;
    target.personalsettingPushsettingSwitch = null;
    target.personalsettingPushsettingLayout = null;
    target.personalsettingPictureautosavelocalSwitch = null;
    target.personalsettingPictureisautosavedtolocalLayout = null;
    target.personalsettingOnlyinthewifiloadthepictureSwitch = null;
    target.personalsettingOnlyinthewifiloadthepictureLayout = null;
    target.personalsettingClearcacheLayout = null;
    target.personalsettingRecommdusLayout = null;
    target.personalsettingSignoutLayout = null;
    target.personalsettingLayout = null;
    target.personalsettingHead = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity before the view field itself is cleared.
    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131821130.setOnClickListener(null);
    view2131821130 = null;
    view2131821133.setOnClickListener(null);
    view2131821133 = null;
    view2131821135.setOnClickListener(null);
    view2131821135 = null;
    view2131821137.setOnClickListener(null);
    view2131821137 = null;
    view2131821138.setOnClickListener(null);
    view2131821138 = null;
    view2131821139.setOnClickListener(null);
    view2131821139 = null;
    view2131821140.setOnClickListener(null);
    view2131821140 = null;
  }
}
