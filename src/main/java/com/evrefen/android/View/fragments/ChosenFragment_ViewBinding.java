/*
 * Connects ChosenFragment's three layout views to its fields and sends taps on the retry image to
 * onViewClicked(). The fragment calls this at bind time, and unbind() later clears the fields and
 * the listener, throwing IllegalStateException if called twice.
 */
package com.evrefen.android.View.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChosenFragment_ViewBinding implements Unbinder {
  private ChosenFragment target;

  /**
   * Only the retry image has a listener, so it is the only view kept here.
   */
  private View view2131296383;

  @UiThread
  public ChosenFragment_ViewBinding(final ChosenFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, with the field name in the message.
    target.chosenCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.chosen_card_recyclerview, "field 'chosenCardRecyclerview'", RecyclerView.class);
    target.chosenCardSwipyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.chosen_card_swipyrefreshlayout, "field 'chosenCardSwipyrefreshlayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosenFragment target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chosenCardRecyclerview = null;
    target.chosenCardSwipyrefreshlayout = null;
    target.chosenRefreshImageview = null;

    // Removing the listener drops the view's reference to the fragment.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
