/*
 * Fills MyExpressionView's thirteen annotated fields from a root view and attaches debounced click
 * listeners to five of those views. Four of the views (the back button, both tab layouts and the
 * edit icon) call onViewClicked(View) with the clicked view, so the activity can branch on its id.
 * The retry button calls the no-argument onViewClicked(). unbind runs once: it nulls every field
 * and then removes the five listeners, whose views are kept in this object's own fields.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MyExpressionView_ViewBinding implements Unbinder {
  private MyExpressionView target;

  /**
   * These five fields keep the clickable views after binding, so unbind can still reach them once
   * the activity's fields have been nulled.
   */
  private View view2131820839;

  private View view2131821072;

  private View view2131821075;

  private View view2131821078;

  private View view2131820828;

  @UiThread
  public MyExpressionView_ViewBinding(MyExpressionView target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpressionView_ViewBinding(final MyExpressionView target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps because the same view is needed both for the
    // typed field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    view2131820839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch can tell the four
        // shared-handler views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.myexpressionAvatarTitle = Utils.findRequiredViewAsType(source, R.id.myexpression_avatar_title, "field 'myexpressionAvatarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myexpression_avatar_layout, "field 'myexpressionAvatarLayout' and method 'onViewClicked'");
    target.myexpressionAvatarLayout = Utils.castView(view, R.id.myexpression_avatar_layout, "field 'myexpressionAvatarLayout'", RelativeLayout.class);
    view2131821072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myexpressionExpressionTitle = Utils.findRequiredViewAsType(source, R.id.myexpression_expression_title, "field 'myexpressionExpressionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myexpression_expression_layout, "field 'myexpressionExpressionLayout' and method 'onViewClicked'");
    target.myexpressionExpressionLayout = Utils.castView(view, R.id.myexpression_expression_layout, "field 'myexpressionExpressionLayout'", RelativeLayout.class);
    view2131821075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myexpression_edit_imageview, "field 'myexpressionEditImageview' and method 'onViewClicked'");
    target.myexpressionEditImageview = Utils.castView(view, R.id.myexpression_edit_imageview, "field 'myexpressionEditImageview'", ImageView.class);
    view2131821078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myexpressionExpressionAndAvatar = Utils.findRequiredViewAsType(source, R.id.myexpression_expression_and_avatar, "field 'myexpressionExpressionAndAvatar'", RecyclerView.class);
    target.myexpressionCancleTextview = Utils.findRequiredViewAsType(source, R.id.myexpression_cancle_textview, "field 'myexpressionCancleTextview'", TextView.class);
    // Both indicator views are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.myexpressionAvatarIndicator = Utils.findRequiredView(source, R.id.myexpression_avatar_indicator, "field 'myexpressionAvatarIndicator'");
    target.myexpressionExpresionIndicator = Utils.findRequiredView(source, R.id.myexpression_expresion_indicator, "field 'myexpressionExpresionIndicator'");
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The retry button calls the no-argument overload, unlike the four views above.
        target.onViewClicked();
      }
    });
    // The field is filled from the no_net_ id, and the lookup fails if that id is absent.
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpressionView target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commontoolbarBackbutton = null;
    target.myexpressionAvatarTitle = null;
    target.myexpressionAvatarLayout = null;
    target.myexpressionExpressionTitle = null;
    target.myexpressionExpressionLayout = null;
    target.myexpressionEditImageview = null;
    target.myexpressionExpressionAndAvatar = null;
    target.myexpressionCancleTextview = null;
    target.myexpressionAvatarIndicator = null;
    target.myexpressionExpresionIndicator = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;

    // Removing each listener stops the views from calling back into the activity after unbinding.
    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131821072.setOnClickListener(null);
    view2131821072 = null;
    view2131821075.setOnClickListener(null);
    view2131821075 = null;
    view2131821078.setOnClickListener(null);
    view2131821078 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
