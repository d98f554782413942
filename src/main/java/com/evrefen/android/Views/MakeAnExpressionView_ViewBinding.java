/*
 * Assigns MakeAnExpressionView's annotated fields from views found under a source view, wires
 * their click listeners, and undoes both in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. The four clickable views are each kept in a private field so
 * unbind can remove their listeners. Each listener is a ButterKnife DebouncingOnClickListener,
 * which drops a click that arrives while an earlier one is still being dispatched. Three listeners
 * forward to onViewClicked(View), and the retry text calls the no-argument onViewClicked().
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.evrefen.android.StickerViews.StickerView;

/**
 * Simple ButterKnife implementation of ViewBinding
 */

public class MakeAnExpressionView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to refuse a second call.
   */
  private MakeAnExpressionView target;

  /**
   * This field and the three below hold the views given listeners here, retained only so unbind
   * can detach them.
   */
  private View view2131820839;

  private View view2131821046;

  private View view2131821051;

  private View view2131820828;

  @UiThread
  public MakeAnExpressionView_ViewBinding(MakeAnExpressionView target) {
    // Searches the whole window, so the activity's layout must already be set; any missing
    // required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAnExpressionView_ViewBinding(final MakeAnExpressionView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it.
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    view2131820839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commontoolbar_resetbutton, "field 'commontoolbarResetbutton' and method 'onViewClicked'");
    target.commontoolbarResetbutton = Utils.castView(view, R.id.commontoolbar_resetbutton, "field 'commontoolbarResetbutton'", ImageView.class);
    view2131821046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.makeexpressionAvatarList = Utils.findRequiredViewAsType(source, R.id.makeexpression_avatar_list, "field 'makeexpressionAvatarList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.makeexpression_syntheticexpression_button, "field 'makeexpressionSyntheticexpressionButton' and method 'onViewClicked'");
    target.makeexpressionSyntheticexpressionButton = Utils.castView(view, R.id.makeexpression_syntheticexpression_button, "field 'makeexpressionSyntheticexpressionButton'", Button.class);
    view2131821051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makeexpressionStickerview = Utils.findRequiredViewAsType(source, R.id.makeexpression_stickerview, "field 'makeexpressionStickerview'", StickerView.class);
    target.makeanexpressionLayout = Utils.findRequiredViewAsType(source, R.id.makeanexpression_layout, "field 'makeanexpressionLayout'", LinearLayout.class);
    target.syIamge = Utils.findRequiredViewAsType(source, R.id.sy_iamge, "field 'syIamge'", StickerView.class);
    target.makeanexpressionLinearlayout = Utils.findRequiredViewAsType(source, R.id.makeanexpression_linearlayout, "field 'makeanexpressionLinearlayout'", FrameLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the retry path does not pass through the id switch.
        target.onViewClicked();
      }
    });
    // The last lookup fills noNet, which the activity exposes through getNoNet.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAnExpressionView target = this.target;
    // A repeated unbind throws rather than clearing fields a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared right after the check, so any later call sees null and fails the guard.
    this.target = null;

    // Nulls all eleven bound fields on the activity, including the ones without listeners.
    target.commontoolbarBackbutton = null;
    target.commontoolbarResetbutton = null;
    target.makeexpressionAvatarList = null;
    target.makeexpressionSyntheticexpressionButton = null;
    target.makeexpressionStickerview = null;
    target.makeanexpressionLayout = null;
    target.syIamge = null;
    target.makeanexpressionLinearlayout = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;

    // Detaching each listener drops the anonymous handler, which captures the activity as target.
    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131821046.setOnClickListener(null);
    view2131821046 = null;
    view2131821051.setOnClickListener(null);
    view2131821051 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
