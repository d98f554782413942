/*
 * Links ExpressionChoiceActivity's @BindView fields and @OnClick methods to the views of the
 * layout. The constructor looks up each id under a root view, which is the window's decor view by
 * default, and casts it into the matching activity field. For clickable ids it also installs a
 * DebouncingOnClickListener that calls onClick or onViewClicked, and it keeps its own reference to
 * each such view. unbind undoes all of this: it clears the activity's fields, detaches the
 * listeners, and can run only once.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class ExpressionChoiceActivity_ViewBinding implements Unbinder {
  private ExpressionChoiceActivity target;

  /**
   * These fields keep the views that received click listeners, so unbind can still detach those
   * listeners after it has nulled the activity's fields.
   */
  private View loginsignBackbtnImageviewView;
  private View headsculptureChoicedButtonView;
  private View expressionRefreshImageviewView;
  private View headsculptureShareButtonView;
  private View loginsignBackbtnImageview2View;
  private View chosenRefreshImageviewView;

  @UiThread
  public ExpressionChoiceActivity_ViewBinding(ExpressionChoiceActivity target) {
    // With no source given, views are looked up under the activity window's decor view, which
    // means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressionChoiceActivity_ViewBinding(final ExpressionChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method when the id is missing
    // from the layout; the view is kept in view so the click listener can be attached right after
    // the cast.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    // The debouncing listener drops repeated clicks delivered in quick succession and forwards
    // only the first one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and typed in a single call.
    target.facechoiceIndicatorOne = Utils.findRequiredViewAsType(source, R.id.facechoice_indicator_one, "field 'facechoiceIndicatorOne'", ImageView.class);
    target.facechoiceIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.facechoice_indicator_two, "field 'facechoiceIndicatorTwo'", ImageView.class);
    target.facechoiceIndicatorThree = Utils.findRequiredViewAsType(source, R.id.facechoice_indicator_three, "field 'facechoiceIndicatorThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headsculpture_choiced_button, "field 'headsculptureChoicedButton' and method 'onClick'");
    target.headsculptureChoicedButton = Utils.castView(view, R.id.headsculpture_choiced_button, "field 'headsculptureChoicedButton'", Button.class);
    headsculptureChoicedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expressionViewpager = Utils.findRequiredViewAsType(source, R.id.expression_viewpager, "field 'expressionViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.expression_refresh_imageview, "field 'expressionRefreshImageview' and method 'onClick'");
    target.expressionRefreshImageview = Utils.castView(view, R.id.expression_refresh_imageview, "field 'expressionRefreshImageview'", LinearLayout.class);
    expressionRefreshImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headsculpture_share_button, "field 'headsculptureShareButton' and method 'onClick'");
    target.headsculptureShareButton = Utils.castView(view, R.id.headsculpture_share_button, "field 'headsculptureShareButton'", RelativeLayout.class);
    headsculptureShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both controls of the error layout call onViewClicked, not onClick.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2' and method 'onViewClicked'");
    target.loginsignBackbtnImageview2 = Utils.castView(view, R.id.loginsign_backbtn_imageview2, "field 'loginsignBackbtnImageview2'", ImageView.class);
    loginsignBackbtnImageview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressionNodataToolbar = Utils.findRequiredViewAsType(source, R.id.expression_nodata_toolbar, "field 'expressionNodataToolbar'", AutoToolbar.class);
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    chosenRefreshImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressionDataToolbar = Utils.findRequiredViewAsType(source, R.id.expression_data_toolbar, "field 'expressionDataToolbar'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionChoiceActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginsignBackbtnImageview = null;
    target.facechoiceIndicatorOne = null;
    target.facechoiceIndicatorTwo = null;
    target.facechoiceIndicatorThree = null;
    target.headsculptureChoicedButton = null;
    target.expressionViewpager = null;
    target.expressionRefreshImageview = null;
    target.headsculptureShareButton = null;
    target.loginsignBackbtnImageview2 = null;
    target.expressionNodataToolbar = null;
    target.dataview = null;
    target.chosenRefreshImageview = null;
    target.expressionDataToolbar = null;

    // The listeners are removed through the saved views, because the matching activity fields were
    // already set to null above.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    headsculptureChoicedButtonView.setOnClickListener(null);
    headsculptureChoicedButtonView = null;
    expressionRefreshImageviewView.setOnClickListener(null);
    expressionRefreshImageviewView = null;
    headsculptureShareButtonView.setOnClickListener(null);
    headsculptureShareButtonView = null;
    loginsignBackbtnImageview2View.setOnClickListener(null);
    loginsignBackbtnImageview2View = null;
    chosenRefreshImageviewView.setOnClickListener(null);
    chosenRefreshImageviewView = null;
  }
}
