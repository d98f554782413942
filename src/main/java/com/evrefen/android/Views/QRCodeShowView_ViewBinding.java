/*
 * Binds the QR code screen's image, toolbar back button, toolbar title and more button from a view
 * tree into the target's fields, and sends clicks on the back and more buttons to the target's
 * onViewClicked. The constructor does every lookup and listener attachment at once. unbind
 * reverses this and can run only once, after which the target's view fields are null.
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

import com.evrefen.android.R;

public class QRCodeShowView_ViewBinding implements Unbinder {
  private QRCodeShowView target;

  /**
   * Keeps the back-button view so unbind can still remove its listener after the target's field
   * for it has been cleared.
   */
  private View view2131820839;

  private View view2131821154;

  @UiThread
  public QRCodeShowView_ViewBinding(QRCodeShowView target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding from the target alone.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeShowView_ViewBinding(final QRCodeShowView target, View source) {
    this.target = target;

    View view;
    target.qrcodeImage = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'qrcodeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton' and method 'onViewClicked'");
    target.commontoolbarBackbutton = Utils.castView(view, R.id.commontoolbar_backbutton, "field 'commontoolbarBackbutton'", ImageView.class);
    view2131820839 = view;
    // Both listeners call the same onViewClicked, so the target has to tell the two buttons apart
    // by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commontoolbarTitle = Utils.findRequiredViewAsType(source, R.id.commontoolbar_title, "field 'commontoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'onViewClicked'");
    target.moreButton = Utils.castView(view, R.id.more_button, "field 'moreButton'", ImageView.class);
    view2131821154 = view;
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
    QRCodeShowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a second unbind fail there instead of touching
    // the views again.
    this.target = null;

    target.qrcodeImage = null;
    target.commontoolbarBackbutton = null;
    target.commontoolbarTitle = null;
    target.moreButton = null;

    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131821154.setOnClickListener(null);
    view2131821154 = null;
  }
}
