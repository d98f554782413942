/*
 * Connects the views of a MyFavorite screen to its fields and click handlers, and later
 * disconnects them. The constructor finds each required view by id under the source view, casts
 * it, and stores it on the target. It also wires the back image and the retry button to the
 * target's handlers, and keeps those two views so unbind can detach their listeners. unbind may
 * run only once; after that the target is released.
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

public class MyFavorite_ViewBinding implements Unbinder {
  /**
   * Screen whose fields get filled; unbind sets this to null, which is how a second unbind call is
   * caught.
   */
  private MyFavorite target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View loginsignBackbtnImageviewView;

  private View noNetRetryButtonView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id must be somewhere in the
   * activity's view tree.
   */
  @UiThread
  public MyFavorite_ViewBinding(MyFavorite target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavorite_ViewBinding(final MyFavorite target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView; the
    // quoted text names the field in that error.
    target.myfavoriteList = Utils.findRequiredViewAsType(source, R.id.myfavorite_list, "field 'myfavoriteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    loginsignBackbtnImageviewView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target's no-argument onClick, so the handler cannot tell which view was
        // tapped; only this back image routes here.
        target.onClick();
      }
    });
    target.loginsignTitleTextview = Utils.findRequiredViewAsType(source, R.id.loginsign_title_textview, "field 'loginsignTitleTextview'", TextView.class);
    target.chosenRefreshImageview = Utils.findRequiredViewAsType(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    noNetRetryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net_, "field 'noNet'", RelativeLayout.class);
    target.noFavoriteImage = Utils.findRequiredViewAsType(source, R.id.no_favorite_image, "field 'noFavoriteImage'", ImageView.class);
    target.myfavoriteNoFavoriteTextview = Utils.findRequiredViewAsType(source, R.id.myfavorite_no_favorite_textview, "field 'myfavoriteNoFavoriteTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavorite target = this.target;
    // A second unbind finds target already null and fails, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myfavoriteList = null;
    target.loginsignBackbtnImageview = null;
    target.loginsignTitleTextview = null;
    target.chosenRefreshImageview = null;
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNet = null;
    target.noFavoriteImage = null;
    target.myfavoriteNoFavoriteTextview = null;

    // Detaches the anonymous listeners, which capture the target, so the views stop holding a path
    // back to the screen.
    loginsignBackbtnImageviewView.setOnClickListener(null);
    loginsignBackbtnImageviewView = null;
    noNetRetryButtonView.setOnClickListener(null);
    noNetRetryButtonView = null;
  }
}
