/*
 * Shows a share sheet whose items slide in one after another, then sends a fixed invitation
 * message through the chosen platform via ShareSDK. onCreate sets the layout, binds its views and
 * starts the staggered entrance of the container's children. Each click reaches onViewClicked,
 * which picks one of five share methods by the clicked view's id. Each share method builds new
 * share parameters, fetches the platform, attaches a listener that only logs the outcome, and then
 * starts the share.
 */
package com.evrefen.android.Views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Commons.KickBackAnimator;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;

import java.util.HashMap;

public class RecommdUsWindowView extends YoActivity {

    /**
     * The activity is created on the main thread, so this handler posts to the main looper and the
     * delayed entrance steps run where view changes are allowed.
     */
    private Handler mHandler = new Handler();

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.share_window_title)
    TextView shareWindowTitle;
    @BindView(R.id.share_window_wechat)
    TextView shareWindowWechat;
    @BindView(R.id.share_window_qq)
    TextView shareWindowQq;
    @BindView(R.id.share_window_qq_zone)
    TextView shareWindowQqZone;
    @BindView(R.id.share_window_type_layout_one)
    LinearLayout shareWindowTypeLayoutOne;
    @BindView(R.id.share_window_dingding)
    TextView shareWindowDingding;
    @BindView(R.id.share_window_email)
    TextView shareWindowEmail;
    @BindView(R.id.share_window_type_layout_two)
    LinearLayout shareWindowTypeLayoutTwo;
    @BindView(R.id.share_window_layout)
    LinearLayout shareWindowLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_window);
        // Binding must follow setContentView, because views are looked up from the window's decor
        // view and a missing required view makes binding throw.
        ButterKnife.bind(this);

        // Only the direct children of the container are animated, not views nested inside them.
        showAnimation(shareWindowLayout);

    }

    @Override
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * Staggers each direct child by 50 ms per index, so with three children the steps run at 0, 50
     * and 100 ms. Each step shows the child and moves it from 600 px below its place up to its
     * place over 300 ms, with KickBackAnimator as the evaluator shaping the motion.
     */
    private void showAnimation(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            final View child = view.getChildAt(i);
            // The child is captured as final so the delayed runnable can still reach it after the
            // loop has moved on.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The child is made visible only when its own step runs, so a child that
                    // starts hidden stays out of sight until it begins to slide.
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600f, 0f);
                    fadeAnim.setDuration(300);

                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(150f);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();

                }
            }, i * 50);
        }

    }

    /**
     * The lifecycle overrides below add nothing beyond their superclass calls.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Bound to five share buttons. The id of the clicked view selects the platform, and any other
     * id falls to the default and does nothing.
     */
    @OnClick({R.id.share_window_wechat, R.id.share_window_qq, R.id.share_window_qq_zone, R.id.share_window_dingding, R.id.share_window_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_window_wechat:
                wechatShare();
                break;
            case R.id.share_window_qq:
                qqShare();
                break;
            case R.id.share_window_qq_zone:
                qqZoneShare();
                break;
            case R.id.share_window_dingding:
                dingdingShare();
                break;
            case R.id.share_window_email:
                emailShare();
                break;
            default:
                break;
        }
    }

    public void dingdingShare() {
        // DingTalk gets a webpage share with title, text, image URL and target URL, and the type
        // set to SHARE_WEBPAGE.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("Evrefen");
        sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
        sp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
        sp.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
        // Set before share so it is in place when the platform reports back. It only logs success
        // or failure, ignores cancel, and gives the user no on-screen result.
        dingding.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("钉钉", "成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("钉钉", "失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        }); // 设置分享事件回调

        dingding.share(sp);
    }

    public void qqZoneShare() {
        // Qzone takes the link as titleUrl, along with a source name and a source link shown with
        // the post.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("Evrefen");  //分享标题
        sp.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");  //点击分享跳转的链接
        sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!"); //分享内容
        sp.setImagePath("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android"); //分享图片路径
        sp.setSite("Evrefen");  //分享来源
        sp.setSiteUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");  //点击来源链接
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);

        qzone.setPlatformActionListener(new PlatformActionListener() {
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
        }); // 设置分享事件回调

        qzone.share(sp);
    }

    /**
     * QQ gets the link as titleUrl and the image by URL, with no share type set.
     */
    public void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("Evrefen");
        sp.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
        sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
        sp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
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
    }

    public void wechatShare() {
        // Like the DingTalk share, this sends a SHARE_WEBPAGE with title, text, image URL and
        // target URL.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle("Evrefen");
        sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!"); //分享内容
        sp.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android"); //分享图片路径
        sp.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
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
    }

    /**
     * Email has no separate link field here, so the link goes into the message body after the
     * text, and the same wording is used as the title.
     */
    public void emailShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setAddress("");
        sp.setTitle("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
        sp.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器! http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
        Platform email = ShareSDK.getPlatform(Email.NAME);

        // Set before share so the outcome is logged. Cancel is ignored.
        email.setPlatformActionListener(new PlatformActionListener() {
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

        // Starts the share. Its result arrives later through the listener above, not as a return
        // value.
        email.share(sp);
    }
}
