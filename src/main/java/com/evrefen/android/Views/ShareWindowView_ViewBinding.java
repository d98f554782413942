/*
 * Fills ShareWindowView's title, five platform buttons, two row layouts and outer container from
 * views found by id, and forwards clicks on the five buttons to the target's onViewClicked. It
 * looks up the same ids as the binding for RecommdUsWindowView. All binding happens in the
 * constructor. unbind undoes it once, nulling the target's fields and detaching the listeners.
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

public class ShareWindowView_ViewBinding implements Unbinder {
  private ShareWindowView target;

  /**
   * Saved clickable views. unbind uses these rather than the target's fields, because it has
   * already set those fields to null by the time it removes the listeners.
   */
  private View view2131821161;

  private View view2131821162;

  private View view2131821164;

  private View view2131821167;

  private View view2131821168;

  @UiThread
  public ShareWindowView_ViewBinding(ShareWindowView target) {
    // Without an explicit root, lookups start at the window's decor view, so the target's content
    // view has to be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWindowView_ViewBinding(final ShareWindowView target, View source) {
    this.target = target;

    View view;
    target.shareWindowTitle = Utils.findRequiredViewAsType(source, R.id.share_window_title, "field 'shareWindowTitle'", TextView.class);
    // findRequiredView and castView are split because the same view is needed both as the typed
    // field and as the listener owner. Either call throws if the id is absent or the view has
    // another class.
    view = Utils.findRequiredView(source, R.id.share_window_wechat, "field 'shareWindowWechat' and method 'onViewClicked'");
    target.shareWindowWechat = Utils.castView(view, R.id.share_window_wechat, "field 'shareWindowWechat'", TextView.class);
    view2131821161 = view;
    // Every button funnels into one onViewClicked, so the target has to branch on the view's id.
    // The debouncing base class swallows repeat taps that land before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq, "field 'shareWindowQq' and method 'onViewClicked'");
    target.shareWindowQq = Utils.castView(view, R.id.share_window_qq, "field 'shareWindowQq'", TextView.class);
    view2131821162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_qq_zone, "field 'shareWindowQqZone' and method 'onViewClicked'");
    target.shareWindowQqZone = Utils.castView(view, R.id.share_window_qq_zone, "field 'shareWindowQqZone'", TextView.class);
    view2131821164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareWindowTypeLayoutOne = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_one, "field 'shareWindowTypeLayoutOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_window_dingding, "field 'shareWindowDingding' and method 'onViewClicked'");
    target.shareWindowDingding = Utils.castView(view, R.id.share_window_dingding, "field 'shareWindowDingding'", TextView.class);
    view2131821167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_window_email, "field 'shareWindowEmail' and method 'onViewClicked'");
    target.shareWindowEmail = Utils.castView(view, R.id.share_window_email, "field 'shareWindowEmail'", TextView.class);
    view2131821168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts get no listener, so unbind needs no saved view for them.
    target.shareWindowTypeLayoutTwo = Utils.findRequiredViewAsType(source, R.id.share_window_type_layout_two, "field 'shareWindowTypeLayoutTwo'", LinearLayout.class);
    target.shareWindowLayout = Utils.findRequiredViewAsType(source, R.id.share_window_layout, "field 'shareWindowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWindowView target = this.target;
    // Throws on a second call, because the first call nulls target right after this check.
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

    view2131821161.setOnClickListener(null);
    view2131821161 = null;
    view2131821162.setOnClickListener(null);
    view2131821162 = null;
    view2131821164.setOnClickListener(null);
    view2131821164 = null;
    view2131821167.setOnClickListener(null);
    view2131821167 = null;
    view2131821168.setOnClickListener(null);
    view2131821168 = null;
  }
}
