/*
 * Binds an UpdataActivitiy to its layout by looking up six views by ID and type-checking them into
 * the activity's fields. The close image and the download button both send clicks to
 * onViewClicked, which tells them apart by ID. unbind may run once; it clears the fields and
 * detaches both listeners.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.R;

public class UpdataActivitiy_ViewBinding implements Unbinder {
  private UpdataActivitiy target;

  /**
   * Holds the close image so unbind can detach its listener; the next field does the same for the
   * download button.
   */
  private View view2131296845;

  private View view2131296840;

  @UiThread
  public UpdataActivitiy_ViewBinding(UpdataActivitiy target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataActivitiy_ViewBinding(final UpdataActivitiy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is absent or the view has another type, so binding
    // fails rather than leaving a null field.
    target.updataRockets = Utils.findRequiredViewAsType(source, R.id.updata_rockets, "field 'updataRockets'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.updata_xx, "field 'updataXx' and method 'onViewClicked'");
    target.updataXx = Utils.castView(view, R.id.updata_xx, "field 'updataXx'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updataTitle = Utils.findRequiredViewAsType(source, R.id.updata_title, "field 'updataTitle'", TextView.class);
    target.updataContentOne = Utils.findRequiredViewAsType(source, R.id.updata_content_one, "field 'updataContentOne'", MyJustifyTextView.class);
    view = Utils.findRequiredView(source, R.id.updata_button, "field 'updataButton' and method 'onViewClicked'");
    target.updataButton = Utils.castView(view, R.id.updata_button, "field 'updataButton'", Button.class);
    view2131296840 = view;
    // Debounced, so a quick double tap on the download button reaches onViewClicked once and
    // starts a single download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updataLayout = Utils.findRequiredViewAsType(source, R.id.updata_layout, "field 'updataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataActivitiy target = this.target;
    // Calling unbind twice throws here rather than touching the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updataRockets = null;
    target.updataXx = null;
    target.updataTitle = null;
    target.updataContentOne = null;
    target.updataButton = null;
    target.updataLayout = null;

    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
