/*
 * Binds an ExpressionView to its layout by filling six view fields from a source view. Clicks on
 * the more button and on the retry view go to the same onViewClicked method, which receives the
 * clicked view so it can tell them apart. unbind clears the fields, then removes both listeners
 * and forgets the stored views; it throws if called a second time.
 */
package com.evrefen.android.Views.Fragments;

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

import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.R;

public class ExpressionView_ViewBinding implements Unbinder {
  private ExpressionView target;

  private View view2131820882;

  private View view2131820828;

  @UiThread
  public ExpressionView_ViewBinding(ExpressionView target, View source) {
    this.target = target;

    // One local is reused for each clickable view: findRequiredView fetches it untyped so it can
    // be cast into the target's field and also kept for unbind.
    View view;
    target.expressionAutodiscreatescrollview = Utils.findRequiredViewAsType(source, R.id.expression_autodiscreatescrollview, "field 'expressionAutodiscreatescrollview'", AutoDiscreteScrollView.class);
    view = Utils.findRequiredView(source, R.id.expression_more_button, "field 'expressionMoreButton' and method 'onViewClicked'");
    target.expressionMoreButton = Utils.castView(view, R.id.expression_more_button, "field 'expressionMoreButton'", Button.class);
    view2131820882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressionContentLayout = Utils.findRequiredViewAsType(source, R.id.expression_content_layout, "field 'expressionContentLayout'", LinearLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    // If no view with this id exists under source, Butter Knife throws, and the description string
    // naming the field and method is what its error message reports.
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressionAutodiscreatescrollview = null;
    target.expressionMoreButton = null;
    target.expressionContentLayout = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;

    // Both listeners must be removed, because each anonymous listener still captures the target
    // even after that target's fields are nulled.
    view2131820882.setOnClickListener(null);
    view2131820882 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
