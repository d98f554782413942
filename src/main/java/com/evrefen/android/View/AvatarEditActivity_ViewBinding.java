/*
 * Wires AvatarEditActivity to its layout. The constructor finds each annotated view by id, casts
 * it to the field's type and stores it on the activity, then attaches click listeners that forward
 * to the activity's handlers. Five views call onClick(View) and two call onViewClicked(View),
 * matching the id lists on those @OnClick methods. Each clickable view is also kept in a field
 * here so unbind can later remove its listener. unbind clears the activity's fields and those
 * listeners, and it can run only once.
 */
package com.evrefen.android.View;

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

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class AvatarEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind sees null and throws.
   */
  private AvatarEditActivity target;

  /**
   * Each of these seven fields holds one view that received a click listener. It is kept only so
   * unbind can detach that listener.
   */
  private View view2131296320;

  private View view2131296334;

  private View view2131296337;

  private View view2131296323;

  private View view2131296325;

  private View view2131296321;

  private View view2131296383;

  @UiThread
  public AvatarEditActivity_ViewBinding(AvatarEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarEditActivity_ViewBinding(final AvatarEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.avatar_back_imageview, "field 'avatarBackImageview' and method 'onClick'");
    target.avatarBackImageview = Utils.castView(view, R.id.avatar_back_imageview, "field 'avatarBackImageview'", ImageView.class);
    view2131296320 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back is
    // delivered to onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Save routes to onClick, whose switch asks the presenter to commit the avatar.
    view = Utils.findRequiredView(source, R.id.avatar_save_textview, "field 'avatarSaveTextview' and method 'onClick'");
    target.avatarSaveTextview = Utils.castView(view, R.id.avatar_save_textview, "field 'avatarSaveTextview'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_upstep_textview, "field 'avatarUpstepTextview' and method 'onClick'");
    target.avatarUpstepTextview = Utils.castView(view, R.id.avatar_upstep_textview, "field 'avatarUpstepTextview'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept here.
    target.avatarHairBackImageview = Utils.findRequiredViewAsType(source, R.id.avatar_hair_back_imageview, "field 'avatarHairBackImageview'", ImageView.class);
    target.avatarFaceImageview = Utils.findRequiredViewAsType(source, R.id.avatar_face_imageview, "field 'avatarFaceImageview'", ImageView.class);
    target.avatareditWgLayout = Utils.findRequiredViewAsType(source, R.id.avataredit_wg_layout, "field 'avatareditWgLayout'", FrameLayout.class);
    target.avatarHairFrontImageview = Utils.findRequiredViewAsType(source, R.id.avatar_hair_front_imageview, "field 'avatarHairFrontImageview'", ImageView.class);
    target.avatarHatImageview = Utils.findRequiredViewAsType(source, R.id.avatar_hat_imageview, "field 'avatarHatImageview'", ImageView.class);
    target.avatarFecialfeaturesEditarea = Utils.findRequiredViewAsType(source, R.id.avatar_fecialfeatures_editarea, "field 'avatarFecialfeaturesEditarea'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar_fecialfeatures_back_imageview, "field 'avatarFecialfeaturesBackImageview' and method 'onClick'");
    target.avatarFecialfeaturesBackImageview = Utils.castView(view, R.id.avatar_fecialfeatures_back_imageview, "field 'avatarFecialfeaturesBackImageview'", ImageView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.avatarFecialfeaturesNameTextview = Utils.findRequiredViewAsType(source, R.id.avatar_fecialfeatures_name_textview, "field 'avatarFecialfeaturesNameTextview'", TextView.class);
    // The forward arrow also goes to onClick, which asks the presenter to move ahead.
    view = Utils.findRequiredView(source, R.id.avatar_fecialfeatures_gohead_imageview, "field 'avatarFecialfeaturesGoheadImageview' and method 'onClick'");
    target.avatarFecialfeaturesGoheadImageview = Utils.castView(view, R.id.avatar_fecialfeatures_gohead_imageview, "field 'avatarFecialfeaturesGoheadImageview'", ImageView.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.avatarFecialfeaturesRecyclerview = Utils.findRequiredViewAsType(source, R.id.avatar_fecialfeatures_recyclerview, "field 'avatarFecialfeaturesRecyclerview'", RecyclerView.class);
    target.avatarHairMengFrontImageview = Utils.findRequiredViewAsType(source, R.id.avatar_hair_meng_front_imageview, "field 'avatarHairMengFrontImageview'", ImageView.class);
    // From here on, the listeners call onViewClicked instead; its switch handles the second back
    // icon and the refresh icon.
    view = Utils.findRequiredView(source, R.id.avatar_back_imageview2, "field 'avatarBackImageview2' and method 'onViewClicked'");
    target.avatarBackImageview2 = Utils.castView(view, R.id.avatar_back_imageview2, "field 'avatarBackImageview2'", ImageView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.avatarNodataToolbar = Utils.findRequiredViewAsType(source, R.id.avatar_nodata_toolbar, "field 'avatarNodataToolbar'", AutoToolbar.class);
    target.avatarToolbar = Utils.findRequiredViewAsType(source, R.id.avatar_toolbar, "field 'avatarToolbar'", AutoToolbar.class);
    target.avatarTagClickLayout = Utils.findRequiredViewAsType(source, R.id.avatar_tag_click_layout, "field 'avatarTagClickLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarEditActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nineteen bound fields, so activity code touching a view after unbind meets null.
    target.avatarBackImageview = null;
    target.avatarSaveTextview = null;
    target.avatarUpstepTextview = null;
    target.avatarHairBackImageview = null;
    target.avatarFaceImageview = null;
    target.avatareditWgLayout = null;
    target.avatarHairFrontImageview = null;
    target.avatarHatImageview = null;
    target.avatarFecialfeaturesEditarea = null;
    target.avatarFecialfeaturesBackImageview = null;
    target.avatarFecialfeaturesNameTextview = null;
    target.avatarFecialfeaturesGoheadImageview = null;
    target.avatarFecialfeaturesRecyclerview = null;
    target.avatarHairMengFrontImageview = null;
    target.avatarBackImageview2 = null;
    target.avatarNodataToolbar = null;
    target.avatarToolbar = null;
    target.avatarTagClickLayout = null;
    target.chosenRefreshImageview = null;

    // Detaching each listener drops its reference to the activity; then the stored view is
    // released.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
