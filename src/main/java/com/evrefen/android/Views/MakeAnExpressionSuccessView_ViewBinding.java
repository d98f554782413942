/*
 * Connects the layout's views to MakeAnExpressionSuccessView's fields and routes clicks on four of
 * them to its onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type, and stores the four clickable views. This lets unbind later detach their listeners and
 * null every bound field, and unbind can run only once per binding.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class MakeAnExpressionSuccessView_ViewBinding implements Unbinder {
  private MakeAnExpressionSuccessView target;

  /**
   * These four fields keep the clickable views so that unbind can still remove their listeners
   * after the target's own fields have been cleared.
   */
  private View view2131821053;

  private View view2131821055;

  private View view2131821056;

  private View view2131821057;

  @UiThread
  public MakeAnExpressionSuccessView_ViewBinding(MakeAnExpressionSuccessView target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAnExpressionSuccessView_ViewBinding(final MakeAnExpressionSuccessView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.makeanexpressionsuccess_close, "field 'makeanexpressionsuccessClose' and method 'onViewClicked'");
    target.makeanexpressionsuccessClose = Utils.castView(view, R.id.makeanexpressionsuccess_close, "field 'makeanexpressionsuccessClose'", ImageView.class);
    view2131821053 = view;
    // The view is passed on to onViewClicked so it can switch on the view's id; the debouncing
    // listener drops taps that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The GIF view and the outer layout are bound with findRequiredViewAsType because they take no
    // click handler.
    target.makeanexpressionGif = Utils.findRequiredViewAsType(source, R.id.makeanexpression_gif, "field 'makeanexpressionGif'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.makeanexpressionsuccess_wallet_layout, "field 'makeanexpressionsuccessWalletLayout' and method 'onViewClicked'");
    target.makeanexpressionsuccessWalletLayout = Utils.castView(view, R.id.makeanexpressionsuccess_wallet_layout, "field 'makeanexpressionsuccessWalletLayout'", RelativeLayout.class);
    view2131821055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeanexpressionsuccess_more_operations, "field 'makeanexpressionsuccessMoreOperations' and method 'onViewClicked'");
    target.makeanexpressionsuccessMoreOperations = Utils.castView(view, R.id.makeanexpressionsuccess_more_operations, "field 'makeanexpressionsuccessMoreOperations'", ImageView.class);
    view2131821056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeanexpressionsuccess_share_layout, "field 'makeanexpressionsuccessShareLayout' and method 'onViewClicked'");
    target.makeanexpressionsuccessShareLayout = Utils.castView(view, R.id.makeanexpressionsuccess_share_layout, "field 'makeanexpressionsuccessShareLayout'", RelativeLayout.class);
    view2131821057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makeanexpressionsuccessLayout = Utils.findRequiredViewAsType(source, R.id.makeanexpressionsuccess_layout, "field 'makeanexpressionsuccessLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAnExpressionSuccessView target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeanexpressionsuccessClose = null;
    target.makeanexpressionGif = null;
    target.makeanexpressionsuccessWalletLayout = null;
    target.makeanexpressionsuccessMoreOperations = null;
    target.makeanexpressionsuccessShareLayout = null;
    target.makeanexpressionsuccessLayout = null;

    // Listeners are removed through the stored views, not the target's fields, because those
    // fields were nulled just above.
    view2131821053.setOnClickListener(null);
    view2131821053 = null;
    view2131821055.setOnClickListener(null);
    view2131821055 = null;
    view2131821056.setOnClickListener(null);
    view2131821056 = null;
    view2131821057.setOnClickListener(null);
    view2131821057 = null;
  }
}
