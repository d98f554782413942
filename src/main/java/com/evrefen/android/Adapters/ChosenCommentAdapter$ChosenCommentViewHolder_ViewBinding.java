/*
 * Connects a ChosenCommentViewHolder to the views inside one inflated comment row, and disconnects
 * it later. The constructor looks up each of the thirteen view ids in the source view and stores
 * the cast view in the matching holder field. unbind sets every one of those fields back to null.
 * The two calls must run in that order, and unbind may run only once: it drops its own reference
 * to the holder first, so a second call finds the reference null and throws.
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

import com.evrefen.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChosenCommentAdapter$ChosenCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set from construction until the first unbind and is null
   * afterwards, which is how unbind detects a repeated call.
   */
  private ChosenCommentAdapter.ChosenCommentViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this constructor, so every field is
   * filled before the holder is first bound to data.
   */
  @UiThread
  public ChosenCommentAdapter$ChosenCommentViewHolder_ViewBinding(
      ChosenCommentAdapter.ChosenCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view it finds. If the id is absent or
    // the view has another type, the lookup throws, and the quoted field name goes into the error
    // message. For example, a layout without chosencomment_userhead fails here, before any later
    // field is set.
    target.chosencommentUserhead = Utils.findRequiredViewAsType(source, R.id.chosencomment_userhead, "field 'chosencommentUserhead'", CircleImageView.class);
    target.chosencommentUsername = Utils.findRequiredViewAsType(source, R.id.chosencomment_username, "field 'chosencommentUsername'", TextView.class);
    target.itemChosenListContentHotOneImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_one_imageview, "field 'itemChosenListContentHotOneImageview'", ImageView.class);
    target.itemChosenListContentHotTwoImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_two_imageview, "field 'itemChosenListContentHotTwoImageview'", ImageView.class);
    target.itemChosenListContentHotThreeImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_three_imageview, "field 'itemChosenListContentHotThreeImageview'", ImageView.class);
    target.itemChosenListContentHotFourImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_four_imageview, "field 'itemChosenListContentHotFourImageview'", ImageView.class);
    target.itemChosenListContentHotFiveImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_five_imageview, "field 'itemChosenListContentHotFiveImageview'", ImageView.class);
    target.chosencommentHeatAmountshowTextview = Utils.findRequiredViewAsType(source, R.id.chosencomment_heat_amountshow_textview, "field 'chosencommentHeatAmountshowTextview'", TextView.class);
    target.itemChosenListContentHotlayout = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hotlayout, "field 'itemChosenListContentHotlayout'", LinearLayout.class);
    target.chosencommentContentTextview = Utils.findRequiredViewAsType(source, R.id.chosencomment_content_textview, "field 'chosencommentContentTextview'", TextView.class);
    target.chosencommentHeartIcon = Utils.findRequiredViewAsType(source, R.id.chosencomment_heart_icon, "field 'chosencommentHeartIcon'", ImageView.class);
    target.chosencommentHeartAmount = Utils.findRequiredViewAsType(source, R.id.chosencomment_heart_amount, "field 'chosencommentHeartAmount'", TextView.class);
    target.chosencommentHowlongago = Utils.findRequiredViewAsType(source, R.id.chosencomment_howlongago, "field 'chosencommentHowlongago'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosenCommentAdapter.ChosenCommentViewHolder target = this.target;
    // Guards against a second unbind, or an unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the guard above even
    // though clearing the fields below cannot fail.
    this.target = null;

    target.chosencommentUserhead = null;
    target.chosencommentUsername = null;
    target.itemChosenListContentHotOneImageview = null;
    target.itemChosenListContentHotTwoImageview = null;
    target.itemChosenListContentHotThreeImageview = null;
    target.itemChosenListContentHotFourImageview = null;
    target.itemChosenListContentHotFiveImageview = null;
    target.chosencommentHeatAmountshowTextview = null;
    target.itemChosenListContentHotlayout = null;
    target.chosencommentContentTextview = null;
    target.chosencommentHeartIcon = null;
    target.chosencommentHeartAmount = null;
    target.chosencommentHowlongago = null;
  }
}
