/*
 * Activity showing one item in detail: an image or video, title, text, date, five heat dots, three
 * counters and a comment list, with buttons for favorite, like, share and more comments. Taps are
 * forwarded to a ChosenDetailPresenter, and the overriding setters, show and conceal methods are
 * the ChosenDetailActivityAble callbacks that fill the screen. onCreate must read the "id" extra
 * before the presenter is built, because getId hands that id out. Counts live only as TextView
 * text, and the obtain methods parse that text back, so each setter's format and its parser must
 * match.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.Presenters.ChosenDetailPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.ChosenDetailActivityAble;
import com.umeng.analytics.MobclickAgent;

/**
 * Serves both as the presenter's view and as the comment adapter's callback, so taps on a
 * comment's like icon also end up here.
 */
public class ChosenDetailActivity extends YoActivity implements ChosenDetailActivityAble, ChosenCommentAdapter.ChosenCommentInterface {


    /**
     * Result code that onActivityResult answers by reloading the comments.
     */
    public static final int RESULT_FROM_MORE_COMMENT_SEND_ONE_COMMENT = 2;

    /**
     * Set as the result by both the back icon and the hardware back key before the screen closes.
     */
    public static final int RESULT_CODE_GO_BACK_TO_MAIN_FROM_COMMENT = 55;
    /**
     * Request code for the more-comment screen; onActivityResult never checks it and switches on
     * the result code alone.
     */
    public static final int REQUEST_CODE_ENTER_MORE_COMMENT = 66;

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.chosenddetail_date_textview)
    TextView chosenddetailDateTextview;
    @BindView(R.id.chosenddetail_comment_amount_textview)
    TextView chosenddetailCommentAmountTextview;
    @BindView(R.id.chosenddetail_dividerpoint)
    ImageView chosenddetailDividerpoint;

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
    @BindView(R.id.layout_chosendetail_content_morecomment)
    TextView layoutChosendetailContentMorecomment;
    @BindView(R.id.chosen_detail_airplane_imageview)
    ImageView chosenDetailAirplaneImageview;
    @BindView(R.id.chosen_detail_favorite_imageview)
    ImageView chosenDetailFavoriteImageview;
    @BindView(R.id.chosen_detail_like_imageview)
    ImageView chosenDetailLikeImageview;
    @BindView(R.id.chosen_detail_share_imageview)
    ImageView chosenDetailShareImageview;
    @BindView(R.id.chosen_detail_commend_edittext)
    EditText chosenDetailCommendEdittext;
    @BindView(R.id.chosen_detail_framelayout)
    FrameLayout chosenDetailFramelayout;
    @BindView(R.id.no_net_layout)
    RelativeLayout noNetLayout;
    @BindView(R.id.layout_chosendetail_content_detailmessage)
    LinearLayout layoutChosendetailContentDetailmessage;

    @BindView(R.id.layout_chosendetail_comment_amount)
    TextView layoutChosendetailCommentAmount;
    @BindView(R.id.layout_chosendetail_recomment_amount)
    TextView layoutChosendetailRecommentAmount;
    @BindView(R.id.layout_chosendetail_like_amount)
    TextView layoutChosendetailLikeAmount;
    @BindView(R.id.layout_chosendetail_comment_recyclerview)
    RecyclerView layoutChosendetailCommentRecyclerview;
    @BindView(R.id.layout_chosendetail_comment_null)
    ImageView layoutChosendetailCommentNull;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;


    @BindView(R.id.layout_chosendetail_content_imageshow)
    SimpleDraweeView layoutChosendetailContentImageshow;
    @BindView(R.id.layout_chosendetail_content_title)
    TextView layoutChosendetailContentTitle;
    @BindView(R.id.layout_chosendetail_content_doc)
    MyJustifyTextView layoutChosendetailContentDoc;
    @BindView(R.id.layout_chosendetail_content_videoplay)
    JZVideoPlayerStandard layoutChosendetailContentVideoplay;

    /**
     * Null until displayLoading first runs, so concealLoading must not be called before it; each
     * displayLoading builds a new dialog and replaces this reference.
     */
    private AlertDialog progressDialog;
    /**
     * Only dismissed by concealShareDialog, which skips it while it is null.
     */
    BottomSheetDialog shareDialog;
    ChosenDetailPresenter presenter;
    /**
     * Item id from the launching intent's "id" extra, 0 when the extra is absent; it is also
     * passed on to the more-comment screen.
     */
    private int id;
    /**
     * Null until createCommentRecyclerView stores the presenter's adapter; obtainAdapter returns
     * whatever is held here.
     */
    ChosenCommentAdapter adapter;



    /**
     * dispatchMessage is overridden so every message falls to the default branch and returns,
     * meaning no handleMessage or message callback ever runs.
     */
    public Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                default:
                    return;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up each annotated
        // view in it.
        setContentView(R.layout.chosendetail);
        ButterKnife.bind(this);
        //实例化聊爆Id
        id=getIntent().getIntExtra("id",0);
        //实例化
        presenter=new ChosenDetailPresenter(this);
        // 把滚动分发到父Scrollview
        layoutChosendetailCommentRecyclerview.setNestedScrollingEnabled(false);
    }

    public EditText getChosenDetailCommendEdittext() {
        return chosenDetailCommendEdittext;
    }

    public int getId() {
        return id;
    }

    //点击方法实现
    @OnClick({R.id.loginsign_backbtn_imageview, R.id.chosen_refresh_imageview, R.id.chosen_detail_airplane_imageview, R.id.chosen_detail_favorite_imageview, R.id.chosen_detail_like_imageview, R.id.chosen_detail_share_imageview, R.id.layout_chosendetail_content_morecomment})
    public void onClick(View view) {
        // Both the airplane icon and the share icon open the same share screen; back sets the
        // result code before finishing so the caller can react.
        switch (view.getId()) {
            //返回
            case R.id.loginsign_backbtn_imageview:
                setResult(RESULT_CODE_GO_BACK_TO_MAIN_FROM_COMMENT);
                finish();
                break;
            //刷新
            case R.id.chosen_refresh_imageview:
                presenter.requestChosenData();
                break;
            //飞机分享图标
            case R.id.chosen_detail_airplane_imageview:
                displayShareDialog();
                break;
            //收藏图标
            case R.id.chosen_detail_favorite_imageview:
                presenter.favoriteChosen();
                break;
            //点赞图标
            case R.id.chosen_detail_like_imageview:
                presenter.chosenLike();
                break;
            //分享
            case R.id.chosen_detail_share_imageview:
                displayShareDialog();
                break;
            //查看更多评论
            case R.id.layout_chosendetail_content_morecomment:
                moreComment();
                break;

        }


    }




    /**
     * Only the content frame's visibility changes here and in displayNoNetView; noNetLayout is
     * left untouched.
     */
    public void displayDataView(){
        chosenDetailFramelayout.setVisibility(View.VISIBLE);
    }
    /**
     * 没有网络时显示的内容
     */
    public void displayNoNetView() {
        chosenDetailFramelayout.setVisibility(View.GONE);
    }


    public FrameLayout getChosenDetailFramelayout() {
        return chosenDetailFramelayout;
    }

    public RelativeLayout getNoNetLayout() {
        return noNetLayout;
    }

    public ImageView getChosenDetailAirplaneImageview() {
        return chosenDetailAirplaneImageview;
    }

    public ImageView getChosenDetailFavoriteImageview() {
        return chosenDetailFavoriteImageview;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down sets the result and goes through onBackPressed, returning true so the
        // event is consumed; if the video player takes that back press the screen stays open with
        // the result already set. Every other key goes to the superclass.
        boolean isClickBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            isClickBack = true;
            setResult(RESULT_CODE_GO_BACK_TO_MAIN_FROM_COMMENT);
            onBackPressed();
        } else {
            isClickBack = super.onKeyDown(keyCode, event);
        }
        return isClickBack;
    }

    //显示有评论的情况
    public void showCommentView() {
        // All three comment views must be bound, or nothing changes; this method and
        // showQuickComeComment set opposite visibilities on the same three views.
        if (layoutChosendetailCommentRecyclerview != null&&layoutChosendetailCommentNull!=null&&layoutChosendetailContentMorecomment!=null) {
            layoutChosendetailCommentRecyclerview.setVisibility(View.VISIBLE);
            layoutChosendetailCommentNull.setVisibility(View.GONE);
            layoutChosendetailContentMorecomment.setVisibility(View.VISIBLE);
        }

    }

    //显示没有评论的情况
    public void showQuickComeComment() {
        if (layoutChosendetailCommentRecyclerview != null&&layoutChosendetailCommentNull!=null&&layoutChosendetailContentMorecomment!=null) {
            layoutChosendetailCommentRecyclerview.setVisibility(View.GONE);
            layoutChosendetailCommentNull.setVisibility(View.VISIBLE);
            layoutChosendetailContentMorecomment.setVisibility(View.GONE);
        }
    }



    //进入查看更多评论
    public void moreComment() {
        // Started for a result with the same item id so that a comment sent there can trigger a
        // reload here.
        Intent intent = new Intent(this, MoreCommentActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, REQUEST_CODE_ENTER_MORE_COMMENT);
    }

    //返回評論的String
    public String obtainCommentString() {
        // Returns the trimmed input, for example "  nice  " becomes "nice", and an empty string
        // when the field is not bound.
        if (chosenDetailCommendEdittext != null) {
            return chosenDetailCommendEdittext.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public void displayLoading() {
        // Inflates the progress layout without a parent and shows the dialog at once.
        progressDialog= new AlertDialog.Builder(ChosenDetailActivity.this).
                setView(LayoutInflater.from(ChosenDetailActivity.this).inflate(R.layout.autoprogress,null)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is examined; the request code and returned data are ignored, and a
        // result code of 2 re-requests the comments.
        switch (resultCode){
            //重新请求评论
            case RESULT_FROM_MORE_COMMENT_SEND_ONE_COMMENT:
               presenter.requestChosenComment();
                break;

        }
    }

    @Override
    public void concealLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void displayShareDialog() {
        // Opens RecommdUsWindowView as a separate activity rather than showing shareDialog.
        Intent intent = new Intent(this, RecommdUsWindowView.class);
        startActivity(intent);
    }

    @Override
    public void concealShareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }


    @Override
    public void setChosenDocImageUrl(String imageUrl) {

        // The URL is the base from YoApplication.materialLibraryUrl followed by the given path,
        // for example base plus "a.png". Auto-play makes animated images run as soon as they load.
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                // 设置uri
                .setUri(Uri.parse(YoApplication.materialLibraryUrl+imageUrl))
                // 设置图片播放
                .setAutoPlayAnimations(true)
                .build();
        layoutChosendetailContentImageshow.setController(mDraweeController);

    }

    @Override
    protected void onResume() {
       super.onResume();
        // Analytics page and session timing start here and are paired with the end calls in
        // onPause.
        MobclickAgent.onPageStart("ChosenDetailActivity"); //统计页面
        MobclickAgent.onResume(this);       //统计时长
    }

    public void setChosenDocImageUrlGif(String gifUrl) {
        // Builds the same controller as setChosenDocImageUrl, so GIFs and still images load the
        // same way.
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                // 设置uri
                .setUri(Uri.parse(YoApplication.materialLibraryUrl+gifUrl))
                // 设置图片播放
                .setAutoPlayAnimations(true)
                .build();
        layoutChosendetailContentImageshow.setController(mDraweeController);
    }


    @Override
    public void setChosenDocViewUrl(String videoUrl) {
        if (layoutChosendetailContentVideoplay != null) {
            // Skipped when the player is not bound; the video is set up with an empty title.
            layoutChosendetailContentVideoplay.setUp(videoUrl, 0
                    , "");
        }
    }

    @Override
    public void setChosenDocContent(String content) {
        // A trailing newline is appended, for example "abc" is shown as "abc\n"; the text is not
        // set when the view is unbound.
        String docText=content+"\n";
        if(layoutChosendetailContentDoc!=null)
        layoutChosendetailContentDoc.setText(docText);
    }

    @Override
    public void setChosendTitle(String title) {
        // Unlike the other setters, this one has no null check on its view.
        layoutChosendetailContentTitle.setText(title);
    }


    @Override
    public void setChosenHeat(int chosenHeat) {

        // The heat value gives how many dots, counted from the left, turn cyan while the rest stay
        // gray; for example, 3 gives cyan, cyan, cyan, gray, gray. A value outside 0 to 5 matches
        // no case and leaves the dots as they were.
        switch (chosenHeat) {

            //设置热度的显示 chosenHeat=0 为无热度点
            case 0:
                displayHeatValue(R.drawable.oval_gray_button, R.drawable.oval_gray_button,
                                 R.drawable.oval_gray_button, R.drawable.oval_gray_button, R.drawable.oval_gray_button);
                break;
            case 1:
                displayHeatValue(R.drawable.oval_cyan_button, R.drawable.oval_gray_button,
                        R.drawable.oval_gray_button, R.drawable.oval_gray_button, R.drawable.oval_gray_button);
                break;
            case 2:
                displayHeatValue(R.drawable.oval_cyan_button, R.drawable.oval_cyan_button,
                        R.drawable.oval_gray_button, R.drawable.oval_gray_button, R.drawable.oval_gray_button);
                break;
            case 3:
                displayHeatValue(R.drawable.oval_cyan_button, R.drawable.oval_cyan_button,
                        R.drawable.oval_cyan_button, R.drawable.oval_gray_button, R.drawable.oval_gray_button);
                break;
            case 4:
                displayHeatValue(R.drawable.oval_cyan_button, R.drawable.oval_cyan_button,
                        R.drawable.oval_cyan_button, R.drawable.oval_cyan_button, R.drawable.oval_gray_button);
                break;
            case 5:
                displayHeatValue(R.drawable.oval_cyan_button, R.drawable.oval_cyan_button,
                        R.drawable.oval_cyan_button, R.drawable.oval_cyan_button, R.drawable.oval_cyan_button);
                break;
        }

    }







    @Override
    public void setChosenCommentAmount(int commentAmount) {
        // Writes two formats: "N条评论" in the header and "评论 N" in the comment section, and
        // obtainCommentAmount parses the second.
        Log.i("评论数量", String.valueOf(commentAmount));
        if (chosenddetailCommentAmountTextview != null) {
            chosenddetailCommentAmountTextview.setText(String.valueOf(commentAmount) + "条评论");
        }
        if (layoutChosendetailCommentAmount != null) {
            layoutChosendetailCommentAmount.setText("评论 " + commentAmount);
        }
    }

    public int obtainCommentAmount() {
        int commentArr = 0;
        if (layoutChosendetailCommentAmount != null) {
            // Splits on the space and parses the second part, so "评论 12" gives 12; text in another
            // form makes parseInt or the array index throw. Returns 0 when the view is unbound.
            String[] str = layoutChosendetailCommentAmount.getText().toString().trim().split(" ");
            commentArr = Integer.parseInt(str[1]);
        }
        return commentArr;
    }

    @Override
    public void setChosenDocDate(String date) {
        if (chosenddetailDateTextview != null) {
            chosenddetailDateTextview.setText(date);
        }
    }

    @Override
    public void setChosenRecommendAmount(int recommendAmount) {
        if (layoutChosendetailRecommentAmount != null) {
            // The number comes first and a space separates it from the label, which is the layout
            // obtainRecommendAmount expects.
            layoutChosendetailRecommentAmount.setText(String.valueOf(recommendAmount)+" 推荐数");
        }
    }

    public int obtainRecommendAmount() {
        int commentArr = 0;
        if (layoutChosendetailRecommentAmount != null) {
            // Parses the first part, so "34 推荐数" gives 34.
            String[] str = layoutChosendetailRecommentAmount.getText().toString().trim().split(" ");
            commentArr = Integer.parseInt(str[0]);

        }
        return commentArr;
    }
    @Override
    public void setChosenLikeAmount(int likeAmount) {
        if (layoutChosendetailLikeAmount != null) {
            // Written as the number, a space, then "赞", so obtainNowActivityLikeAmount can split
            // it back.
            layoutChosendetailLikeAmount.setText(String.valueOf(likeAmount)+" 赞");
        }
    }
    public int obtainNowActivityLikeAmount() {
        int commentArr = 0;
        if (layoutChosendetailLikeAmount != null) {
            // "7 赞" splits into "7" and "赞", giving 7.
            String[] str = layoutChosendetailLikeAmount.getText().toString().trim().split(" ");
            commentArr = Integer.parseInt(str[0]);

        }
        return commentArr;
    }


    @Override
    public void createCommentRecyclerView(ChosenCommentAdapter adapter) {
        // The adapter is stored and this activity is registered as its callback even when the
        // RecyclerView is unbound, and in that case the list is not attached.
        this.adapter=adapter;
        adapter.setChosenCommentInterface(this);
        if(layoutChosendetailCommentRecyclerview!=null) {
            // A vertical, non-reversed linear layout, with nested scrolling off since onCreate
            // leaves scrolling to the parent.
            layoutChosendetailCommentRecyclerview.setLayoutManager
                    (new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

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
     * Showing the video hides the image, and showActivityTypeToShowImage does the reverse, so only
     * one of the two is visible.
     */
    public void showActivityTypeToPlayVideo() {
        if(layoutChosendetailContentVideoplay!=null){
            layoutChosendetailContentVideoplay.setVisibility(View.VISIBLE);
        }
        if(layoutChosendetailContentImageshow!=null){
            layoutChosendetailContentImageshow.setVisibility(View.GONE);
        }
    }

    public void showActivityTypeToShowImage() {
        if(layoutChosendetailContentVideoplay!=null){
            layoutChosendetailContentVideoplay.setVisibility(View.GONE);
        }
        if(layoutChosendetailContentImageshow!=null){
            layoutChosendetailContentImageshow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeFavoriteIconToFavorited() {
       // This method and changeFavoriteIconToUnFavorited only swap the drawable and keep no
       // favorite flag.
       if(chosenDetailFavoriteImageview!=null)
           chosenDetailFavoriteImageview.setImageResource(R.drawable.icon_favorite_yellow);
    }

    @Override
    public void changeFavoriteIconToUnFavorited() {
        if(chosenDetailFavoriteImageview!=null)
            chosenDetailFavoriteImageview.setImageResource(R.drawable.icon_collection_star);
    }

    /**
     * This method and changeActivityLikeToUnLike set the solid or hollow icon and keep no like
     * state of their own.
     */
    public void changeActivityLikeToLike() {
        if(chosenDetailLikeImageview!=null)
            chosenDetailLikeImageview.setImageResource(R.drawable.icon_like_solid);
    }

    public void changeActivityLikeToUnLike() {
        if(chosenDetailLikeImageview!=null)
            chosenDetailLikeImageview.setImageResource(R.drawable.icon_like_hollow);
    }

    /**
     * Applies the five drawable resources to the heat dots from left to right, skipping any dot
     * that is not bound.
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

    @Override
    public void likeButtonClick(int commentId, int status, ImageView icon, TextView amount, ChosenCommentBeanA bean) {
        if(presenter!=null){
            presenter.commentLike(commentId,status,icon,amount,bean);
        }
    }


    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released on pause so playback does not go on while the screen is hidden.
        JZVideoPlayerStandard.releaseAllVideos();
        MobclickAgent.onPageEnd("ChosenDetailActivity"); //统计页面
        MobclickAgent.onPause(this);         //统计时长
    }

    @OnClick(R.id.layout_chosendetail_content_detailmessage)
    public void onViewClicked() {

        // A tap on the detail message area is handed to the presenter unchanged.
        presenter.todo();

    }

}
