/*
 * Binds the profile screen's views onto PersonalInformationActivity and routes clicks on ten of
 * them to its onViewClicked. Views that take clicks are found with findRequiredView, cast, stored
 * on the activity and also kept in one of the private view fields, so their listener can be
 * removed later. Display-only views go straight in through findRequiredViewAsType and get no
 * listener: the text views, the circle head image, nodataToolbar and dataview. unbind reverses
 * both steps and throws if it is called a second time.
 */
package com.evrefen.android.View;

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

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile screen's views; every row, back button and the refresh icon go to
 * onViewClicked.
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private PersonalInformationActivity target;

  /**
   * Holds the first back image so unbind can detach its listener; each of the nine fields below
   * does the same for one other clickable view.
   */
  private View view2131821315;

  /**
   * Head layout row.
   */
  private View view2131821316;

  /**
   * Username layout row.
   */
  private View view2131821318;

  /**
   * Sex layout row.
   */
  private View view2131821322;

  /**
   * Birthday layout row.
   */
  private View view2131821324;

  /**
   * Location layout row.
   */
  private View view2131821328;

  /**
   * College layout row.
   */
  private View view2131821326;

  /**
   * Sign layout row.
   */
  private View view2131821320;

  /**
   * Refresh image view.
   */
  private View view2131820829;

  /**
   * Second back image view, which is sent to the same onViewClicked as the first.
   */
  private View view2131821330;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches the activity's decor view, so this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error; castView then fails if the view is not the
    // declared type.
    view = Utils.findRequiredView(source, R.id.myinformation_back_imageview, "field 'myinformationBackImageview' and method 'onViewClicked'");
    target.myinformationBackImageview = Utils.castView(view, R.id.myinformation_back_imageview, "field 'myinformationBackImageview'", ImageView.class);
    view2131821315 = view;
    // Every clickable view gets its own debouncing listener, and each one calls the same
    // onViewClicked with the clicked view, so that one method receives all ten kinds of click. The
    // anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view: findRequiredViewAsType finds and casts in one step, and no listener or
    // kept reference is needed, because unbind only has to null the activity's field.
    target.myinformationHeadCircleimageview = Utils.findRequiredViewAsType(source, R.id.myinformation_head_circleimageview, "field 'myinformationHeadCircleimageview'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_head_layout, "field 'myinformationHeadLayout' and method 'onViewClicked'");
    target.myinformationHeadLayout = Utils.castView(view, R.id.myinformation_head_layout, "field 'myinformationHeadLayout'", RelativeLayout.class);
    view2131821316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationUsernameTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_username_textview, "field 'myinformationUsernameTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_username_layout, "field 'myinformationUsernameLayout' and method 'onViewClicked'");
    target.myinformationUsernameLayout = Utils.castView(view, R.id.myinformation_username_layout, "field 'myinformationUsernameLayout'", RelativeLayout.class);
    view2131821318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationSexTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_sex_textview, "field 'myinformationSexTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_sex_layout, "field 'myinformationSexLayout' and method 'onViewClicked'");
    target.myinformationSexLayout = Utils.castView(view, R.id.myinformation_sex_layout, "field 'myinformationSexLayout'", RelativeLayout.class);
    view2131821322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationBirthdayTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_birthday_textview, "field 'myinformationBirthdayTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_birthday_layout, "field 'myinformationBirthdayLayout' and method 'onViewClicked'");
    target.myinformationBirthdayLayout = Utils.castView(view, R.id.myinformation_birthday_layout, "field 'myinformationBirthdayLayout'", RelativeLayout.class);
    view2131821324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationLocationTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_location_textview, "field 'myinformationLocationTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_location_layout, "field 'myinformationLocationLayout' and method 'onViewClicked'");
    target.myinformationLocationLayout = Utils.castView(view, R.id.myinformation_location_layout, "field 'myinformationLocationLayout'", RelativeLayout.class);
    view2131821328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationCollegeTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_college_textview, "field 'myinformationCollegeTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_college_layout, "field 'myinformationCollegeLayout' and method 'onViewClicked'");
    target.myinformationCollegeLayout = Utils.castView(view, R.id.myinformation_college_layout, "field 'myinformationCollegeLayout'", RelativeLayout.class);
    view2131821326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myinformationPeoplesignTextview = Utils.findRequiredViewAsType(source, R.id.myinformation_peoplesign_textview, "field 'myinformationPeoplesignTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinformation_sign_layout, "field 'myinformationSignLayout' and method 'onViewClicked'");
    target.myinformationSignLayout = Utils.castView(view, R.id.myinformation_sign_layout, "field 'myinformationSignLayout'", RelativeLayout.class);
    view2131821320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nodataToolbar and dataview are bound only as fields, with no click handling.
    target.nodataToolbar = Utils.findRequiredViewAsType(source, R.id.nodata_toolbar, "field 'nodataToolbar'", AutoToolbar.class);
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    // The refresh icon shares onViewClicked with the profile rows and both back images.
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131820829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinformation_back_imageview2, "field 'myinformationBackImageview2' and method 'onViewClicked'");
    target.myinformationBackImageview2 = Utils.castView(view, R.id.myinformation_back_imageview2, "field 'myinformationBackImageview2'", ImageView.class);
    view2131821330 = view;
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
    PersonalInformationActivity target = this.target;
    // Guards against a second call, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as unbound even if a later step
    // fails.
    this.target = null;

    // Every view reference is dropped from the activity, display-only ones included, so the
    // activity no longer holds any bound view after unbind.
    target.myinformationBackImageview = null;
    target.myinformationHeadCircleimageview = null;
    target.myinformationHeadLayout = null;
    target.myinformationUsernameTextview = null;
    target.myinformationUsernameLayout = null;
    target.myinformationSexTextview = null;
    target.myinformationSexLayout = null;
    target.myinformationBirthdayTextview = null;
    target.myinformationBirthdayLayout = null;
    target.myinformationLocationTextview = null;
    target.myinformationLocationLayout = null;
    target.myinformationCollegeTextview = null;
    target.myinformationCollegeLayout = null;
    target.myinformationPeoplesignTextview = null;
    target.myinformationSignLayout = null;
    target.nodataToolbar = null;
    target.dataview = null;
    target.chosenRefreshImageview = null;
    target.myinformationBackImageview2 = null;

    // Each listener captured the activity, so it is detached before the view reference is dropped.
    // This relies on the constructor having filled all ten view fields; otherwise these calls hit
    // null.
    view2131821315.setOnClickListener(null);
    view2131821315 = null;
    view2131821316.setOnClickListener(null);
    view2131821316 = null;
    view2131821318.setOnClickListener(null);
    view2131821318 = null;
    view2131821322.setOnClickListener(null);
    view2131821322 = null;
    view2131821324.setOnClickListener(null);
    view2131821324 = null;
    view2131821328.setOnClickListener(null);
    view2131821328 = null;
    view2131821326.setOnClickListener(null);
    view2131821326 = null;
    view2131821320.setOnClickListener(null);
    view2131821320 = null;
    view2131820829.setOnClickListener(null);
    view2131820829 = null;
    view2131821330.setOnClickListener(null);
    view2131821330 = null;
  }
}
