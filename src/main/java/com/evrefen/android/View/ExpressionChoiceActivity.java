/*
 * Runs the expression picker screen: a ViewPager of expression pages with a three-dot page
 * indicator, a select button that opens ExpressionEditActivity, refresh controls, and a share
 * button that opens a bottom sheet of share targets. onCreate binds the views, reads the starting
 * expression id from the Intent, and then builds ExpressionChoicePresenter with this activity. The
 * overridden ExpressionChoiceActivityAble methods and the public setters are how the screen is
 * updated: they fill the pager, switch between the data and no-data layouts, enable the buttons,
 * move the indicator and store the GIF URL. The select and share handlers act on the stored picks:
 * the static currentExpressionId and sort, and the instance fields gifUrl and
 * choicedButtonCanClick. A platform name tapped in the share sheet comes back through click, which
 * builds ShareSDK parameters around gifUrl and starts the share.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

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

import com.evrefen.android.Adapters.MyFragmentPagerAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.ExpressionChoicePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.ExpressionChoiceActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * Serves as both the presenter's view and the listener for taps on items in the share dialog's
 * list.
 */
public class ExpressionChoiceActivity extends AutoLayoutActivity implements ExpressionChoiceActivityAble,ShareDialogAdapter.ShareDialogClickListener {

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.facechoice_indicator_one)
    ImageView facechoiceIndicatorOne;
    @BindView(R.id.facechoice_indicator_two)
    ImageView facechoiceIndicatorTwo;
    @BindView(R.id.facechoice_indicator_three)
    ImageView facechoiceIndicatorThree;
    @BindView(R.id.headsculpture_choiced_button)
    Button headsculptureChoicedButton;
    @BindView(R.id.expression_viewpager)
    ViewPager expressionViewpager;
    @BindView(R.id.expression_refresh_imageview)
    LinearLayout expressionRefreshImageview;
    @BindView(R.id.headsculpture_share_button)
    RelativeLayout headsculptureShareButton;

    /**
     * Assigned in onCreate and set to null in onDestroy; the click handlers and displayShareDialog
     * call it directly.
     */
    ExpressionChoicePresenter presenter;//当前界面的Presenter

    private LoadingDialog loading;
    private BottomSheetDialog shareDialog;
    /**
     * Starts false, so the select button only shows a "pick an expression first" toast until
     * setChoicedButtonCanClick(true) is called.
     */
    private boolean choicedButtonCanClick = false;//是否可以响应选择的点击事件

    public void setChoicedButtonCanClick(boolean choicedButtonCanClick) {
        this.choicedButtonCanClick = choicedButtonCanClick;
    }

    /**
     * Static, so every instance shares one value; onCreate seeds it from the "expressionId" extra
     * (0 if absent), and it is passed on to the editor as the "id" extra.
     */
    public static int currentExpressionId = 0;
    /**
     * Static and empty by default; passed on to ExpressionEditActivity as the "sort" extra
     * alongside the id.
     */
    public static String sort = "";
    /**
     * Consumes only the first BACK key event (repeat count 0) and returns false for every other
     * key, so those keep their normal handling.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {

            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;//拦截按键反应
            } else {
                return false; // 默认返回 false
            }
        }

    };

    public static void setSort(String sort) {
        ExpressionChoiceActivity.sort = sort;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expressionchoice);
        //初始化ButterKnife
        ButterKnife.bind(this);
        // Read after binding and before the presenter is created, so the id is already in place
        // when the presenter is built.
        currentExpressionId = getIntent().getIntExtra("expressionId", 0);//获取表情的Id
        // Created last, so that every @BindView field is already filled when the presenter
        // receives the activity.
        presenter=new ExpressionChoicePresenter(this);
    }

    /**
     * Writes the shared static field through the instance, so the new id is seen by every instance
     * and by the select handler.
     */
    public void setCurrentExpressionId(int currentExpressionId) {
        this.currentExpressionId = currentExpressionId;
    }

    public int getCurrentExpressionId() {
        return currentExpressionId;
    }

    /**
     * One handler for the four controls of the data layout, chosen by view id; the no-data
     * layout's controls go to onViewClicked instead.
     */
    @OnClick({R.id.loginsign_backbtn_imageview, R.id.headsculpture_choiced_button, R.id.headsculpture_share_button,R.id.expression_refresh_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expression_refresh_imageview://刷新按钮
                // The list is refreshed only while a network is reported; otherwise only the
                // no-network message is shown.
                if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
                    presenter.refreshListData();
                    }else {
                    NetOberverBroadCastReceiver.displayNoNetMessage(this);
                }

                break;
            case R.id.loginsign_backbtn_imageview://返回按钮

                finish();
                break;
            case R.id.headsculpture_choiced_button://选择按钮
                // Without this flag the editor is never opened, even when an id is set; for
                // example, the default id 0 with the flag false only shows the prompt toast.
                if (choicedButtonCanClick) {
                    Toast.makeText(this, "进入表情编辑界面", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(this, ExpressionEditActivity.class);
                    intent.putExtra("id", currentExpressionId);
                    intent.putExtra("sort", sort);
                    startActivity(intent);

                } else {
                    Toast.makeText(this, "请先选择一个表情", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.headsculpture_share_button://分享按钮



                // Sharing needs two things: a network and a non-empty gifUrl. A null or "" URL
                // shows the prompt and returns before any dialog is built.
                if (NetOberverBroadCastReceiver.isNetworkAvailable()) {

                    if (gifUrl == null || gifUrl.equals("")) {
                        Toa.displayToastMessage(this,"请先选择一个表情");
                        return;
                    }else {
                        displayShareDialog();
                        Log.i("分享的gif地址",gifUrl);
                    }


                }else {
                    NetOberverBroadCastReceiver.displayNoNetMessage(this);
                }

                break;
        }
    }


    /**
     * 在加载错误(刷新失败的时候显示这些View)
     */
    @BindView(R.id.expression_nodata_toolbar)
    AutoToolbar expressionNodataToolbar;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.expression_data_toolbar)//数据加载成功后显示该Toolbar
    AutoToolbar expressionDataToolbar;
    @BindView(R.id.loginsign_backbtn_imageview2)
    ImageView loginsignBackbtnImageview2;

    /**
     * Handles the error-state controls. Their refresh asks the presenter for the expression detail
     * again and does not check the network first.
     */
    @OnClick({R.id.chosen_refresh_imageview, R.id.loginsign_backbtn_imageview2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chosen_refresh_imageview://刷新按钮
                presenter.requestExpressionDetailInExpression();
                break;
            case R.id.loginsign_backbtn_imageview2://返回键
                finish();
                break;
        }
    }

    /**
     * Shows the data view and its toolbar and hides the error toolbar and refresh icon;
     * concealDataView does the exact opposite, so exactly one of the two layouts is visible.
     */
    public void displayDataView() {
        dataview.setVisibility(View.VISIBLE);
        expressionDataToolbar.setVisibility(View.VISIBLE);
        expressionNodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    public void concealDataView() {
        dataview.setVisibility(View.GONE);
        expressionDataToolbar.setVisibility(View.GONE);
        expressionNodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }


    /**
     * 显示分享用的Dialog
     */
    public void displayShareDialog() {
        // A new dialog is built on every call, replacing the previous reference;
        // concealShareDialog and onDestroy only reach the latest one.
        shareDialog = new BottomSheetDialog(this);
        //加载自定义Dialog布局
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_dialog, null);
        shareDialog.setContentView(shareView);

        //添加初始化View
        RecyclerView shareTarget = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_one);
        RecyclerView otherTarget = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_two);
        RelativeLayout cancel = (RelativeLayout) shareDialog.findViewById(R.id.layout_share_dialog_cancel);
        // The presenter fills both target lists and wires the cancel row before the dialog is
        // shown.
        presenter.createShareDialogView(shareTarget, otherTarget, cancel);
        shareDialog.show();
    }

    /**
     * Needs displayShareDialog to have run first, because shareDialog stays null until then.
     */
    public void concealShareDialog() {
        shareDialog.dismiss();
    }

    public ViewPager getExpressionViewpager() {
        return expressionViewpager;
    }

    @Override
    public void createCenterExpressionView(MyFragmentPagerAdapter myFragmentPagerAdapter, int size) {
        // Setting the offscreen limit to the page count keeps every page alive; with size 3, all
        // three fragments stay attached while the user swipes.
        expressionViewpager.setOffscreenPageLimit(size);
        expressionViewpager.setAdapter(myFragmentPagerAdapter);
    }

    public void displayLoading() {
        NetOberverBroadCastReceiver.displayLoadingDialog(this);

    }

    public void concealLoading() {
        NetOberverBroadCastReceiver.concealLoadingDialog();

    }

    @Override
    public void setChoicedButtonEnable() {
        // The share button is enabled and disabled together with the select button, and the
        // background drawable is changed explicitly so the select button's look follows its state.
        headsculptureChoicedButton.setEnabled(true);
        headsculptureShareButton.setEnabled(true);
        headsculptureChoicedButton.setBackgroundResource(R.drawable.bg_cyan_button);
    }

    @Override
    public void setChoiceButtonUnEnable() {
        headsculptureChoicedButton.setEnabled(false);
        headsculptureShareButton.setEnabled(false);
        headsculptureChoicedButton.setBackgroundResource(R.drawable.bg_gray_button);
    }


    /**
     * 底部指示器的变化
     */

    @Override
    public void setBottomIndicationToFirst() {
        facechoiceIndicatorOne.setBackgroundResource(R.drawable.bg_gray_button);
        facechoiceIndicatorTwo.setBackgroundResource(R.drawable.bg_white_button);
        facechoiceIndicatorThree.setBackgroundResource(R.drawable.bg_white_button);
    }

    @Override
    public void setBottonIndicationToSeconds() {
        facechoiceIndicatorOne.setBackgroundResource(R.drawable.bg_white_button);
        facechoiceIndicatorTwo.setBackgroundResource(R.drawable.bg_gray_button);
        facechoiceIndicatorThree.setBackgroundResource(R.drawable.bg_white_button);
    }

    @Override
    public void setBottomIndicationToThird() {
        facechoiceIndicatorOne.setBackgroundResource(R.drawable.bg_white_button);
        facechoiceIndicatorTwo.setBackgroundResource(R.drawable.bg_white_button);
        facechoiceIndicatorThree.setBackgroundResource(R.drawable.bg_gray_button);
    }


    @Override
    protected void onDestroy() {
        // Releases the view and presenter references, then dismisses the loading and share dialogs
        // only if they were created.
        super.onDestroy();
        presenter=null;
        loginsignBackbtnImageview=null;
        facechoiceIndicatorOne=null;
        facechoiceIndicatorTwo=null;
        facechoiceIndicatorThree=null;
        headsculptureChoicedButton=null;
        expressionViewpager=null;
        expressionRefreshImageview=null;
        headsculptureShareButton=null;

        presenter=null;
        if (loading != null) { loading.dismiss(); }
        loading=null;
        if (shareDialog != null) { shareDialog.dismiss(); }
        shareDialog=null;
        System.gc();
    }


    /**
     * 以下是分享功能的所需要的东西
     */

    String gifUrl;
    String weiboUrl;


    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setWeiboUrl(String weiboUrl) {
        this.weiboUrl = weiboUrl;
    }

    /**
     * Compares name to exact display labels; the label is always shown as a toast first, and a
     * label that matches none of the branches does nothing more. The listener attached in each
     * branch only logs success or failure, and cancel is ignored.
     */
    @Override
    public void click(String name) {
        /**
         * 只要是ShareSDK支持的平台的分享，都要写在这里
         */

        Toa.displayToastMessage(this, name);
        if (name.equals("微信")) {

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(9);
            sp.setTitle("Evrefen");
            sp.setText("看看我合成的表情");
            sp.setImageUrl(gifUrl);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微信分享", "成功");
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
        } else if (name.equals("QQ")) {//分享发送的是所选择的图片的Url
            // The QQ branch sets only the image URL, with no title or text.
            Platform.ShareParams sp = new Platform.ShareParams();

            sp.setImageUrl(gifUrl);

            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ", "成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qq.share(sp);

        } else if (name.equals("朋友圈")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            // The Moments branch uses the image share type, so the GIF URL is sent as a picture
            // together with the title and text.
            sp.setShareType(WechatMoments.SHARE_IMAGE);
            sp.setTitle("Evrefen");
            sp.setText("看看我合成的表情");
            sp.setImageUrl(gifUrl);
            Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoment.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("朋友圈", "成功");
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
            wechatMoment.share(sp);
        } else if (name.equals("微博")) {
            // The Weibo branch sends the text and image and logs the URL used; it sets no title.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("看看我合成的表情");

            Log.i("本次微博分享路径",gifUrl);
            sp.setImageUrl(gifUrl);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微博", "成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微博", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            weibo.share(sp);
        }else if(name.equals("钉钉")){
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(WechatMoments.SHARE_IMAGE);
            sp.setTitle("Evrefen");
            sp.setText("看看我合成的表情");
            sp.setImageUrl(gifUrl);
            Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
            dingding.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("钉钉", "成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();

                    Log.i("钉钉", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            dingding.share(sp);

        }else if(name.equals("QQ空间")){
            // The QZone branch uses gifUrl for the title link, the image and the site link at
            // once.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("Evrefen");  //分享标题
            sp.setTitleUrl(gifUrl);  //分享连接
            sp.setText("看看我合成的表情");   //分享内容
            sp.setImageUrl(gifUrl);
            sp.setSite("Evrefen");  //网站名字
            sp.setSiteUrl(gifUrl);   //网站连接

            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ空间", "成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ空间", "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qZone.share(sp);

        }else if(name.equals("打赏")){
            // The reward entry opens CustomPayActivity instead of sharing.
            startActivity(new Intent(this, CustomPayActivity.class));
        }
    }



    //获取三个Indicator
    public ImageView getFacechoiceIndicatorOne() {
        return facechoiceIndicatorOne;
    }

    public ImageView getFacechoiceIndicatorTwo() {
        return facechoiceIndicatorTwo;
    }

    public ImageView getFacechoiceIndicatorThree() {
        return facechoiceIndicatorThree;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
