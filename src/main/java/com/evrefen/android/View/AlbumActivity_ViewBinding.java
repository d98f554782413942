/*
 * Connects AlbumActivity to its layout. The constructor finds each required view by id, writes it
 * into the activity's fields, and gives the six clickable views debounced listeners that call the
 * activity's onClick or onViewClicked. Those six views are also held here so unbind can remove
 * their listeners and null every field, which it permits only once. Construction needs the
 * activity's content view already in place, because a missing or wrongly typed view throws instead
 * of leaving a null.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AlbumActivity target;

  /**
   * Only views that received a listener are kept, so unbind can detach exactly those.
   */
  private View albumBackImageviewView;
  private View albumEditTextviewView;
  private View albumRensheLayoutView;
  private View albumExpressionLayoutView;
  private View albumBackImageview2View;
  private View chosenRefreshImageviewView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Looks views up across the whole window through the decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying the quoted description if the id is missing, and
    // castView throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.album_back_imageview, "field 'albumBackImageview' and method 'onClick'");
    target.albumBackImageview = Utils.castView(view, R.id.album_back_imageview, "field 'albumBackImageview'", ImageView.class);
    albumBackImageviewView = view;
    // The debouncing listener ignores a click arriving before the previous click's re-enable has
    // run on the main thread, so one tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.albumHeadTextview = Utils.findRequiredViewAsType(source, R.id.album_head_textview, "field 'albumHeadTextview'", TextView.class);
    // The dividers are plain View fields, so they are stored without a cast.
    target.albumHeadDivider = Utils.findRequiredView(source, R.id.album_head_divider, "field 'albumHeadDivider'");
    target.albumExpressionTextview = Utils.findRequiredViewAsType(source, R.id.album_expression_textview, "field 'albumExpressionTextview'", TextView.class);
    target.albumExpressionDivider = Utils.findRequiredView(source, R.id.album_expression_divider, "field 'albumExpressionDivider'");
    // The back button, the edit button and both tab layouts share onClick, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.album_edit_textview, "field 'albumEditTextview' and method 'onClick'");
    target.albumEditTextview = Utils.castView(view, R.id.album_edit_textview, "field 'albumEditTextview'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.album_renshe_layout, "field 'albumRensheLayout' and method 'onClick'");
    target.albumRensheLayout = Utils.castView(view, R.id.album_renshe_layout, "field 'albumRensheLayout'", RelativeLayout.class);
    albumRensheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_expression_layout, "field 'albumExpressionLayout' and method 'onClick'");
    target.albumExpressionLayout = Utils.castView(view, R.id.album_expression_layout, "field 'albumExpressionLayout'", RelativeLayout.class);
    albumExpressionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second back button and the refresh button go to onViewClicked instead.
    view = Utils.findRequiredView(source, R.id.album_back_imageview2, "field 'albumBackImageview2' and method 'onViewClicked'");
    target.albumBackImageview2 = Utils.castView(view, R.id.album_back_imageview2, "field 'albumBackImageview2'", ImageView.class);
    albumBackImageview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    AlbumActivity target = this.target;
    // A second unbind throws rather than calling setOnClickListener on views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumBackImageview = null;
    target.albumHeadTextview = null;
    target.albumHeadDivider = null;
    target.albumExpressionTextview = null;
    target.albumExpressionDivider = null;
    target.albumEditTextview = null;
    target.smsauthenticationcodeToolbar = null;
    target.albumChoiceTips = null;
    target.albumCommonRecyclerview = null;
    target.albumRensheLayout = null;
    target.albumExpressionLayout = null;
    target.albumBackImageview2 = null;
    target.smsauthenticationcodeToolbar2 = null;
    target.chosenRefreshImageview = null;
    target.dataview = null;

    // Detaching the listeners removes their hidden references to the activity, letting it be
    // collected once the views are released.
    albumBackImageviewView.setOnClickListener(null);
    albumBackImageviewView = null;
    albumEditTextviewView.setOnClickListener(null);
    albumEditTextviewView = null;
    albumRensheLayoutView.setOnClickListener(null);
    albumRensheLayoutView = null;
    albumExpressionLayoutView.setOnClickListener(null);
    albumExpressionLayoutView = null;
    albumBackImageview2View.setOnClickListener(null);
    albumBackImageview2View = null;
    chosenRefreshImageviewView.setOnClickListener(null);
    chosenRefreshImageviewView = null;
  }
}
