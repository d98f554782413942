/*
 * Connects MainActivity's layout to its fields and click handler. The constructor looks up each
 * required view in the source view, casts it and stores it on the activity. For the four bottom
 * indicator layouts it also keeps the view and attaches a listener that calls the activity's
 * onClick(View). unbind reverses this: it clears the activity's fields, then detaches and drops
 * the four listeners. A binding can be released only once, and both constructors and unbind are
 * marked to run on the UI thread.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Keeps the chosen indicator layout so unbind can remove its listener; the next three fields do
   * the same for the avatar, expression and personal center layouts.
   */
  private View view2131296553;

  private View view2131296552;

  private View view2131296556;

  private View view2131296559;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found; the content layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, and the message quotes the description string. A layout
    // change that drops or retypes one of these ids therefore fails at bind time rather than later
    // with a null field.
    target.activityMainLogoImageview = Utils.findRequiredViewAsType(source, R.id.activity_main_logo_imageview, "field 'activityMainLogoImageview'", ImageView.class);
    target.activityMainTitleTextview = Utils.findRequiredViewAsType(source, R.id.activity_main_title_textview, "field 'activityMainTitleTextview'", TextView.class);
    target.activityMainContentViewpager = Utils.findRequiredViewAsType(source, R.id.activity_main_content_viewpager, "field 'activityMainContentViewpager'", ViewPager.class);
    target.layoutBottomIndicatorChosenImg = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_chosen_img, "field 'layoutBottomIndicatorChosenImg'", ImageView.class);
    target.layoutBottomIndicatorChosenTxt = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_chosen_txt, "field 'layoutBottomIndicatorChosenTxt'", TextView.class);
    // The view is fetched untyped first because the same object both fills the field and receives
    // the listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_bottom_indicator_chosen, "field 'layoutBottomIndicatorChosen' and method 'onClick'");
    target.layoutBottomIndicatorChosen = Utils.castView(view, R.id.layout_bottom_indicator_chosen, "field 'layoutBottomIndicatorChosen'", LinearLayout.class);
    view2131296553 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap on an indicator reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four indicators call the same onClick with the tapped view, so the activity has to
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.layoutBottomIndicatorUserheadImg = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_userhead_img, "field 'layoutBottomIndicatorUserheadImg'", ImageView.class);
    target.layoutBottomIndicatorUserheadTxt = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_userhead_txt, "field 'layoutBottomIndicatorUserheadTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom_indicator_avatar, "field 'layoutBottomIndicatorAvatar' and method 'onClick'");
    target.layoutBottomIndicatorAvatar = Utils.castView(view, R.id.layout_bottom_indicator_avatar, "field 'layoutBottomIndicatorAvatar'", LinearLayout.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBottomIndicatorFaceImg = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_face_img, "field 'layoutBottomIndicatorFaceImg'", ImageView.class);
    target.layoutBottomIndicatorFaceTxt = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_face_txt, "field 'layoutBottomIndicatorFaceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom_indicator_expression, "field 'layoutBottomIndicatorExpression' and method 'onClick'");
    target.layoutBottomIndicatorExpression = Utils.castView(view, R.id.layout_bottom_indicator_expression, "field 'layoutBottomIndicatorExpression'", LinearLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBottomIndicatorSelfImg = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_self_img, "field 'layoutBottomIndicatorSelfImg'", ImageView.class);
    target.layoutBottomIndicatorSelfTxt = Utils.findRequiredViewAsType(source, R.id.layout_bottom_indicator_self_txt, "field 'layoutBottomIndicatorSelfTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom_indicator_personalcenter, "field 'layoutBottomIndicatorPersonalcenter' and method 'onClick'");
    target.layoutBottomIndicatorPersonalcenter = Utils.castView(view, R.id.layout_bottom_indicator_personalcenter, "field 'layoutBottomIndicatorPersonalcenter'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMainBottomIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_bottom_indicator_layout, "field 'activityMainBottomIndicatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainLogoImageview = null;
    target.activityMainTitleTextview = null;
    target.activityMainContentViewpager = null;
    target.layoutBottomIndicatorChosenImg = null;
    target.layoutBottomIndicatorChosenTxt = null;
    target.layoutBottomIndicatorChosen = null;
    target.layoutBottomIndicatorUserheadImg = null;
    target.layoutBottomIndicatorUserheadTxt = null;
    target.layoutBottomIndicatorAvatar = null;
    target.layoutBottomIndicatorFaceImg = null;
    target.layoutBottomIndicatorFaceTxt = null;
    target.layoutBottomIndicatorExpression = null;
    target.layoutBottomIndicatorSelfImg = null;
    target.layoutBottomIndicatorSelfTxt = null;
    target.layoutBottomIndicatorPersonalcenter = null;
    target.activityMainBottomIndicatorLayout = null;

    // Listeners are removed as well as fields cleared, because each anonymous listener captures
    // the activity and would keep it reachable for as long as the view lives.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
