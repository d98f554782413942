/*
 * Connects MainActivityView to its inflated layout. The constructor finds each annotated view by
 * id under a source view, casts it to the field's type and stores it in the activity. It also
 * attaches click listeners to the four tab layouts, and each listener calls onViewClicked. unbind
 * reverses this by nulling every field and detaching the listeners, and it may run only once.
 * Until then, the binding keeps references to the activity and the four clicked views.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoAppbarLayout;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class MainActivityView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are already cleared.
   */
  private MainActivityView target;

  /**
   * Kept so unbind can detach this layout's click listener; the next three fields do the same for
   * the other tab layouts.
   */
  private View view2131820777;

  private View view2131820782;

  private View view2131820787;

  private View view2131820792;

  @UiThread
  public MainActivityView_ViewBinding(MainActivityView target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityView_ViewBinding(final MainActivityView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string only names the field in that error message.
    target.activityMainAppbarlayout = Utils.findRequiredViewAsType(source, R.id.activity_main_appbarlayout, "field 'activityMainAppbarlayout'", AutoAppbarLayout.class);
    target.activityMainViewpager = Utils.findRequiredViewAsType(source, R.id.activity_main_viewpager, "field 'activityMainViewpager'", ViewPager.class);
    target.activityMainHeadlineIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_headline_icon, "field 'activityMainHeadlineIcon'", ImageView.class);
    target.activityMainHeadlineWhiteIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_headline_white_icon, "field 'activityMainHeadlineWhiteIcon'", ImageView.class);
    target.activityMainHeadlineText = Utils.findRequiredViewAsType(source, R.id.activity_main_headline_text, "field 'activityMainHeadlineText'", TextView.class);
    // For clickable layouts, lookup and cast are split so the same View can be stored in the field
    // and kept for unbind; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.activity_main_headline_layout, "field 'activityMainHeadlineLayout' and method 'onViewClicked'");
    target.activityMainHeadlineLayout = Utils.castView(view, R.id.activity_main_headline_layout, "field 'activityMainHeadlineLayout'", RelativeLayout.class);
    view2131820777 = view;
    // DebouncingOnClickListener debounces rapid clicks, so a quick burst of taps does not call
    // onViewClicked once for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.activityMainAvatarIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_avatar_icon, "field 'activityMainAvatarIcon'", ImageView.class);
    target.activityMainAvatarBlackIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_avatar_black_icon, "field 'activityMainAvatarBlackIcon'", ImageView.class);
    target.activityMainAvatarText = Utils.findRequiredViewAsType(source, R.id.activity_main_avatar_text, "field 'activityMainAvatarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_avatar_layout, "field 'activityMainAvatarLayout' and method 'onViewClicked'");
    target.activityMainAvatarLayout = Utils.castView(view, R.id.activity_main_avatar_layout, "field 'activityMainAvatarLayout'", RelativeLayout.class);
    view2131820782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMainExpressionIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_expression_icon, "field 'activityMainExpressionIcon'", ImageView.class);
    target.activityMainExpressionBlackIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_expression_black_icon, "field 'activityMainExpressionBlackIcon'", ImageView.class);
    target.activityMainExpressionText = Utils.findRequiredViewAsType(source, R.id.activity_main_expression_text, "field 'activityMainExpressionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_expression_layout, "field 'activityMainExpressionLayout' and method 'onViewClicked'");
    target.activityMainExpressionLayout = Utils.castView(view, R.id.activity_main_expression_layout, "field 'activityMainExpressionLayout'", RelativeLayout.class);
    view2131820787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMainPersonalcenterIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_personalcenter_icon, "field 'activityMainPersonalcenterIcon'", ImageView.class);
    target.activityMainPersonalcenterBlackIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_personalcenter_black_icon, "field 'activityMainPersonalcenterBlackIcon'", ImageView.class);
    target.activityMainPersonalcenterText = Utils.findRequiredViewAsType(source, R.id.activity_main_personalcenter_text, "field 'activityMainPersonalcenterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_personalcenter_layout, "field 'activityMainPersonalcenterLayout' and method 'onViewClicked'");
    target.activityMainPersonalcenterLayout = Utils.castView(view, R.id.activity_main_personalcenter_layout, "field 'activityMainPersonalcenterLayout'", RelativeLayout.class);
    view2131820792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handling, so each one uses the single typed lookup.
    target.activityMainCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.activity_main_coordinatorlayout, "field 'activityMainCoordinatorlayout'", CoordinatorLayout.class);
    target.activityMainHeadlineWhiteText = Utils.findRequiredViewAsType(source, R.id.activity_main_headline_white_text, "field 'activityMainHeadlineWhiteText'", TextView.class);
    target.activityMainAvatarBalckText = Utils.findRequiredViewAsType(source, R.id.activity_main_avatar_balck_text, "field 'activityMainAvatarBalckText'", TextView.class);
    target.activityMainExpressionBlackText = Utils.findRequiredViewAsType(source, R.id.activity_main_expression_black_text, "field 'activityMainExpressionBlackText'", TextView.class);
    target.activityMainPersonalcenterBlackText = Utils.findRequiredViewAsType(source, R.id.activity_main_personalcenter_black_text, "field 'activityMainPersonalcenterBlackText'", TextView.class);
    target.activityMainToolbarIcon = Utils.findRequiredViewAsType(source, R.id.activity_main_toolbar_icon, "field 'activityMainToolbarIcon'", ImageView.class);
    target.activityMainToolbarText = Utils.findRequiredViewAsType(source, R.id.activity_main_toolbar_text, "field 'activityMainToolbarText'", TextView.class);
    target.activityMainAppbartoolbarlayout = Utils.findRequiredViewAsType(source, R.id.activity_main_appbartoolbarlayout, "field 'activityMainAppbartoolbarlayout'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityView target = this.target;
    // A second unbind call throws here. Clearing target right after the check is what makes a
    // repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in MainActivityView throws NullPointerException, so
    // nothing there may touch the views once unbound.
    target.activityMainAppbarlayout = null;
    target.activityMainViewpager = null;
    target.activityMainHeadlineIcon = null;
    target.activityMainHeadlineWhiteIcon = null;
    target.activityMainHeadlineText = null;
    target.activityMainHeadlineLayout = null;
    target.activityMainAvatarIcon = null;
    target.activityMainAvatarBlackIcon = null;
    target.activityMainAvatarText = null;
    target.activityMainAvatarLayout = null;
    target.activityMainExpressionIcon = null;
    target.activityMainExpressionBlackIcon = null;
    target.activityMainExpressionText = null;
    target.activityMainExpressionLayout = null;
    target.activityMainPersonalcenterIcon = null;
    target.activityMainPersonalcenterBlackIcon = null;
    target.activityMainPersonalcenterText = null;
    target.activityMainPersonalcenterLayout = null;
    target.activityMainCoordinatorlayout = null;
    target.activityMainHeadlineWhiteText = null;
    target.activityMainAvatarBalckText = null;
    target.activityMainExpressionBlackText = null;
    target.activityMainPersonalcenterBlackText = null;
    target.activityMainToolbarIcon = null;
    target.activityMainToolbarText = null;
    target.activityMainAppbartoolbarlayout = null;

    // Each anonymous listener captures target, so removing it breaks the link from the layout back
    // to the activity.
    view2131820777.setOnClickListener(null);
    view2131820777 = null;
    view2131820782.setOnClickListener(null);
    view2131820782 = null;
    view2131820787.setOnClickListener(null);
    view2131820787 = null;
    view2131820792.setOnClickListener(null);
    view2131820792 = null;
  }
}
