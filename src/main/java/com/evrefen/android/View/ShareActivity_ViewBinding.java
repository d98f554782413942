/*
 * Connects ShareActivity to its layout. The constructor looks up each id under the source view,
 * casts it to the field's type, stores it on the activity, and gives clickable views a listener
 * that forwards to onClick or onViewClicked. The clickable views are also kept here so that unbind
 * can remove those listeners later. unbind clears the activity's fields and this object's own
 * references, and it can run only once. ButterKnife.bind(this) in ShareActivity.onCreate creates
 * this object through the one-argument constructor, so the layout must be set before that call.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

/**
 * Keeps the activity until unbind runs; a null target marks bindings that have already been
 * cleared.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Only the views that get listeners are kept, one field each, so unbind can detach exactly those
   * listeners.
   */
  private View albumBackImageviewView;
  private View albumEditTextviewView;
  private View shareNormalChoiceView;
  private View shareNormalLayoutView;
  private View shareRensheLayoutView;
  private View shareBiaoqingLayoutView;
  private View albumBackImageview2View;
  private View chosenRefreshImageviewView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must be set before
   * this constructor runs.
   */
  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. Each missing id fails at once, so a layout without any listed view
   * makes binding throw instead of leaving a null field.
   */
  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message; castView then checks the view against the
    // field's type.
    view = Utils.findRequiredView(source, R.id.album_back_imageview, "field 'albumBackImageview' and method 'onClick'");
    target.albumBackImageview = Utils.castView(view, R.id.album_back_imageview, "field 'albumBackImageview'", ImageView.class);
    albumBackImageviewView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been reset
    // on the main thread, so a quick double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use the combined find-and-cast call.
    target.albumHeadTextview = Utils.findRequiredViewAsType(source, R.id.album_head_textview, "field 'albumHeadTextview'", TextView.class);
    // The dividers are stored as plain View, so no cast is needed.
    target.albumHeadDivider = Utils.findRequiredView(source, R.id.album_head_divider, "field 'albumHeadDivider'");
    target.albumExpressionTextview = Utils.findRequiredViewAsType(source, R.id.album_expression_textview, "field 'albumExpressionTextview'", TextView.class);
    target.albumExpressionDivider = Utils.findRequiredView(source, R.id.album_expression_divider, "field 'albumExpressionDivider'");
    view = Utils.findRequiredView(source, R.id.album_edit_textview, "field 'albumEditTextview' and method 'onClick'");
    target.albumEditTextview = Utils.castView(view, R.id.album_edit_textview, "field 'albumEditTextview'", TextView.class);
    albumEditTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smsauthenticationcodeToolbar = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_toolbar, "field 'smsauthenticationcodeToolbar'", AutoToolbar.class);
    target.albumChoiceTips = Utils.findRequiredViewAsType(source, R.id.album_choice_tips, "field 'albumChoiceTips'", TextView.class);
    target.albumCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.album_common_recyclerview, "field 'albumCommonRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_normal_choice, "field 'shareNormalChoice' and method 'onClick'");
    target.shareNormalChoice = Utils.castView(view, R.id.share_normal_choice, "field 'shareNormalChoice'", RadioButton.class);
    shareNormalChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_normal_layout, "field 'shareNormalLayout' and method 'onClick'");
    target.shareNormalLayout = Utils.castView(view, R.id.share_normal_layout, "field 'shareNormalLayout'", TextView.class);
    shareNormalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareBottomLayout = Utils.findRequiredViewAsType(source, R.id.share_bottom_layout, "field 'shareBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_renshe_layout, "field 'shareRensheLayout' and method 'onClick'");
    target.shareRensheLayout = Utils.castView(view, R.id.share_renshe_layout, "field 'shareRensheLayout'", RelativeLayout.class);
    shareRensheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_biaoqing_layout, "field 'shareBiaoqingLayout' and method 'onClick'");
    target.shareBiaoqingLayout = Utils.castView(view, R.id.share_biaoqing_layout, "field 'shareBiaoqingLayout'", RelativeLayout.class);
    shareBiaoqingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_back_imageview2, "field 'albumBackImageview2' and method 'onViewClicked'");
    target.albumBackImageview2 = Utils.castView(view, R.id.album_back_imageview2, "field 'albumBackImageview2'", ImageView.class);
    albumBackImageview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onViewClicked, not onClick; only the two views on the second toolbar use
        // this route.
        target.onViewClicked(p0);
      }
    });
    target.smsauthenticationcodeToolbar2 = Utils.findRequiredViewAsType(source, R.id.smsauthenticationcode_toolbar2, "field 'smsauthenticationcodeToolbar2'", AutoToolbar.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onViewClicked'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    chosenRefreshImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataview = Utils.findRequiredViewAsType(source, R.id.dataview, "field 'dataview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind fails here, before any field is touched, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, and after that the stored views lose their
    // listeners.
    target.albumBackImageview = null;
    target.albumHeadTextview = null;
    target.albumHeadDivider = null;
    target.albumExpressionTextview = null;
    target.albumExpressionDivider = null;
    target.albumEditTextview = null;
    target.smsauthenticationcodeToolbar = null;
    target.albumChoiceTips = null;
    target.albumCommonRecyclerview = null;
    target.shareNormalChoice = null;
    target.shareNormalLayout = null;
    target.shareBottomLayout = null;
    target.shareRensheLayout = null;
    target.shareBiaoqingLayout = null;
    target.albumBackImageview2 = null;
    target.smsauthenticationcodeToolbar2 = null;
    target.chosenRefreshImageview = null;
    target.dataview = null;

    // Removing each listener drops its reference to the activity, so the retained views no longer
    // keep it reachable.
    albumBackImageviewView.setOnClickListener(null);
    albumBackImageviewView = null;
    albumEditTextviewView.setOnClickListener(null);
    albumEditTextviewView = null;
    shareNormalChoiceView.setOnClickListener(null);
    shareNormalChoiceView = null;
    shareNormalLayoutView.setOnClickListener(null);
    shareNormalLayoutView = null;
    shareRensheLayoutView.setOnClickListener(null);
    shareRensheLayoutView = null;
    shareBiaoqingLayoutView.setOnClickListener(null);
    shareBiaoqingLayoutView = null;
    albumBackImageview2View.setOnClickListener(null);
    albumBackImageview2View = null;
    chosenRefreshImageviewView.setOnClickListener(null);
    chosenRefreshImageviewView = null;
  }
}
