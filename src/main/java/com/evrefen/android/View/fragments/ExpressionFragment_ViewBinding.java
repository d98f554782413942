/*
 * Connects ExpressionFragment's four layout views to its fields. Taps on the "more" button go to
 * onClick(View) and taps on the retry image go to onViewClicked(). Both clickable views are kept
 * here so unbind() can remove their listeners; a second unbind() throws IllegalStateException.
 */
package com.evrefen.android.View.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.R;

public class ExpressionFragment_ViewBinding implements Unbinder {
  private ExpressionFragment target;

  /**
   * Kept only so unbind() can detach the "more" button's listener.
   */
  private View view2131296445;

  /**
   * Kept only so unbind() can detach the retry image's listener.
   */
  private View view2131296383;

  @UiThread
  public ExpressionFragment_ViewBinding(final ExpressionFragment target, View source) {
    this.target = target;

    View view;
    target.expressionScrollview = Utils.findRequiredViewAsType(source, R.id.expression_scrollview, "field 'expressionScrollview'", AutoDiscreteScrollView.class);
    // A missing id fails here, with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.expression_more_button, "field 'expressionMoreButton' and method 'onClick'");
    target.expressionMoreButton = Utils.castView(view, R.id.expression_more_button, "field 'expressionMoreButton'", Button.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button itself is passed so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // No listener is set here; the data view is only shown or hidden by the fragment.
    target.expressiondataview = Utils.findRequiredViewAsType(source, R.id.expressiondataview, "field 'expressiondataview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131296383 = view;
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
    ExpressionFragment target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressionScrollview = null;
    target.expressionMoreButton = null;
    target.expressiondataview = null;
    target.chosenRefreshImageview = null;

    // Removing the listeners drops each view's reference to the fragment.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
