/*
 * Connects GifShareWindowView's annotated fields and its click method to the views under a given
 * root. The constructor looks up each id in the source view and assigns it to the activity's
 * field. For the five share targets it also keeps its own reference and installs a debouncing
 * listener that forwards to onViewClicked. unbind reverses this: it clears the activity's fields
 * and removes those listeners, and it can run only once.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.R;

public class GifShareWindowView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private GifShareWindowView target;

  /**
   * Own references to the clickable views, kept so that unbind can remove their listeners after
   * the activity's fields have been cleared.
   */
  private View shareWindowWechatView;
  private View shareWindowQqView;
  private View shareWindowQqZoneView;
  private View shareWindowDingdingView;
  private View shareWindowEmailView;

  @UiThread
  public GifShareWindowView_ViewBinding(GifShareWindowView target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifShareWindowView_ViewBinding(final GifShareWindowView target, View source) {
    this.target = target;

    // When an id is absent from source or the view has the wrong type, these lookups throw an
    // exception that includes the given description, so a layout missing one of these ids stops
    // binding at that point.
    target.shareWindowTitle = Utils.findRequiredViewAsType(source, R.id.share_window_title, "field 'shareWindowTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_window_wechat, "field 'shareWindowWechat' and method 'onViewClicked'");
    target.shareWindowWechat = Utils.castView(view, R.id.share_window_wechat, "field 'shareWindowWechat'", TextView.class);
    shareWindowWechatView = view;
    // doClick receives the clicked view, so onViewClicked can switch on its id; the debouncing
    // base class decides which clicks reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq, "field 'shareWindowQq' and method 'onViewClicked'");
    target.shareWindowQq = Utils.castView(view, R.id.share_window_qq, "field 'shareWindowQq'", TextView.class);
    shareWindowQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq_zone, "field 'shareWindowQqZone' and method 'onViewClicked'");
    target.shareWindowQqZone = Utils.castView(view, R.id.share_window_qq_zone, "field 'shareWindowQqZone'", TextView.class);
    shareWindowQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two type layouts and the outer layout are only looked up and assigned; they get no
    // listener.
    target.shareWindowTypeLayoutOne = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_one, "field 'shareWindowTypeLayoutOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_window_dingding, "field 'shareWindowDingding' and method 'onViewClicked'");
    target.shareWindowDingding = Utils.castView(view, R.id.share_window_dingding, "field 'shareWindowDingding'", TextView.class);
    shareWindowDingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_email, "field 'shareWindowEmail' and method 'onViewClicked'");
    target.shareWindowEmail = Utils.castView(view, R.id.share_window_email, "field 'shareWindowEmail'", TextView.class);
    shareWindowEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareWindowTypeLayoutTwo = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_two, "field 'shareWindowTypeLayoutTwo'", LinearLayout.class);
    target.shareWindowLayout = Utils.findRequiredViewAsType(source, R.id.share_window_layout, "field 'shareWindowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifShareWindowView target = this.target;
    // Clearing target first makes a second call throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWindowTitle = null;
    target.shareWindowWechat = null;
    target.shareWindowQq = null;
    target.shareWindowQqZone = null;
    target.shareWindowTypeLayoutOne = null;
    target.shareWindowDingding = null;
    target.shareWindowEmail = null;
    target.shareWindowTypeLayoutTwo = null;
    target.shareWindowLayout = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // set to null above.
    shareWindowWechatView.setOnClickListener(null);
    shareWindowWechatView = null;
    shareWindowQqView.setOnClickListener(null);
    shareWindowQqView = null;
    shareWindowQqZoneView.setOnClickListener(null);
    shareWindowQqZoneView = null;
    shareWindowDingdingView.setOnClickListener(null);
    shareWindowDingdingView = null;
    shareWindowEmailView.setOnClickListener(null);
    shareWindowEmailView = null;
  }
}
