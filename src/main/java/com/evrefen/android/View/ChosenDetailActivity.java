/*
 * Shows the detail screen for one content item: an image, GIF or video, its text, title and date,
 * a five-step heat bar, like, recommend and comment counts, a comment list and a share sheet. A
 * presenter drives the screen. It is built in onCreate with this activity, requests the data and
 * calls back the setters here, and taps on this screen are forwarded to it. Several counts exist
 * only as label text and are read back by parsing that text, so each setter and its obtain method
 * must agree on one format. The comment screen is opened for a result, and code 1 reloads the
 * comments; leaving through the back button or the back key returns result 55 to the caller.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;
import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.Presenter.ChosenDetailPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.ChosenDetailActivityAble;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays three roles: the view interface the presenter calls, the comment adapter's callback for
 * comment likes, and the share dialog adapter's callback for a chosen platform name.
 */
public class ChosenDetailActivity extends AutoLayoutActivity implements ChosenDetailActivityAble, ChosenCommentAdapter.ChosenCommentInterface, ShareDialogAdapter.ShareDialogClickListener {
    /**
     * Content id from the starting intent's "id" extra, or 0 when that extra is absent. It is sent
     * to the comment screen and exposed through getId.
     */
    private int id;
    /**
     * Comment adapter handed over in createCommentRecyclerView; it is null until that call.
     */
    ChosenCommentAdapter adapter;
    //Dailog
    LoadingDialog loadingDialog;
    /**
     * The most recent share sheet. Each displayShareDialog call replaces it, and click and
     * concealShareDialog dismiss whichever one is stored.
     */
    BottomSheetDialog shareDialog;
    //Butterknife
    @BindView(R.id.chosenddetail_date_textview)
    TextView chosenddetailDateTextview;
    @BindView(R.id.layout_chosendetail_content_doc)
    MyJustifyTextView layoutChosendetailContentDoc;
    @BindView(R.id.item_chosen_list_content_hot_one_imageview)
    ImageView itemChosenListContentHotOneImageview;
    @BindView(R.id.item_chosen_list_content_hot_two_imageview)
    ImageView itemChosenListContentHotTwoImageview;
    @BindView(R.id.item_chosen_list_content_hot_three_imageview)
    ImageView itemChosenListContentHotThreeImageview;
    @BindView(R.id.item_chosen_list_content_hot_four_imageview)
    ImageView itemChosenListContentHotFourImageview;
    @BindView(R.id.item_chosen_list_content_hot_five_imageview)
    ImageView itemChosenListContentHotFiveImageview;
    @BindView(R.id.chosenddetail_dividerpoint)
    ImageView chosenddetailDividerpoint;
    @BindView(R.id.chosenddetail_comment_amount_textview)
    TextView chosenddetailCommentAmountTextview;
    @BindView(R.id.chosen_detail_framelayout)
    FrameLayout chosenDetailFramelayout;
    @BindView(R.id.layout_chosendetail_content_title)
    TextView layoutChosendetailContentTitle;
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.layout_chosendetail_like_amount)
    TextView layoutChosendetailLikeAmount;
    @BindView(R.id.layout_chosendetail_recomment_amount)
    TextView layoutChosendetailRecommentAmount;
    @BindView(R.id.layout_chosendetail_comment_amount)
    TextView layoutChosendetailCommentAmount;
    @BindView(R.id.layout_chosendetail_comment_recyclerview)
    RecyclerView layoutChosendetailCommentRecyclerview;
    @BindView(R.id.layout_chosendetail_comment_null)
    ImageView layoutChosendetailCommentNull;
    @BindView(R.id.layout_chosendetail_content_detailmessage)
    LinearLayout layoutChosendetailContentDetailmessage;
    @BindView(R.id.layout_chosendetail_content_morecomment)
    TextView layoutChosendetailContentMorecomment;
    @BindView(R.id.layout_chosendetail_content_videoplay)
    JZVideoPlayerStandard layoutChosendetailContentVideoplay;
    @BindView(R.id.layout_chosendetail_content_imageshow)
    GifImageView layoutChosendetailContentImageshow;
    @BindView(R.id.chosen_detail_commend_edittext)
    EditText chosenDetailCommendEdittext;
    @BindView(R.id.chosen_detail_favorite_imageview)
    ImageView chosenDetailFavoriteImageview;
    @BindView(R.id.chosen_detail_like_imageview)
    ImageView chosenDetailLikeImageview;
    @BindView(R.id.chosen_detail_share_imageview)
    ImageView chosenDetailShareImageview;
    @BindView(R.id.chosen_detail_airplane_imageview)
    ImageView chosenDetailAirplaneImageview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;

    //Presenter
    ChosenDetailPresenter presenter;

    /**
     * Order matters here: the layout must be set before ButterKnife.bind, because bind looks up
     * the annotated views in it, and the bound fields are set before the presenter is built with
     * this activity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chosendetail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        presenter = new ChosenDetailPresenter(this);
        // Turns off nested scrolling for the comment list, so the list does not take part in
        // nested scroll handling with its parent.
        layoutChosendetailCommentRecyclerview.setNestedScrollingEnabled(false);
    }

    public EditText getChosenDetailCommendEdittext() {
        return chosenDetailCommendEdittext;
    }

    public int getId() {
        return id;
    }

    /**
     * One handler for every bound clickable view, dispatched by view id. Share and the airplane
     * icon both open the share sheet. Like, favorite and refresh go to the presenter. Back sets
     * the result and finishes.
     */
    @OnClick({R.id.chosen_detail_share_imageview, R.id.chosen_detail_airplane_imageview, R.id.layout_chosendetail_content_morecomment, R.id.chosen_detail_like_imageview, R.id.chosen_detail_favorite_imageview,R.id.chosen_refresh_imageview,R.id.loginsign_backbtn_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            //分享-弹出分享框
            case R.id.chosen_detail_share_imageview:
                displayShareDialog();
                break;
            case R.id.chosen_detail_airplane_imageview:
                displayShareDialog();
                break;
            //评论-进入评论界面进行评论
            case R.id.layout_chosendetail_content_morecomment:
                moreComment();
                break;
            //喜欢-喜欢本条主题，发起喜欢请求
            case R.id.chosen_detail_like_imageview:
                presenter.chosenLike();
                break;
            //收藏-本条收藏，发起收藏请求
            case R.id.chosen_detail_favorite_imageview:
                presenter.favoriteChosen();
                break;
            case R.id.chosen_refresh_imageview:
                presenter.requestChosenData();
                break;
            //返回按钮-退出当前界面
            case R.id.loginsign_backbtn_imageview:
                // Result 55 is what the starting screen receives on this path, the same value the
                // back key uses in onKeyDown.
                setResult(55);
                finish();
                break;
        }
    }

    /**
     * Shows the content frame and hides the refresh button; displayNoNetView does the reverse.
     * Tapping that refresh button asks the presenter for the data again.
     */
    public void displayDataView() {
        chosenDetailFramelayout.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void displayNoNetView() {
        chosenDetailFramelayout.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key-down. It goes to the video player first, and if the
        // player does not handle it, it ends the screen with result 55, the same as the on-screen
        // back button. Returning true keeps the key from the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (JZVideoPlayerStandard.backPress()) {
                return true;
            }
            setResult(55);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示评论列表
     */

    public void showCommentView() {
        // If any of the three views is unset, the call does nothing. Otherwise it shows the list
        // and the more-comments link and hides the empty-state image; showQuickComeComment does
        // exactly the opposite.
        if (layoutChosendetailCommentRecyclerview != null && layoutChosendetailCommentNull != null && layoutChosendetailContentMorecomment != null) {
            layoutChosendetailCommentRecyclerview.setVisibility(View.VISIBLE);
            layoutChosendetailCommentNull.setVisibility(View.GONE);
            layoutChosendetailContentMorecomment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 赶紧来评论
     */

    public void showQuickComeComment() {
        if (layoutChosendetailCommentRecyclerview != null && layoutChosendetailCommentNull != null && layoutChosendetailContentMorecomment != null) {
            layoutChosendetailCommentRecyclerview.setVisibility(View.GONE);
            layoutChosendetailCommentNull.setVisibility(View.VISIBLE);
            layoutChosendetailContentMorecomment.setVisibility(View.GONE);
        }
    }

    /**
     * 更多评论
     */

    public void moreComment() {
        // Request code 66 is not checked in onActivityResult; only the child's result code matters
        // there.
        Intent intent = new Intent(this, MoreCommentActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, 66);
    }

    /**
     * 获取评论内容
     */

    public String obtainCommentString() {
        // The text is trimmed, so input made only of spaces gives an empty string. With no bound
        // field the result is also empty.
        if (chosenDetailCommendEdittext != null) {
            return chosenDetailCommendEdittext.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void displayLoading() {
        // The loading dialog lives in a static helper on the receiver class and is shared with any
        // other caller of that helper; concealLoading closes it the same way.
        NetOberverBroadCastReceiver.displayLoadingDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 does anything: it reloads the comment list. The request code is not
        // checked, so any child screen that finishes with 1 triggers the reload. All other codes
        // are ignored.
        switch (resultCode) {
            //评论成功，需要刷新评论数据
            case 1:
                presenter.requestChosenComment();
                break;
        }
    }

    @Override
    public void concealLoading() {
        NetOberverBroadCastReceiver.concealLoadingDialog();
    }

    /**
     * 显示分享弹框
     */

    @Override
    public void displayShareDialog() {
        // Inflates a new sheet on each call and stores it in the field, so later dismiss calls act
        // on the latest one. The presenter fills the two platform lists and wires the cancel row
        // before the sheet is shown.
        shareDialog = new BottomSheetDialog(this);
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_dialog, null);
        shareDialog.setContentView(shareView);
        RecyclerView shareTarget = ((RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_one));
        RecyclerView otherTarget = ((RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_two));
        RelativeLayout cancel = ((RelativeLayout) shareDialog.findViewById(R.id.layout_share_dialog_cancel));
        presenter.createShareDialogView(shareTarget, otherTarget, cancel);
        shareDialog.show();
    }

    /**
     * 隐藏分享弹框
     */

    @Override
    public void concealShareDialog() {
        // Does nothing if no sheet has been opened yet.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * 设置动态表情详情中的图片
     *
     * @param url
     */

    @Override
    public void setChosenDocImageUrl(String url) {
        // The argument is a path relative to a fixed host, which is prefixed before loading. The
        // placeholder shows while loading and on error. The loading dialog closes as soon as the
        // load starts, not when the image arrives.
        Glide.with(this)
                .load("http://cdn.example/" + url)
                .placeholder(R.drawable.bg_pleaceholder)
                .error(R.drawable.bg_pleaceholder)
                .crossFade()
                .into(layoutChosendetailContentImageshow);
        concealLoading();
    }

    public void setChosenDocImageUrlGif(String gifUrl) {
        // GIF variant with the same host prefix. The decoded GIF is set as the view's background
        // and started by hand. The loading dialog is closed only in onResourceReady, so if the
        // load fails this code leaves it open.
        Glide.with(this)
                .load("http://cdn.example/" + gifUrl)
                .asGif()
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
                        layoutChosendetailContentImageshow.setBackground(resource);
                        resource.start();
                        concealLoading();
                    }
                });
    }

    /**
     * 设置动态表情详情中的视频
     *
     * @param url
     */

    @Override
    public void setChosenDocViewUrl(String url) {
        if (layoutChosendetailContentVideoplay != null) {
            // The video url is passed as given, without the host prefix the image setters add; the
            // player's other arguments are 0 and an empty title.
            layoutChosendetailContentVideoplay.setUp(url, 0, "");
        }
    }

    /**
     * 设置动态表情内容
     *
     * @param content
     */

    @Override
    public void setChosenDocContent(String content) {
        // A null content shows as the text null followed by the line break, because string
        // concatenation turns null into that text.
        String realyy = content + "\n";
        if (layoutChosendetailContentDoc != null) {
            layoutChosendetailContentDoc.setText(realyy);
        }
    }

    /**
     * 设置header标题
     *
     * @param title
     */

    @Override
    public void setChosendTitle(String title) {
        layoutChosendetailContentTitle.setText(title);
    }

    /**
     * 设置动态表情的热度
     *
     * @param chosenHeat
     */

    @Override
    public void setChosenHeat(int chosenHeat) {
        // Heat is drawn as five dots: the first chosenHeat dots are cyan and the rest are gray.
        // For example, 3 gives cyan, cyan, cyan, gray, gray. Values outside 0 to 5 match no case
        // and leave the dots unchanged.
        switch (chosenHeat) {
            case 0:
                displayHeatValue(R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button);
                break;
            case 1:
                displayHeatValue(R.drawable.bg_cyan_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button);
                break;
            case 2:
                displayHeatValue(R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button);
                break;
            case 3:
                displayHeatValue(R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_gray_button, R.drawable.bg_gray_button);

                break;
            case 4:
                displayHeatValue(R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_gray_button);
                break;
            case 5:
                displayHeatValue(R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button, R.drawable.bg_cyan_button);
                break;
        }
    }

    /**
     * 设置动态详情中的评论数量
     * @param commentAmount
     */
    @Override
    public void setChosenCommentAmount(int commentAmount) {
        Log.i("评论数量", String.valueOf(commentAmount));
        // Writes the count into two labels with different formats. obtainCommentAmount reads back
        // the second label, so its text must stay as the word, one space, then the number.
        if (chosenddetailCommentAmountTextview != null) {
            chosenddetailCommentAmountTextview.setText(String.valueOf(commentAmount) + "条评论");
        }
        if (layoutChosendetailCommentAmount != null) {
            layoutChosendetailCommentAmount.setText("评论 " + commentAmount);
        }
    }

    /**
     * 获取当前动态详情中的评论数量(int型)
     */
    public int obtainCommentAmount() {
        // Parses the label written by setChosenCommentAmount. Splitting on the space gives the
        // word and then the number, so index 1 is the count; if the text after the word is 12,
        // this returns 12. The label must already have that format: with no space, index 1 is out
        // of range, and a token that is not a number makes parseInt throw NumberFormatException.
        if (layoutChosendetailCommentAmount != null) {
            String[] commentArr = layoutChosendetailCommentAmount.getText().toString().trim().split(" ");
            return Integer.parseInt(commentArr[1]);
        }
        return 0;
    }

    /**
     * 设置动态详情中的日期
     *
     * @param date
     */

    @Override
    public void setChosenDocDate(String date) {
        if (chosenddetailDateTextview != null) {
            chosenddetailDateTextview.setText(date);
        }
    }

    /**
     * 设置动态中的推荐数量
     *
     * @param recommendAmount
     */

    @Override
    public void setChosenRecommendAmount(int recommendAmount) {
        if (layoutChosendetailRecommentAmount != null) {
            // Number first, then a space and the word; obtainRecommendAmount depends on this
            // order.
            layoutChosendetailRecommentAmount.setText(String.valueOf(recommendAmount) + " 推荐数");
        }
    }

    /**
     * 获取动态详情中的推荐数量(int型)
     */

    public int obtainRecommendAmount() {
        // Index 0 of the split is the number written by setChosenRecommendAmount, so 7 followed by
        // the word returns 7. If the first token is not a number, parseInt throws.
        if (layoutChosendetailRecommentAmount != null) {
            String[] commentArr = layoutChosendetailRecommentAmount.getText().toString().trim().split(" ");
            return Integer.parseInt(commentArr[0]);
        }
        return 0;
    }

    /**
     * 设置动态中的赞数量
     *
     * @param likeAmount
     */

    @Override
    public void setChosenLikeAmount(int likeAmount) {
        if (layoutChosendetailLikeAmount != null) {
            // Same layout as the recommend label, with the number first, so
            // obtainNowActivityLikeAmount can read it back.
            layoutChosendetailLikeAmount.setText(String.valueOf(likeAmount) + " 赞");
        }
    }

    /**
     * 获取当前Activity的喜欢数量
     */

    public int obtainNowActivityLikeAmount() {
        // Same parse as the recommend count: the first token separated by a space, so 15 followed
        // by the word returns 15. The label must already have been written by setChosenLikeAmount,
        // or a token that is not a number throws.
        if (layoutChosendetailLikeAmount != null) {
            String[] commentArr = layoutChosendetailLikeAmount.getText().toString().trim().split(" ");
            return Integer.parseInt(commentArr[0]);
        }
        return 0;
    }

    /**
     * 创建评论列表
     *
     * @param adapter
     */

    @Override
    public void createCommentRecyclerView(ChosenCommentAdapter adapter) {
        // Keeps the adapter for obtainAdapter and registers this activity as its comment callback,
        // so a like tap on a row reaches the presenter through likeButtonClick. A vertical linear
        // layout manager is set before the adapter.
        this.adapter = adapter;
        adapter.setChosenCommentInterface(this);
        if (layoutChosendetailCommentRecyclerview != null) {
            layoutChosendetailCommentRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            layoutChosendetailCommentRecyclerview.setAdapter(adapter);
        }
    }

    public RecyclerView getLayoutChosendetailCommentRecyclerview() {
        return layoutChosendetailCommentRecyclerview;
    }

    public ChosenCommentAdapter obtainAdapter() {
        return adapter;
    }

    /**
     * 展示图形界面
     */

    public void showActivityTypeToShowImage() {
        // The image view and the video player are shown one at a time: this shows the image and
        // hides the player, and showActivityTypeToPlayVideo does the reverse.
        if (layoutChosendetailContentVideoplay != null) {
            layoutChosendetailContentVideoplay.setVisibility(View.GONE);
        }
        if (layoutChosendetailContentImageshow != null) {
            layoutChosendetailContentImageshow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示视频界面
     */

    public void showActivityTypeToPlayVideo() {
        if (layoutChosendetailContentVideoplay != null) {
            layoutChosendetailContentVideoplay.setVisibility(View.VISIBLE);
        }
        if (layoutChosendetailContentImageshow != null) {
            layoutChosendetailContentImageshow.setVisibility(View.GONE);
        }
    }

    /**
     * 改变收藏图标为已收藏
     */

    @Override
    public void changeFavoriteIconToFavorited() {
        // The favorite icon shows its state only through these two setters; nothing in this class
        // reads it back.
        if (chosenDetailFavoriteImageview != null) {
            chosenDetailFavoriteImageview.setImageResource(R.drawable.icon_favorite_yellow);
        }
    }

    /**
     * 改变收藏图标为未收藏
     */

    @Override
    public void changeFavoriteIconToUnFavorited() {
        if (chosenDetailFavoriteImageview != null) {
            chosenDetailFavoriteImageview.setImageResource(R.drawable.icon_collection_star);
        }
    }

    /**
     * 改变喜欢的心形变成喜欢
     */

    public void changeActivityLikeToLike() {
        // Same pattern for the like heart: the solid icon means liked and the hollow icon means
        // not liked, and the state is only written here.
        if (chosenDetailLikeImageview != null) {
            chosenDetailLikeImageview.setImageResource(R.drawable.icon_like_solid);
        }
    }

    /**
     * 改变喜欢的心形变成不喜欢
     */

    public void changeActivityLikeToUnLike() {
        if (chosenDetailLikeImageview != null) {
            chosenDetailLikeImageview.setImageResource(R.drawable.icon_like_hollow);
        }
    }

    /**
     * Sets the five heat dots in order, from the first to the fifth, each from its own drawable
     * id. A missing view is skipped without affecting the others.
     */
    private void displayHeatValue(int headOne, int headTwo, int headThree, int headFour, int headFive) {
        if (itemChosenListContentHotOneImageview != null) {
            itemChosenListContentHotOneImageview.setImageResource(headOne);
        }
        if (itemChosenListContentHotTwoImageview != null) {
            itemChosenListContentHotTwoImageview.setImageResource(headTwo);
        }
        if (itemChosenListContentHotThreeImageview != null) {
            itemChosenListContentHotThreeImageview.setImageResource(headThree);
        }
        if (itemChosenListContentHotFourImageview != null) {
            itemChosenListContentHotFourImageview.setImageResource(headFour);
        }
        if (itemChosenListContentHotFiveImageview != null) {
            itemChosenListContentHotFiveImageview.setImageResource(headFive);
        }
    }

    /**
     * 给评论点赞
     *
     * @param commentId
     * @param status
     * @param icon
     * @param amount
     * @param bean
     */
    @Override
    public void likeButtonClick(int commentId, int status, ImageView icon, TextView amount, ChosenCommentBeanA bean) {
        // The tap is dropped if the presenter is not built yet. The row's icon, count view and
        // bean go to the presenter unchanged.
        if (presenter != null) {
            presenter.commentLike(commentId, status, icon, amount, bean);
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, and the activity's default back handling
        // runs only when the player does not use it.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever this screen pauses, so playback does not
        // continue after the screen loses focus.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void click(String name) {
        // Receives the display name of the tapped platform. The sheet is dismissed first, which
        // needs displayShareDialog to have created it already. Each known name builds its own
        // share parameters with the same title, text and app page address, attaches a listener,
        // and starts the share. A completed share is reported to the presenter through
        // submitShare, while errors are only logged and cancels ignored. A name that matches no
        // branch shows the toast and nothing more.
        shareDialog.dismiss();
        Toa.displayToastMessage(this, name);

        if (name.equals("微信")) {
            //Wechat
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(4);
            sp.setTitle("Evrefen");
            sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");//设置分享内容
            sp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            sp.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微信分享", "成功");
                    // Only a completed share is reported to the presenter; every platform branch
                    // below follows this pattern.
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微信分享", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            wechat.share(sp);
        } else if (name.equals("QQ")) {
            //QQ
            Platform.ShareParams qSp = new Platform.ShareParams();
            qSp.setTitle("Evrefen");
            qSp.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            qSp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            qSp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ", "成功");
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qq.share(qSp);

        } else if (name.equals("朋友圈")) {
            //WechatMoments
            Platform.ShareParams spm = new Platform.ShareParams();
            spm.setShareType(4);
            spm.setTitle("Evrefen");// 标题
            spm.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");//设置分享内容
            spm.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");//网络图片url
            spm.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");

            Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            weChatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("朋友圈", "成功");
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    Log.i("朋友圈", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            weChatMoments.share(spm);
        } else if (name.equals("微博")) {
            //SinaWeibo
            Platform.ShareParams spa = new Platform.ShareParams();
            // This platform gets only text, with the page address added to it, rather than
            // separate title, url and image fields.
            spa.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器! http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform sinaWeino = ShareSDK.getPlatform(SinaWeibo.NAME);
            sinaWeino.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微博", "成功");
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微博", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            sinaWeino.share(spa);
        } else if (name.equals("钉钉")) {
            //Dingding
            Platform.ShareParams dsp = new Platform.ShareParams();
            dsp.setTitle("Evrefen");
            dsp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            dsp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            dsp.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            dsp.setShareType(4);
            Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
            dingding.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("钉钉", "成功");
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("钉钉", "失败");

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            dingding.share(dsp);
        } else if (name.equals("QQ空间")) {
            //QZone
            Platform.ShareParams dqp = new Platform.ShareParams();
            dqp.setTitle("Evrefen");
            dqp.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android"); // 标题的超链接
            dqp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            // Here the address goes in as the image path rather than an image url, unlike the
            // other branches.
            dqp.setImagePath("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            dqp.setSite("Evrefen");
            dqp.setSiteUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ空间", "成功");
                    presenter.submitShare();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ空间", "失败");

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qZone.share(dqp);
        } else if (name.equals("打赏")) {
            // This entry is not a share target: it opens the payment screen and skips the share
            // flow entirely.
            startActivity(new Intent(this, CustomPayActivity.class));
        }
    }

    public void showQuickComeToComment(){
        // Loads the empty-comment drawable into the empty-state image with Picasso.
        // showQuickComeComment only toggles visibility, so this method sets what that image shows.
        Picasso.with(this)
                .load(R.drawable.bg_quick_come_comment)
                .into(layoutChosendetailCommentNull);
    }
}
