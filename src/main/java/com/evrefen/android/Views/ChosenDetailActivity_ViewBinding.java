/*
 * Connects the views of ChosenDetailActivity's layout to that activity's fields and sends taps on
 * seven of them back to the activity. The constructor looks up each required view under a root
 * view, checks its type, and stores it in the target. It attaches a debounced click listener to
 * the seven clickable views: six call target.onClick(View) and the retry button calls
 * target.onViewClicked(). The binding keeps the target and those seven views so that unbind can
 * later clear every field and detach every listener. Each instance is meant to be built once and
 * unbound once; a second unbind throws.
 */
package com.evrefen.android.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.R;

/**
 * The binding owns no views of its own. It only holds what it needs to undo the wiring: the
 * activity, plus each view that was given a listener.
 */
public class ChosenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ChosenDetailActivity target;

  /**
   * Each of the seven view fields declared from here on keeps one view that received a click
   * listener, so that unbind can set that listener back to null.
   */
  private View view2131820760;

  private View view2131820843;

  private View view2131820844;

  private View view2131820847;

  private View view2131820848;

  private View view2131821026;

  private View view2131820828;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * content view must already be set, or the required lookups below fail and throw.
   */
  @UiThread
  public ChosenDetailActivity_ViewBinding(ChosenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a missing id or a view of the wrong
   * class makes the Utils helpers throw. The quoted description names the field, and the method
   * where there is one, for the error message.
   */
  @UiThread
  public ChosenDetailActivity_ViewBinding(final ChosenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the uncast view reference is also
    // kept in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview' and method 'onClick'");
    target.loginsignBackbtnImageview = Utils.castView(view, R.id.loginsign_backbtn_imageview, "field 'loginsignBackbtnImageview'", ImageView.class);
    view2131820760 = view;
    // The debouncing wrapper drops a click that arrives before an earlier one has been handled, so
    // a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button, airplane, favorite, like, share and more-comment views all share this
        // single handler, so target.onClick must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_airplane_imageview, "field 'chosenDetailAirplaneImageview' and method 'onClick'");
    target.chosenDetailAirplaneImageview = Utils.castView(view, R.id.chosen_detail_airplane_imageview, "field 'chosenDetailAirplaneImageview'", ImageView.class);
    view2131820843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_favorite_imageview, "field 'chosenDetailFavoriteImageview' and method 'onClick'");
    target.chosenDetailFavoriteImageview = Utils.castView(view, R.id.chosen_detail_favorite_imageview, "field 'chosenDetailFavoriteImageview'", ImageView.class);
    view2131820844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the type check
    // in one call. The layout must declare each of them with the exact class named here, or the
    // cast fails.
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
    // Declared as the custom MyJustifyTextView, so a plain TextView under this id in the layout
    // would fail the type check.
    target.layoutChosendetailContentDoc = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_doc, "field 'layoutChosendetailContentDoc'", MyJustifyTextView.class);
    target.layoutChosendetailRecommentAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_recomment_amount, "field 'layoutChosendetailRecommentAmount'", TextView.class);
    target.layoutChosendetailCommentAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_amount, "field 'layoutChosendetailCommentAmount'", TextView.class);
    target.layoutChosendetailLikeAmount = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_like_amount, "field 'layoutChosendetailLikeAmount'", TextView.class);
    target.layoutChosendetailCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_recyclerview, "field 'layoutChosendetailCommentRecyclerview'", RecyclerView.class);
    target.chosenDetailCommendEdittext = Utils.findRequiredViewAsType(source, R.id.chosen_detail_commend_edittext, "field 'chosenDetailCommendEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chosen_detail_like_imageview, "field 'chosenDetailLikeImageview' and method 'onClick'");
    target.chosenDetailLikeImageview = Utils.castView(view, R.id.chosen_detail_like_imageview, "field 'chosenDetailLikeImageview'", ImageView.class);
    view2131820847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_detail_share_imageview, "field 'chosenDetailShareImageview' and method 'onClick'");
    target.chosenDetailShareImageview = Utils.castView(view, R.id.chosen_detail_share_imageview, "field 'chosenDetailShareImageview'", ImageView.class);
    view2131820848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutChosendetailCommentNull = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_comment_null, "field 'layoutChosendetailCommentNull'", ImageView.class);
    target.layoutChosendetailContentImageshow = Utils.findRequiredViewAsType(source, R.id.layout_chosendetail_content_imageshow, "field 'layoutChosendetailContentImageshow'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.layout_chosendetail_content_morecomment, "field 'layoutChosendetailContentMorecomment' and method 'onClick'");
    target.layoutChosendetailContentMorecomment = Utils.castView(view, R.id.layout_chosendetail_content_morecomment, "field 'layoutChosendetailContentMorecomment'", TextView.class);
    view2131821026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chosenDetailFramelayout = Utils.findRequiredViewAsType(source, R.id.chosen_detail_framelayout, "field 'chosenDetailFramelayout'", FrameLayout.class);
    target.noNetImage = Utils.findRequiredViewAsType(source, R.id.no_net_image, "field 'noNetImage'", ImageView.class);
    // Unlike the other listeners, the retry button calls the no-argument onViewClicked, so the
    // tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.no_net_retry_button, "field 'noNetRetryButton' and method 'onViewClicked'");
    target.noNetRetryButton = Utils.castView(view, R.id.no_net_retry_button, "field 'noNetRetryButton'", TextView.class);
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChosenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each activity field to null lets the activity drop its views after unbinding. The
    // list must match the assignments in the constructor, field for field.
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
    target.noNetImage = null;
    target.noNetRetryButton = null;
    target.noNetLayout = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners means
    // the views no longer keep the activity reachable through this binding.
    view2131820760.setOnClickListener(null);
    view2131820760 = null;
    view2131820843.setOnClickListener(null);
    view2131820843 = null;
    view2131820844.setOnClickListener(null);
    view2131820844 = null;
    view2131820847.setOnClickListener(null);
    view2131820847 = null;
    view2131820848.setOnClickListener(null);
    view2131820848 = null;
    view2131821026.setOnClickListener(null);
    view2131821026 = null;
    view2131820828.setOnClickListener(null);
    view2131820828 = null;
  }
}
