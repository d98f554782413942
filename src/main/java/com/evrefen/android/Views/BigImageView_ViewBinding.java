/*
 * Connects a BigImageView to its layout. The constructor looks up four views by id, stores them in
 * the activity's fields, and routes clicks on the back and more buttons to onViewClicked through
 * debouncing listeners. unbind reverses this once, clearing the fields and listeners; a second
 * call throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.R;

public class BigImageView_ViewBinding implements Unbinder {
  private BigImageView target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View commontoolbarBackbuttonView;
  private View moreButtonView;

  @UiThread
  public BigImageView_ViewBinding(BigImageView target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageView_ViewBinding(final BigImageView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view has another type, and the quoted
    // description goes into the exception message.
    target.viewBigimageImageview = Utils.findRequiredViewAsType(source, R.id.view_bigimage_imageview, "field 'viewBigimageImageview'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    commontoolbarBackbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'onViewClicked'");
    target.moreButton = Utils.castView(view, R.id.more_button, "field 'moreButton'", ImageView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageView target = this.target;
    // Clearing target first makes a repeated unbind fail at this check instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBigimageImageview = null;
    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.moreButton = null;

    commontoolbarBackbuttonView.setOnClickListener(null);
    commontoolbarBackbuttonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
