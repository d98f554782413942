/*
 * Wires one chosen-card list row to its views and releases them again. The constructor looks up
 * each of the twelve views of the row layout inside source by its resource id and stores it into
 * the matching field of the target holder. It keeps the holder so that unbind can later null those
 * same fields. Call unbind at most once after binding, because a second call throws.
 */
package com.evrefen.android.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Commons.AutoViews.AutoCardView;
import com.evrefen.android.R;

public class ChosenCardAdapter$ChosenCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields are filled and later cleared; null once unbind has run, which is how
   * a repeated unbind is detected.
   */
  private ChosenCardAdapter.ChosenCardViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated row. Each lookup fails with an exception
   * naming the field when the id is absent from source or the view there has another type, so
   * every id assigned here must exist in the row layout.
   */
  @UiThread
  public ChosenCardAdapter$ChosenCardViewHolder_ViewBinding(ChosenCardAdapter.ChosenCardViewHolder target, View source) {
    this.target = target;

    target.itemChosenListContentImgImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_img_imageview, "field 'itemChosenListContentImgImageview'", SimpleDraweeView.class);
    target.itemChosenListContentTitleTextview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_title_textview, "field 'itemChosenListContentTitleTextview'", TextView.class);
    target.itemChosenListContentHotOneImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_one_imageview, "field 'itemChosenListContentHotOneImageview'", ImageView.class);
    target.itemChosenListContentHotTwoImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_two_imageview, "field 'itemChosenListContentHotTwoImageview'", ImageView.class);
    target.itemChosenListContentHotThreeImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_three_imageview, "field 'itemChosenListContentHotThreeImageview'", ImageView.class);
    target.itemChosenListContentHotFourImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_four_imageview, "field 'itemChosenListContentHotFourImageview'", ImageView.class);
    target.itemChosenListContentHotFiveImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_five_imageview, "field 'itemChosenListContentHotFiveImageview'", ImageView.class);
    target.itemChosenListContentHotlayout = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hotlayout, "field 'itemChosenListContentHotlayout'", LinearLayout.class);
    target.itemChosenListContentCommentTextview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_comment_textview, "field 'itemChosenListContentCommentTextview'", TextView.class);
    target.itemChosenListContentDividerpoint = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_dividerpoint, "field 'itemChosenListContentDividerpoint'", ImageView.class);
    target.itemChosenListContentDateTextview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_date_textview, "field 'itemChosenListContentDateTextview'", TextView.class);
    target.itemChosenListContentCardview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_cardview, "field 'itemChosenListContentCardview'", AutoCardView.class);
  }

  /**
   * Subclasses overriding this must call through to it so the field clearing still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChosenCardAdapter.ChosenCardViewHolder target = this.target;
    // The local copy is checked first, so the second and any later call fail here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before clearing its fields marks the binding as released even
    // though the fields are then set one by one.
    this.target = null;

    // Every view field bound in the constructor is set back to null here, so the holder stops
    // referencing the row's views; a field added to the constructor needs a matching line here.
    target.itemChosenListContentImgImageview = null;
    target.itemChosenListContentTitleTextview = null;
    target.itemChosenListContentHotOneImageview = null;
    target.itemChosenListContentHotTwoImageview = null;
    target.itemChosenListContentHotThreeImageview = null;
    target.itemChosenListContentHotFourImageview = null;
    target.itemChosenListContentHotFiveImageview = null;
    target.itemChosenListContentHotlayout = null;
    target.itemChosenListContentCommentTextview = null;
    target.itemChosenListContentDividerpoint = null;
    target.itemChosenListContentDateTextview = null;
    target.itemChosenListContentCardview = null;
  }
}
