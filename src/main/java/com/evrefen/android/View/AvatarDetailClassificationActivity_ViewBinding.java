/*
 * Looks up three views of AvatarDetailClassificationActivity, writes them into its fields, and
 * wires two of them to no-argument handlers through debounced listeners. The two clickable views
 * are also kept in view2131820941 and view2131820829 so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

/**
 * Binds the avatar category screen's back icon (onClick), list and refresh icon (onViewClicked).
 */
public class AvatarDetailClassificationActivity_ViewBinding implements Unbinder {
  private AvatarDetailClassificationActivity target;

  /**
   * Holds the back icon so its listener can be removed in unbind.
   */
  private View view2131820941;

  /**
   * Holds the refresh icon for the same purpose.
   */
  private View view2131820829;

  @UiThread
  public AvatarDetailClassificationActivity_ViewBinding(AvatarDetailClassificationActivity target) {
    // Uses the decor view as lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarDetailClassificationActivity_ViewBinding(final AvatarDetailClassificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatardetailclassification_backicon_imageview, "field 'avatardetailclassificationBackiconImageview' and method 'onClick'");
    target.avatardetailclassificationBackiconImageview = Utils.castView(view, R.id.avatardetailclassification_backicon_imageview, "field 'avatardetailclassificationBackiconImageview'", ImageView.class);
    view2131820941 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances: after a click,
    // further clicks on any of them are dropped until the main thread runs the re-enable posted by
    // that click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The list has no handler, so only the field is set and nothing is kept for unbind.
    target.avatardetailclassificationRecyclerview = Utils.findRequiredViewAsType(source, R.id.avatardetailclassification_recyclerview, "field 'avatardetailclassificationRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131820829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarDetailClassificationActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so the check fails next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatardetailclassificationBackiconImageview = null;
    target.avatardetailclassificationRecyclerview = null;
    target.chosenRefreshImageview = null;

    view2131820941.setOnClickListener(null);
    view2131820941 = null;
    view2131820829.setOnClickListener(null);
    view2131820829 = null;
  }
}
