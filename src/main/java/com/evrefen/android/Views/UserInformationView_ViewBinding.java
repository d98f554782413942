/*
 * Connects UserInformationView's twelve view fields to views found under a root view, and gives
 * six of them click listeners that forward to onViewClicked. The constructor must run after the
 * activity's layout is set, because each lookup requires its view to exist. unbind clears every
 * field and listener once; the target becoming null marks that it has run.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInformationView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are cleared.
   */
  private UserInformationView target;

  /**
   * This and the five fields after it keep the views that received click listeners, so unbind can
   * remove those listeners.
   */
  private View view2131820839;

  private View view2131821178;

  private View view2131821180;

  private View view2131821182;

  private View view2131821184;

  private View view2131821186;

  @UiThread
  public UserInformationView_ViewBinding(UserInformationView target) {
    // Uses the window's decor view as the root, so every bound view is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationView_ViewBinding(final UserInformationView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent; the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    view2131820839 = view;
    // Forwards the clicked view to onViewClicked, which switches on its id;
    // DebouncingOnClickListener drops clicks that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, with no view field kept.
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinformation_changehead_layout, "field 'userinformationChangeheadLayout' and method 'onViewClicked'");
    target.userinformationChangeheadLayout = Utils.castView(view, R.id.userinformation_changehead_layout, "field 'userinformationChangeheadLayout'", RelativeLayout.class);
    view2131821178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinformation_changename_layout, "field 'userinformationChangenameLayout' and method 'onViewClicked'");
    target.userinformationChangenameLayout = Utils.castView(view, R.id.userinformation_changename_layout, "field 'userinformationChangenameLayout'", RelativeLayout.class);
    view2131821180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinformation_changesex_layout, "field 'userinformationChangesexLayout' and method 'onViewClicked'");
    target.userinformationChangesexLayout = Utils.castView(view, R.id.userinformation_changesex_layout, "field 'userinformationChangesexLayout'", RelativeLayout.class);
    view2131821182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinformation_changearea_layout, "field 'userinformationChangeareaLayout' and method 'onViewClicked'");
    target.userinformationChangeareaLayout = Utils.castView(view, R.id.userinformation_changearea_layout, "field 'userinformationChangeareaLayout'", RelativeLayout.class);
    view2131821184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinformation_changephone_layout, "field 'userinformationChangephoneLayout' and method 'onViewClicked'");
    target.userinformationChangephoneLayout = Utils.castView(view, R.id.userinformation_changephone_layout, "field 'userinformationChangephoneLayout'", RelativeLayout.class);
    view2131821186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are display-only: avatar image, nickname, sex, area and phone text.
    target.userinformationHeadImageview = Utils.findRequiredViewAsType(source, R.id.userinformation_head_imageview, "field 'userinformationHeadImageview'", CircleImageView.class);
    target.userinformationUsernameTextview = Utils.findRequiredViewAsType(source, R.id.userinformation_username_textview, "field 'userinformationUsernameTextview'", TextView.class);
    target.userinformationSexTextview = Utils.findRequiredViewAsType(source, R.id.userinformation_sex_textview, "field 'userinformationSexTextview'", TextView.class);
    target.userinformationAreaTextview = Utils.findRequiredViewAsType(source, R.id.userinformation_area_textview, "field 'userinformationAreaTextview'", TextView.class);
    target.userinformationPhoneTextview = Utils.findRequiredViewAsType(source, R.id.userinformation_phone_textview, "field 'userinformationPhoneTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInformationView target = this.target;
    // A second unbind fails at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target is marked unbound even though the lines below keep
    // working through the local copy.
    this.target = null;

    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.userinformationChangeheadLayout = null;
    target.userinformationChangenameLayout = null;
    target.userinformationChangesexLayout = null;
    target.userinformationChangeareaLayout = null;
    target.userinformationChangephoneLayout = null;
    target.userinformationHeadImageview = null;
    target.userinformationUsernameTextview = null;
    target.userinformationSexTextview = null;
    target.userinformationAreaTextview = null;
    target.userinformationPhoneTextview = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131821178.setOnClickListener(null);
    view2131821178 = null;
    view2131821180.setOnClickListener(null);
    view2131821180 = null;
    view2131821182.setOnClickListener(null);
    view2131821182 = null;
    view2131821184.setOnClickListener(null);
    view2131821184 = null;
    view2131821186.setOnClickListener(null);
    view2131821186 = null;
  }
}
