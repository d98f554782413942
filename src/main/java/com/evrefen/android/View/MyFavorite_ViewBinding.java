/*
 * Binds a MyFavorite screen to its layout. The constructor finds the favorites list, the title
 * text and two images by id, stores them in the target's fields, and makes a back-image click call
 * onClick() and a refresh-image click call onViewClicked(). The two clickable views are also kept
 * here so that unbind() can detach their listeners. unbind() may run only once, and it leaves the
 * target's view fields null.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class MyFavorite_ViewBinding implements Unbinder {
  private MyFavorite target;

  private View view2131296595;

  private View view2131296383;

  /**
   * Uses the window's decor view as the search root, so the target must already have its content
   * view set.
   */
  @UiThread
  public MyFavorite_ViewBinding(MyFavorite target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavorite_ViewBinding(final MyFavorite target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested class.
    target.myfavoriteList = Utils.findRequiredViewAsType(source, R.id.myfavorite_list, "field 'myfavoriteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onClick() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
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
    MyFavorite target = this.target;
    // A second unbind() lands here and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myfavoriteList = null;
    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.chosenRefreshImageview = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the cleared target.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
