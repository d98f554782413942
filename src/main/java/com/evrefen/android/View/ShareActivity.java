/*
 * Shows a grid of faces that the user picks from, tracks the picked image, and shares it to a
 * social platform chosen from a bottom-sheet dialog. Clicks on bound views go to onClick or
 * onViewClicked, and most of those forward to SharePresenter. The presenter calls back through the
 * ShareAble methods to show or hide the loading dialog, the bottom bar and the share dialog. A
 * face click stores its URL in gifImageUrl, which the platform branches of click(String) later
 * read. The share dialog must be shown before click(String) runs, because that method dismisses it
 * at the end.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evrefen.android.Adapters.AlbumAdapter;
import com.evrefen.android.Adapters.ShareAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Commons.MyStaggerLayoutManager;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.SharePresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.ShareAble;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * Serves as the view for three callers: SharePresenter drives it through ShareAble, the face
 * adapter reports picks through click(int, String), and the share dialog reports a platform label
 * through click(String).
 */
public class ShareActivity extends AutoLayoutActivity implements ShareAble,AlbumAdapter.FaceShowGifClickAble
        ,ShareDialogAdapter.ShareDialogClickListener
{
    @BindView(R.id.album_back_imageview)
    ImageView albumBackImageview;
    @BindView(R.id.album_head_textview)
    TextView albumHeadTextview;
    @BindView(R.id.album_head_divider)
    View albumHeadDivider;
    @BindView(R.id.album_expression_textview)
    TextView albumExpressionTextview;
    @BindView(R.id.album_expression_divider)
    View albumExpressionDivider;
    @BindView(R.id.album_edit_textview)
    TextView albumEditTextview;
    @BindView(R.id.smsauthenticationcode_toolbar)
    AutoToolbar smsauthenticationcodeToolbar;
    @BindView(R.id.album_choice_tips)
    TextView albumChoiceTips;
    @BindView(R.id.album_common_recyclerview)
    RecyclerView albumCommonRecyclerview;
    @BindView(R.id.share_normal_choice)
    RadioButton shareNormalChoice;
    @BindView(R.id.share_normal_layout)
    TextView shareNormalLayout;
    @BindView(R.id.share_bottom_layout)
    RelativeLayout shareBottomLayout;
    @BindView(R.id.share_renshe_layout)
    RelativeLayout shareRensheLayout;
    @BindView(R.id.share_biaoqing_layout)
    RelativeLayout shareBiaoqingLayout;


    /**
     * Replaced by a new dialog on each displayLoading call, so concealLoading dismisses only the
     * most recent one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Rebuilt by every displayShareDialog call; concealShareDialog and click(String) dismiss
     * whichever instance was built last.
     */
    private BottomSheetDialog shareDialog;


    /**
     * Created in onCreate after binding and set to null in onDestroy.
     */
    SharePresenter presenter;

    /**
     * Holds the URL from the latest face click and is passed as the image of every platform share.
     */
    String gifImageUrl = "";
    @BindView(R.id.album_back_imageview2)
    ImageView albumBackImageview2;
    @BindView(R.id.smsauthenticationcode_toolbar2)
    AutoToolbar smsauthenticationcodeToolbar2;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.dataview)
    LinearLayout dataview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks each id up in the
        // window's decor view and throws IllegalStateException for any id it cannot find.
        setContentView(R.layout.share);
        ButterKnife.bind(this);

        presenter = new SharePresenter(this);
    }

    /**
     * Shows the data layout and hides the second toolbar and the refresh icon; concealDataView
     * does the reverse, so only one of the two groups is visible at a time.
     */
    public void displayDataView()
    {
        smsauthenticationcodeToolbar2.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
        dataview.setVisibility(View.VISIBLE);
    }

    public void concealDataView()
    {
        smsauthenticationcodeToolbar2.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
        dataview.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        albumBackImageview = null;
        albumHeadTextview = null;
        albumHeadDivider = null;
        albumExpressionTextview = null;
        albumExpressionDivider = null;
        albumEditTextview = null;
        smsauthenticationcodeToolbar = null;
        albumChoiceTips = null;
        albumCommonRecyclerview = null;
        shareNormalChoice = null;
        shareNormalLayout = null;
        shareBottomLayout = null;
        shareRensheLayout = null;
        shareBiaoqingLayout = null;
        // Any dialog still showing is dismissed here so that its window does not outlive the
        // activity.
        if (loadingDialog != null) { loadingDialog.dismiss(); }
        loadingDialog = null;
        if (shareDialog != null) { shareDialog.dismiss(); }
        shareDialog = null;
        presenter = null;

    }

    /**
     * Both back buttons are handled in onViewClicked: this one goes through the presenter, while
     * album_back_imageview2 calls finish directly.
     */
    @OnClick({R.id.album_back_imageview, R.id.share_renshe_layout, R.id.share_biaoqing_layout,R.id.album_edit_textview,R.id.share_normal_choice,R.id.share_normal_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.album_back_imageview:
                presenter.backButtonFinsh();
                break;
            case R.id.album_edit_textview:
                // This runs the same presenter action that click(String) runs before it shares to
                // a platform.
                presenter.share();
                break;
            case R.id.share_biaoqing_layout:
                presenter.tabToExpression();
                break;
            case R.id.share_renshe_layout:
                presenter.tabToHead();
                break;
            case R.id.share_normal_layout:
                presenter.shareExpression();
                break;
            // A click on the radio button is handled, but nothing is done with it.
            case R.id.share_normal_choice:
                break;
        }
    }

    /**
     * Registering this activity on the adapter is what routes face picks to click(int, String);
     * the grid uses three vertical staggered columns.
     */
    public void createExpressionOrHead(ShareAdapter adapter)
    {
        adapter.setFaceShowGifClickAble(this);

        albumCommonRecyclerview.setLayoutManager(new MyStaggerLayoutManager(3, MyStaggerLayoutManager.VERTICAL));
        albumCommonRecyclerview.setAdapter(adapter);
    }

    /**
     * The cast assumes the adapter was set by createExpressionOrHead; RecyclerView returns null
     * before any adapter is set.
     */
    public ShareAdapter obtainRecyclerViewAdapter()
    { return (ShareAdapter)albumCommonRecyclerview.getAdapter(); }



    /**
     * The active tab gets the darker 333333 text color and a visible divider, and the other tab
     * gets 999999 with its divider hidden; setChoiceToFace mirrors this.
     */
    public void setChoiceToHead()
    {
        albumHeadTextview.setTextColor(getResources().getColor(R.color.custom_333333));
        albumExpressionTextview.setTextColor(getResources().getColor(R.color.custom_999999));
        albumHeadDivider.setVisibility(View.VISIBLE);
        albumExpressionDivider.setVisibility(View.GONE);
    }

    public void setChoiceToFace()
    {
        albumHeadTextview.setTextColor(getResources().getColor(R.color.custom_999999));
        albumExpressionTextview.setTextColor(getResources().getColor(R.color.custom_333333));
        albumHeadDivider.setVisibility(View.GONE);
        albumExpressionDivider.setVisibility(View.VISIBLE);
    }


    @Override
    public void displayLoading()// 显示加载
    {
        // Each call makes a fresh dialog, so calls should pair one to one with concealLoading.
        loadingDialog = new LoadingDialog(this,R.style.LoadingDialogStyle,R.drawable.loading,true,false);
        loadingDialog.show();
    }

    @Override
    public void concealLoading()// 取消加载
    { loadingDialog.dismiss(); }

    /**
     * The label is always set to the same share text, whatever the amount passed in.
     */
    @Override
    public void shareChoicedAmount(int amount)// 更新下方分享按钮的文字
    {
        shareNormalLayout.setText("分享");
    }

    @Override
    public void displayBottomShareLayout() // 展示下方兜底导航栏
    { shareBottomLayout.setVisibility(View.VISIBLE); }

    @Override
    public void concealBottomShareLayout()// 隐藏下方兜底导航栏
    {
        // isShown is true only if this view and all of its ancestors are visible, so the view is
        // hidden only when it is actually on screen.
        if(shareBottomLayout.isShown())
        { shareBottomLayout.setVisibility(View.GONE); }
    }

    @Override
    public void showRecyclerViewInIcon()
    {

    }

    public void concealShareDialog()// 隐藏分享列表
    { shareDialog.dismiss(); }

    @Override
    public void displayShareDialog()// 显示分享列表
    {
        // A new sheet is built each time, and the earlier one is neither reused nor dismissed
        // here.
        shareDialog = new BottomSheetDialog(this);
        final View shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_dialog, null);
        shareDialog.setContentView(shareView);

        // The lookups run after setContentView, because the dialog has no views to find until
        // then.
        RecyclerView shareTarget = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_one);

        RecyclerView otherTarget = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_two);

        RelativeLayout cancel = (RelativeLayout) shareDialog.findViewById(R.id.layout_share_dialog_cancel);

        // The presenter fills the two lists and wires the cancel row before the sheet is shown.
        presenter.createShareDialogView(shareTarget,otherTarget,cancel);
        shareDialog.show();
    }


    @Override
    public void click(int faceId,String imgUrl)// 选中了表情图
    {
        // The presenter records the pick first, so the count passed to shareChoicedAmount already
        // includes it.
        presenter.setCurrentChoiceId(faceId);// 保存选中表情的属性
        shareChoicedAmount(presenter.getCurrentChoiceIdSize());
        // The URL saved here is what the next platform share will send.
        gifImageUrl = imgUrl;
    }



    /**
     * Receives the label of the tapped platform and matches it exactly against the literal labels
     * below; a label that matches nothing only dismisses the dialog.
     */
    @Override // 取点击分享特定app,弹出shareDailog的回调方法
    public void click(String name)
    {
        // The bottom bar is hidden and the presenter's share action runs before the platform
        // request, whichever label was chosen.
        concealBottomShareLayout();
        presenter.share();
        if(name.equals("微信"))
        {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // WeChat chat receives the image as an emoji, unlike the Moments and DingTalk
            // branches, which send it as a plain image.
            shareParams.setShareType(Platform.SHARE_EMOJI);
            shareParams.setTitle("Evrefen");
            shareParams.setText("看看我合成的表情");
            shareParams.setImageUrl(gifImageUrl);

            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微信分享","成功");
                    // Only a completed share notifies the presenter; errors are only logged, and a
                    // cancel does nothing.
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable)
                {
                    Log.i("微信分享","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            wechat.share(shareParams);
        }else
        if(name.equals("QQ"))
        {
            // The QQ branch sets only the image URL, with no share type, title or text.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setImageUrl(gifImageUrl);

            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ","成功");
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qq.share(shareParams);
        }else
        if(name.equals("朋友圈"))
        {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // Moments uses the same title and text as WeChat chat but SHARE_IMAGE as the type.
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setTitle("Evrefen");
            shareParams.setText("看看我合成的表情");
            shareParams.setImageUrl(gifImageUrl);

            Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoment.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("朋友圈","成功");
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    Log.i("朋友圈","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            wechatMoment.share(shareParams);
        }else
        if(name.equals("微博"))
        {
            // Weibo gets text and image only, with no title or share type.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("看看我合成的表情");
            shareParams.setImageUrl(gifImageUrl);

            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微博","成功");
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微博","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            weibo.share(shareParams);
        }else
        if(name.equals("钉钉"))
        {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // DingTalk uses the same parameters as Moments.
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setTitle("Evrefen");
            shareParams.setText("看看我合成的表情");
            shareParams.setImageUrl(gifImageUrl);

            Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
            dingding.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("钉钉","成功");
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    Log.i("钉钉","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            dingding.share(shareParams);
        }else
        if(name.equals("QQ空间"))
        {
            // QZone is the only branch that also fills the title link and site fields, and it
            // points both links at the same image URL.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Evrefen");
            shareParams.setTitleUrl(gifImageUrl);
            shareParams.setText("看看我合成的表情");
            shareParams.setImageUrl(gifImageUrl);
            shareParams.setSite("Evrefen");
            shareParams.setSiteUrl(gifImageUrl);

            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ空间","成功");
                    presenter.shareCallback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ空间","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qZone.share(shareParams);
        }else if(name.equals("打赏")){
            // The reward label opens CustomPayActivity instead of sharing, and the dialog is still
            // dismissed afterwards.
            startActivity(new Intent(this, CustomPayActivity.class));
        }


        // This needs shareDialog to have been built by displayShareDialog, which is the case when
        // this callback comes from that dialog.
        concealShareDialog();

    }


    /**
     * Switches the top-right action label to "cancel"; setEditToShare switches it back to "share".
     */
    public void setEditToCancle() {
        albumEditTextview.setText("取消");
    }

    public void setEditToShare() {
        albumEditTextview.setText("分享");
    }

    /**
     * Handles the second toolbar shown by concealDataView: back closes the activity at once, and
     * refresh forwards to the presenter.
     */
    @OnClick({R.id.album_back_imageview2, R.id.chosen_refresh_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.album_back_imageview2:
                finish();
                break;
            case R.id.chosen_refresh_imageview:
                presenter.todo();
                break;
        }
    }
}
