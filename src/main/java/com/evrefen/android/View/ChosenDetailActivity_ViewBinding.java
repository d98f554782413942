/*
 * Connects ChosenDetailActivity's annotated fields and its click handler to the views in its
 * layout, and later undoes that link. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the activity. Seven of these views also get a
 * debounced click listener that forwards to target.onClick, and those seven are also kept in this
 * object's own view fields. unbind clears every activity field, then uses the kept references to
 * detach the listeners, and it may run only once per instance.
 */
package com.evrefen.android.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.R;

import pl.droidsonroids.gif.GifImageView;

public class ChosenDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ChosenDetailActivity target;

  /**
   * Each of these seven fields holds one view that was given a click listener, so unbind can still
   * reach that view after the activity's own field for it has been nulled.
   */
  private View view2131296595;

  private View view2131296377;

  private View view2131296379;

  private View view2131296381;

  private View view2131296382;

  private View view2131296570;

  private View view2131296383;

  /**
   * Uses the window's decor view as the search root, so the views are found only once the
   * activity's content view has been set; calling it earlier makes the required lookups throw.
   */
  @UiThread
  public ChosenDetailActivity_ViewBinding(ChosenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Any id absent from source, or a view of the wrong class, makes the
   * lookup helpers throw IllegalStateException with the quoted field and method names in the
   * message; binding then stops partway, and the fields assigned before the failure stay set.
   */
  @UiThread
  public ChosenDetailActivity_ViewBinding(final ChosenDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType when the
    // view also needs a listener, because the untyped reference is kept in a field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131296595 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once; every clickable view here forwards to the same
    // target.onClick with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_airplane_imageview, "field 'chosenDetailAirplaneImageview' and method 'onClick'");
    target.chosenDetailAirplaneImageview = Utils.castView(view, R.id.chosen_detail_airplane_imageview, "field 'chosenDetailAirplaneImageview'", ImageView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_favorite_imageview, "field 'chosenDetailFavoriteImageview' and method 'onClick'");
    target.chosenDetailFavoriteImageview = Utils.castView(view, R.id.chosen_detail_favorite_imageview, "field 'chosenDetailFavoriteImageview'", ImageView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in one call and are not kept here,
    // because unbind only has to null the activity's fields for them.
    target.layoutChosendetailContentVideoplay = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_videoplay, "field 'layoutChosendetailContentVideoplay'", JZVideoPlayerStandard.class);
    target.layoutChosendetailContentTitle = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_title, "field 'layoutChosendetailContentTitle'", TextView.class);
    target.itemChosenListContentHotOneImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_one_imageview, "field 'itemChosenListContentHotOneImageview'", ImageView.class);
    target.itemChosenListContentHotTwoImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_two_imageview, "field 'itemChosenListContentHotTwoImageview'", ImageView.class);
    target.itemChosenListContentHotThreeImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_three_imageview, "field 'itemChosenListContentHotThreeImageview'", ImageView.class);
    target.itemChosenListContentHotFourImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_four_imageview, "field 'itemChosenListContentHotFourImageview'", ImageView.class);
    target.itemChosenListContentHotFiveImageview = Utils.findRequiredViewAsType(source, R.id.item_chosen_list_content_hot_five_imageview, "field 'itemChosenListContentHotFiveImageview'", ImageView.class);
    target.chosenddetailCommentAmountTextview = Utils.findRequiredViewAsType(source, R.id.chosenddetail_comment_amount_textview, "field 'chosenddetailCommentAmountTextview'", TextView.class);
    target.chosenddetailDividerpoint = Utils.findRequiredViewAsType(source, R.id.chosenddetail_dividerpoint, "field 'chosenddetailDividerpoint'", ImageView.class);
    target.chosenddetailDateTextview = Utils.findRequiredViewAsType(source, R.id.chosenddetail_date_textview, "field 'chosenddetailDateTextview'", TextView.class);
    target.layoutChosendetailContentDetailmessage = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_detailmessage, "field 'layoutChosendetailContentDetailmessage'", LinearLayout.class);
    target.layoutChosendetailContentDoc = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_doc, "field 'layoutChosendetailContentDoc'", MyJustifyTextView.class);
    target.layoutChosendetailRecommentAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_recomment_amount, "field 'layoutChosendetailRecommentAmount'", TextView.class);
    target.layoutChosendetailCommentAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_amount, "field 'layoutChosendetailCommentAmount'", TextView.class);
    target.layoutChosendetailLikeAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_like_amount, "field 'layoutChosendetailLikeAmount'", TextView.class);
    target.layoutChosendetailCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_recyclerview, "field 'layoutChosendetailCommentRecyclerview'", RecyclerView.class);
    target.chosenDetailCommendEdittext = Utils.findRequiredViewAsType(source, R.id.chosen_detail_commend_edittext, "field 'chosenDetailCommendEdittext'", EditText.class);
    // Follows the same find, cast, keep and listen pattern as the three clickable views above,
    // each stored in its own view field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.chosen_detail_like_imageview, "field 'chosenDetailLikeImageview' and method 'onClick'");
    target.chosenDetailLikeImageview = Utils.castView(view, R.id.chosen_detail_like_imageview, "field 'chosenDetailLikeImageview'", ImageView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_share_imageview, "field 'chosenDetailShareImageview' and method 'onClick'");
    target.chosenDetailShareImageview = Utils.castView(view, R.id.chosen_detail_share_imageview, "field 'chosenDetailShareImageview'", ImageView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutChosendetailCommentNull = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_null, "field 'layoutChosendetailCommentNull'", ImageView.class);
    target.layoutChosendetailContentImageshow = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_imageshow, "field 'layoutChosendetailContentImageshow'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_chosendetail_content_morecomment, "field 'layoutChosendetailContentMorecomment' and method 'onClick'");
    target.layoutChosendetailContentMorecomment = Utils.castView(view, R.id.layout_chosendetail_content_morecomment, "field 'layoutChosendetailContentMorecomment'", TextView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chosenDetailFramelayout = Utils.findRequiredViewAsType(source, R.id.chosen_detail_framelayout, "field 'chosenDetailFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview' and method 'onClick'");
    target.chosenRefreshImageview = Utils.castView(view, R.id.chosen_refresh_imageview, "field 'chosenRefreshImageview'", ImageView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared before anything else, so a repeated call throws instead of
   * touching the fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before this.target is cleared so the remaining steps can still
    // reach the activity.
    ChosenDetailActivity target = this.target;
    // A second unbind on the same instance ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that reads these fields gets null, so the
    // activity must not use these views once unbinding has happened.
    target.loginsignBackbtnImageview = null;
    target.chosenDetailAirplaneImageview = null;
    target.chosenDetailFavoriteImageview = null;
    target.layoutChosendetailContentVideoplay = null;
    target.layoutChosendetailContentTitle = null;
    target.itemChosenListContentHotOneImageview = null;
    target.itemChosenListContentHotTwoImageview = null;
    target.itemChosenListContentHotThreeImageview = null;
    target.itemChosenListContentHotFourImageview = null;
    target.itemChosenListContentHotFiveImageview = null;
    target.chosenddetailCommentAmountTextview = null;
    target.chosenddetailDividerpoint = null;
    target.chosenddetailDateTextview = null;
    target.layoutChosendetailContentDetailmessage = null;
    target.layoutChosendetailContentDoc = null;
    target.layoutChosendetailRecommentAmount = null;
    target.layoutChosendetailCommentAmount = null;
    target.layoutChosendetailLikeAmount = null;
    target.layoutChosendetailCommentRecyclerview = null;
    target.chosenDetailCommendEdittext = null;
    target.chosenDetailLikeImageview = null;
    target.chosenDetailShareImageview = null;
    target.layoutChosendetailCommentNull = null;
    target.layoutChosendetailContentImageshow = null;
    target.layoutChosendetailContentMorecomment = null;
    target.chosenDetailFramelayout = null;
    target.chosenRefreshImageview = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // just set to null; this also stops the views from calling back into the unbound activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
