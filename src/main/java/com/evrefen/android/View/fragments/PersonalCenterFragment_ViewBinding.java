/*
 * Connects a PersonalCenterFragment to the views of its layout. The constructor looks up each
 * required view under the source root, checks it against the field's widget type, stores it on the
 * fragment and wires the click listeners. Ten clickable views pass the clicked View to
 * target.onClick, so that method must tell them apart by id. The refresh image calls
 * target.onViewClicked with no argument. unbind may run only once, and it clears the fragment's
 * view fields and every listener set here.
 */
package com.evrefen.android.View.fragments;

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

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private PersonalCenterFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's own fields, so unbind can still
   * remove its listener after those fields are nulled. There is one field per listener set in the
   * constructor.
   */
  private View personalHeadLayoutView;

  private View personalAlbumLayoutView;

  private View personalShareLayoutView;

  private View personalEditinformationLayoutView;

  private View personalMymessageLayoutView;

  private View personalMyfavoriteLayoutView;

  private View personalSettingLayoutView;

  private View personalAboutLayoutView;

  private View personalRecommendusLayoutView;

  private View personalOutloginLayoutView;

  private View chosenRefreshImageviewView;

  /**
   * Must run on the main thread, because it reads the view tree and sets listeners. A missing id
   * or a wrong widget type makes the Utils lookups throw IllegalStateException, naming the field
   * from the description string, so the layout under source must hold all 23 ids.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the same view serves both a fragment field and a click
    // handler. The description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.personal_head_layout, "field 'personalHeadLayout' and method 'onClick'");
    // castView checks that the found view is a CircleImageView, so a different widget at this id
    // fails during binding rather than at first use in the fragment.
    target.personalHeadLayout = Utils.castView(view, R.id.personal_head_layout, "field 'personalHeadLayout'", CircleImageView.class);
    personalHeadLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier accepted click is
    // re-enabled on the main looper, so a fast double tap reaches onClick once. That guard is
    // shared by all bound views, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the fragment's onClick must branch on its id. This
        // listener and the nine below all make the same call.
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // installs no listener.
    target.personalUsername = Utils.findRequiredViewAsType(source, R.id.personal_username, "field 'personalUsername'", TextView.class);
    target.personalUsersign = Utils.findRequiredViewAsType(source, R.id.personal_usersign, "field 'personalUsersign'", TextView.class);
    target.selfAlbumAmount = Utils.findRequiredViewAsType(source, R.id.self_album_amount, "field 'selfAlbumAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_album_layout, "field 'personalAlbumLayout' and method 'onClick'");
    target.personalAlbumLayout = Utils.castView(view, R.id.personal_album_layout, "field 'personalAlbumLayout'", LinearLayout.class);
    personalAlbumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfShareAmount = Utils.findRequiredViewAsType(source, R.id.self_share_amount, "field 'selfShareAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_share_layout, "field 'personalShareLayout' and method 'onClick'");
    target.personalShareLayout = Utils.castView(view, R.id.personal_share_layout, "field 'personalShareLayout'", LinearLayout.class);
    personalShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.persionPersonalEditinformationIcon = Utils.findRequiredViewAsType(source, R.id.persion_personal_editinformation_icon, "field 'persionPersonalEditinformationIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_editinformation_layout, "field 'personalEditinformationLayout' and method 'onClick'");
    target.personalEditinformationLayout = Utils.castView(view, R.id.personal_editinformation_layout, "field 'personalEditinformationLayout'", RelativeLayout.class);
    personalEditinformationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfIconMessage = Utils.findRequiredViewAsType(source, R.id.self_icon_message, "field 'selfIconMessage'", ImageView.class);
    target.personalMessageAmount = Utils.findRequiredViewAsType(source, R.id.personal_message_amount, "field 'personalMessageAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_mymessage_layout, "field 'personalMymessageLayout' and method 'onClick'");
    target.personalMymessageLayout = Utils.castView(view, R.id.personal_mymessage_layout, "field 'personalMymessageLayout'", RelativeLayout.class);
    personalMymessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfIconFavior = Utils.findRequiredViewAsType(source, R.id.self_icon_favior, "field 'selfIconFavior'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_myfavorite_layout, "field 'personalMyfavoriteLayout' and method 'onClick'");
    target.personalMyfavoriteLayout = Utils.castView(view, R.id.personal_myfavorite_layout, "field 'personalMyfavoriteLayout'", RelativeLayout.class);
    personalMyfavoriteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfIconSetting = Utils.findRequiredViewAsType(source, R.id.self_icon_setting, "field 'selfIconSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_setting_layout, "field 'personalSettingLayout' and method 'onClick'");
    target.personalSettingLayout = Utils.castView(view, R.id.personal_setting_layout, "field 'personalSettingLayout'", RelativeLayout.class);
    personalSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfIconAbout = Utils.findRequiredViewAsType(source, R.id.self_icon_about, "field 'selfIconAbout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_about_layout, "field 'personalAboutLayout' and method 'onClick'");
    target.personalAboutLayout = Utils.castView(view, R.id.personal_about_layout, "field 'personalAboutLayout'", RelativeLayout.class);
    personalAboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selfIconRecommend = Utils.findRequiredViewAsType(source, R.id.self_icon_recommend, "field 'selfIconRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_recommendus_layout, "field 'personalRecommendusLayout' and method 'onClick'");
    target.personalRecommendusLayout = Utils.castView(view, R.id.personal_recommendus_layout, "field 'personalRecommendusLayout'", RelativeLayout.class);
    personalRecommendusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This entry is cast to Button rather than to a layout class, so a layout with another widget
    // type at this id fails on binding.
    view = Utils.findRequiredView(source, R.id.personal_outlogin_layout, "field 'personalOutloginLayout' and method 'onClick'");
    target.personalOutloginLayout = Utils.castView(view, R.id.personal_outlogin_layout, "field 'personalOutloginLayout'", Button.class);
    personalOutloginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dataview gets no listener and no binder field, so unbind only clears the fragment's
    // reference to it.
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    chosenRefreshImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one ignores the clicked view and calls the no-argument
        // onViewClicked.
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks. A second call throws,
   * because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the rest of the method can still clear the
    // fragment's references.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the fragment holds no views from a layout
    // that is gone.
    target.personalHeadLayout = null;
    target.personalUsername = null;
    target.personalUsersign = null;
    target.selfAlbumAmount = null;
    target.personalAlbumLayout = null;
    target.selfShareAmount = null;
    target.personalShareLayout = null;
    target.persionPersonalEditinformationIcon = null;
    target.personalEditinformationLayout = null;
    target.selfIconMessage = null;
    target.personalMessageAmount = null;
    target.personalMymessageLayout = null;
    target.selfIconFavior = null;
    target.personalMyfavoriteLayout = null;
    target.selfIconSetting = null;
    target.personalSettingLayout = null;
    target.selfIconAbout = null;
    target.personalAboutLayout = null;
    target.selfIconRecommend = null;
    target.personalRecommendusLayout = null;
    target.personalOutloginLayout = null;
    target.dataview = null;
    target.chosenRefreshImageview = null;

    // Removing each listener also drops the target that the anonymous listener captured, so the
    // view tree stops referencing the fragment. These fields are all non-null here, because a
    // constructor that returned has set every one.
    personalHeadLayoutView.setOnClickListener(null);
    personalHeadLayoutView = null;
    personalAlbumLayoutView.setOnClickListener(null);
    personalAlbumLayoutView = null;
    personalShareLayoutView.setOnClickListener(null);
    personalShareLayoutView = null;
    personalEditinformationLayoutView.setOnClickListener(null);
    personalEditinformationLayoutView = null;
    personalMymessageLayoutView.setOnClickListener(null);
    personalMymessageLayoutView = null;
    personalMyfavoriteLayoutView.setOnClickListener(null);
    personalMyfavoriteLayoutView = null;
    personalSettingLayoutView.setOnClickListener(null);
    personalSettingLayoutView = null;
    personalAboutLayoutView.setOnClickListener(null);
    personalAboutLayoutView = null;
    personalRecommendusLayoutView.setOnClickListener(null);
    personalRecommendusLayoutView = null;
    personalOutloginLayoutView.setOnClickListener(null);
    personalOutloginLayoutView = null;
    chosenRefreshImageviewView.setOnClickListener(null);
    chosenRefreshImageviewView = null;
  }
}
