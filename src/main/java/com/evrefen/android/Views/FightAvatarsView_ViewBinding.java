/*
 * Connects the views of FightAvatarsView's layout to its fields and click handlers when
 * ButterKnife.bind(this) runs in onCreate. The constructor looks up each id under source through
 * Utils.findRequiredView or findRequiredViewAsType, which reject a missing view or one of the
 * wrong type. It keeps the five clickable views in private fields so that unbind can clear their
 * listeners. unbind drops the target, nulls each bound field and detaches the listeners, and a
 * second call throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class FightAvatarsView_ViewBinding implements Unbinder {
  private FightAvatarsView target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View commontoolbarBackbuttonView;
  private View saveAvatarImageviewView;
  private View facialFeaturesBackButtonView;
  private View facialFeaturesGoaheadButtonView;
  private View noNetRetryButtonView;

  @UiThread
  public FightAvatarsView_ViewBinding(FightAvatarsView target) {
    // The window's decor view is used as the search root, so every id in the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightAvatarsView_ViewBinding(final FightAvatarsView target, View source) {
    this.target = target;

    // This variable is reused for each clickable id: the view is found untyped, cast with castView
    // for the field, stored for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    commontoolbarBackbuttonView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onViewClicked(View), whose switch chooses the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fightavatars_save_avatar_imageview, "field 'fightavatarsSaveAvatarImageview' and method 'onViewClicked'");
    target.fightavatarsSaveAvatarImageview = Utils.castView(view, R.id.fightavatars_save_avatar_imageview, "field 'fightavatarsSaveAvatarImageview'", ImageView.class);
    saveAvatarImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightavatarsAfterTheHair = Utils.findRequiredViewAsType(source, R.id.fightavatars_after_the_hair, "field 'fightavatarsAfterTheHair'", SimpleDraweeView.class);
    target.fightavatarsFace = Utils.findRequiredViewAsType(source, R.id.fightavatars_face, "field 'fightavatarsFace'", SimpleDraweeView.class);
    target.fightavatarsBeforeTheHair = Utils.findRequiredViewAsType(source, R.id.fightavatars_before_the_hair, "field 'fightavatarsBeforeTheHair'", SimpleDraweeView.class);
    target.fightavatarsMengFace = Utils.findRequiredViewAsType(source, R.id.fightavatars_meng_face, "field 'fightavatarsMengFace'", SimpleDraweeView.class);
    target.fightavatarsFacialfeaturesFramelayout = Utils.findRequiredViewAsType(source, R.id.fightavatars_facialfeatures_framelayout, "field 'fightavatarsFacialfeaturesFramelayout'", FrameLayout.class);
    target.fightavatarsDecoration = Utils.findRequiredViewAsType(source, R.id.fightavatars_decoration, "field 'fightavatarsDecoration'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fightavatars_facial_features_back_button, "field 'fightavatarsFacialFeaturesBackButton' and method 'onViewClicked'");
    target.fightavatarsFacialFeaturesBackButton = Utils.castView(view, R.id.fightavatars_facial_features_back_button, "field 'fightavatarsFacialFeaturesBackButton'", ImageView.class);
    facialFeaturesBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightavatarsFacialFeaturesText = Utils.findRequiredViewAsType(source, R.id.fightavatars_facial_features_text, "field 'fightavatarsFacialFeaturesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fightavatars_facial_features_goahead_button, "field 'fightavatarsFacialFeaturesGoaheadButton' and method 'onViewClicked'");
    target.fightavatarsFacialFeaturesGoaheadButton = Utils.castView(view, R.id.fightavatars_facial_features_goahead_button, "field 'fightavatarsFacialFeaturesGoaheadButton'", ImageView.class);
    facialFeaturesGoaheadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightavatarsFacialFeaturesRecyclerview = Utils.findRequiredViewAsType(source, R.id.fightavatars_facial_features_recyclerview, "field 'fightavatarsFacialFeaturesRecyclerview'", RecyclerView.class);
    target.fightavatarsEyeBrow = Utils.findRequiredViewAsType(source, R.id.fightavatars_eye_brow, "field 'fightavatarsEyeBrow'", SimpleDraweeView.class);
    target.fightavatarsFacialFeaturesLayout = Utils.findRequiredViewAsType(source, R.id.fightavatars_facial_features_layout, "field 'fightavatarsFacialFeaturesLayout'", RelativeLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    noNetRetryButtonView = view;
    // Retry is routed to the no-argument onViewClicked overload, unlike the other four clickable
    // views, matching the separate @OnClick on no_net_retry_button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightAvatarsView target = this.target;
    // Clearing target before anything else makes unbind one-shot: a repeat call finds null and
    // throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; any later access to
    // these fields in FightAvatarsView gets null.
    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.fightavatarsSaveAvatarImageview = null;
    target.fightavatarsAfterTheHair = null;
    target.fightavatarsFace = null;
    target.fightavatarsBeforeTheHair = null;
    target.fightavatarsMengFace = null;
    target.fightavatarsFacialfeaturesFramelayout = null;
    target.fightavatarsDecoration = null;
    target.fightavatarsFacialFeaturesBackButton = null;
    target.fightavatarsFacialFeaturesText = null;
    target.fightavatarsFacialFeaturesGoaheadButton = null;
    target.fightavatarsFacialFeaturesRecyclerview = null;
    target.fightavatarsEyeBrow = null;
    target.fightavatarsFacialFeaturesLayout = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;

    // Each listener is an anonymous class that captures target, so it is removed before the stored
    // view reference is dropped.
    commontoolbarBackbuttonView.setOnClickListener(null);
    commontoolbarBackbuttonView = null;
    saveAvatarImageviewView.setOnClickListener(null);
    saveAvatarImageviewView = null;
    facialFeaturesBackButtonView.setOnClickListener(null);
    facialFeaturesBackButtonView = null;
    facialFeaturesGoaheadButtonView.setOnClickListener(null);
    facialFeaturesGoaheadButtonView = null;
    noNetRetryButtonView.setOnClickListener(null);
    noNetRetryButtonView = null;
  }
}
