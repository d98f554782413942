/*
 * Shows a popup of share targets for a GIF and hands the GIF's address to the chosen ShareSDK
 * platform. onCreate inflates the layout, binds the views through ButterKnife, builds gifPath from
 * the intent extra and starts a staggered slide-in of the layout's children. A click on one of
 * five targets builds that platform's ShareParams around gifPath, attaches a result listener and
 * starts the share. Each listener reports its result as a toast and also sends an integer code to
 * handler, which turns that code into a second toast.
 */
package com.evrefen.android.Views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * gifPath is set once in onCreate and is read by every share branch in onViewClicked.
 */
public class GifShareWindowView extends YoActivity {

    /**
     * The fields below are assigned by GifShareWindowView_ViewBinding when ButterKnife.bind runs
     * in onCreate, and its unbind sets them back to null, so they are null before binding.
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
    /**
     * Container whose direct children showAnimation slides in one by one; views nested inside a
     * child move with that child.
     */
    @BindView(R.id.share_window_layout)
    LinearLayout shareWindowLayout;

    /**
     * Created on the thread that constructs the activity, so the delayed runnables from
     * showAnimation run on that thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Full address of the GIF, passed as the image URL to every platform and, for QZone, also as
     * the title link and the site link.
     */
    private String gifPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_window);
        ButterKnife.bind(this);


        // A value starting with "h", such as an http or https address, is kept as it is. Anything
        // else is treated as relative: "a.gif" becomes YoApplication.userPinResultLibraryUrl
        // followed by "a.gif".
        String temp= getIntent().getStringExtra("gifPath");
        if (temp.startsWith("h"))
            gifPath=temp;
        else
            gifPath= YoApplication.userPinResultLibraryUrl+temp;
        Log.i("分享的地址", gifPath);
        // Runs after ButterKnife.bind because it needs shareWindowLayout to be filled in.
        showAnimation(shareWindowLayout);
    }


    /**
     * Adds nothing to the superclass and returns whatever YoActivity's obtainApplication returns.
     */
    @Override
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * Posts one runnable per direct child, delayed by the child's index times 50 ms, so the
     * children start in order: with four children they begin at 0, 50, 100 and 150 ms. Each
     * runnable makes its child visible and animates translationY from 600 px down to 0 over 300
     * ms, with a KickBackAnimator as the evaluator.
     */
    private void showAnimation(final ViewGroup layout){
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Declared final so each delayed runnable captures its own child instead of depending
            // on the loop index later.
            final View child = layout.getChildAt(i);
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // Visibility is set inside the runnable, not before posting, so each child
                    // keeps its layout state until its turn comes.
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                    fadeAnim.setDuration(300);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(150);
                    // The evaluator computes the value for each frame, so the shape of the motion
                    // comes from KickBackAnimator rather than from the default float evaluation.
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                }
            }, i * 50);
        }
    }

    /**
     * These lifecycle overrides, up to and including onDestroy, only call the superclass method
     * and add no work of their own.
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
     * ButterKnife routes each listed id to this method, and the switch picks a branch by view id.
     * Every branch keeps the same order: build ShareParams, get the platform from ShareSDK, set
     * its listener, then call share, so the listener is in place before any result can arrive.
     */
    @OnClick({R.id.share_window_wechat, R.id.share_window_qq, R.id.share_window_qq_zone, R.id.share_window_dingding, R.id.share_window_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_window_wechat:
                // WeChat receives a title, a text, gifPath as the image URL and share type 9.
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(9);
                shareParams.setTitle("Evrefen");
                shareParams.setText("看看我合成的表情");
                shareParams.setImageUrl(gifPath);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // Results map to handler codes: 7 on completion, 1 when the error's class name
                // equals the WeChat client-not-installed exception name, and 6 for any other
                // error. Cancellation shows only a toast.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("微信分享", "成功");
                        handler.sendEmptyMessage(7);
                        Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("微信分享", "失败");
                        Toast.makeText(GifShareWindowView.this, "分享失败", Toast.LENGTH_SHORT).show();
                        // The Exception is built only to carry a class-name string. Its message is
                        // compared for exact equality with the throwable's fully qualified class
                        // name, so a subclass of that exception goes to the unknown-error branch.
                        Exception ex = new Exception("cn.sharesdk.wechat.utils.WechatClientNotExistException");
                        if (throwable.getClass().getName().equals(ex.getMessage())) {
                            handler.sendEmptyMessage(1);
                            Toast.makeText(GifShareWindowView.this, "微信未安装", Toast.LENGTH_SHORT).show();
                        } else {
                            handler.sendEmptyMessage(6);
                            Toast.makeText(GifShareWindowView.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(GifShareWindowView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
                wechat.share(shareParams);
                break;
            case R.id.share_window_qq:
                // QQ receives only the image URL; this branch sets no share type, title or text.
                Platform.ShareParams qqparams = new Platform.ShareParams();
                qqparams.setImageUrl(gifPath);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // Follows the WeChat scheme, with code 2 for the QQ client-not-installed class
                // name.
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("QQ", "成功");
                        handler.sendEmptyMessage(7);
                        Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("QQ", "失败");
                        Toast.makeText(GifShareWindowView.this, "分享失败", Toast.LENGTH_SHORT).show();
                        Exception ex = new Exception("cn.sharesdk.qq.utils.QQClientNotExistException");
                        if (throwable.getClass().getName().equals(ex.getMessage())) {
                            handler.sendEmptyMessage(2);
                            Toast.makeText(GifShareWindowView.this, "QQ未安装", Toast.LENGTH_SHORT).show();
                        } else {
                            handler.sendEmptyMessage(6);
                            Toast.makeText(GifShareWindowView.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(GifShareWindowView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
                qq.share(qqparams);
                break;
            case R.id.share_window_qq_zone:
                // Like the other branches, QZone gets the GIF through setImageUrl. gifPath is
                // also passed as the title link and as the site link.
                Platform.ShareParams QZONEshareParams = new Platform.ShareParams();
                QZONEshareParams.setTitle("Evrefen");
                QZONEshareParams.setTitleUrl(gifPath); // 标题的超链接
                QZONEshareParams.setText("看看我合成的表情");
                QZONEshareParams.setImageUrl(gifPath);
                QZONEshareParams.setSite("Evrefen");
                QZONEshareParams.setSiteUrl(gifPath);
                Platform qZone = ShareSDK.getPlatform(QZone.NAME);
                // Code 3 marks a QZone client-not-installed error; codes 7 and 6 mean the same as
                // in the other branches.
                qZone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("QQ空间", "成功");
                        handler.sendEmptyMessage(7);
                        Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("QQ空间", "失败");
                        Exception ex = new Exception("cn.sharesdk.qzone.utils.QZoneClientNotExistException");
                        Toast.makeText(GifShareWindowView.this, "分享失败", Toast.LENGTH_SHORT).show();
                        if (throwable.getClass().getName().equals(ex.getMessage())) {
                            handler.sendEmptyMessage(3);
                            Toast.makeText(GifShareWindowView.this, "QQ空间未安装", Toast.LENGTH_SHORT).show();
                        } else {
                            handler.sendEmptyMessage(6);
                            Toast.makeText(GifShareWindowView.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(GifShareWindowView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
                qZone.share(QZONEshareParams);
                break;
            case R.id.share_window_dingding:
                // DingTalk and email use the named Platform.SHARE_IMAGE type, with the same title,
                // text and image URL as WeChat.
                Platform.ShareParams ddshareParams = new Platform.ShareParams();
                ddshareParams.setShareType(Platform.SHARE_IMAGE);
                ddshareParams.setTitle("Evrefen");
                ddshareParams.setText("看看我合成的表情");
                ddshareParams.setImageUrl(gifPath);
                Platform dd = ShareSDK.getPlatform(Dingding.NAME);
                dd.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("钉钉", "成功");
                        handler.sendEmptyMessage(7);
                        Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Unlike the WeChat, QQ and QZone branches, the DingTalk and email error
                        // paths print the stack trace before classifying the error; code 4 marks a
                        // DingTalk client-not-installed error.
                        throwable.printStackTrace();
                        Log.i("钉钉", "失败");
                        Toast.makeText(GifShareWindowView.this, "分享失败", Toast.LENGTH_SHORT).show();
                        Exception ex = new Exception("cn.sharesdk.dingding.utils.DingdingClientNotExistException");
                        if (throwable.getClass().getName().equals(ex.getMessage())) {
                            handler.sendEmptyMessage(4);
                            Toast.makeText(GifShareWindowView.this, "钉钉未安装", Toast.LENGTH_SHORT).show();
                        } else {
                            handler.sendEmptyMessage(6);
                            Toast.makeText(GifShareWindowView.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(GifShareWindowView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
                dd.share(ddshareParams);
                break;
            case R.id.share_window_email:
                Platform.ShareParams emailParams = new Platform.ShareParams();
                emailParams.setShareType(Platform.SHARE_IMAGE);
                emailParams.setTitle("Evrefen");
                emailParams.setText("看看我合成的表情");
                emailParams.setImageUrl(gifPath);
                emailParams.setAddress("");
                Platform email = ShareSDK.getPlatform(Email.NAME);
                // Email reports code 5 for its client-not-installed class name. On completion it
                // shows its toast before sending code 7, the reverse of the order in the other
                // branches.
                email.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("钉钉", "成功");
                        Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(7);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        Log.i("钉钉", "失败");
                        Toast.makeText(GifShareWindowView.this, "分享失败", Toast.LENGTH_SHORT).show();
                        Exception ex = new Exception("cn.sharesdk.email.utils.EmailClientNotExistException");
                        if (throwable.getClass().getName().equals(ex.getMessage())) {
                            handler.sendEmptyMessage(5);
                            Toast.makeText(GifShareWindowView.this, "邮件未安装", Toast.LENGTH_SHORT).show();
                        } else {
                            handler.sendEmptyMessage(6);
                            Toast.makeText(GifShareWindowView.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(GifShareWindowView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
                email.share(emailParams);
                break;

        }
    }

    /**
     * Turns integer codes from the share listeners into toasts. Codes 1 to 5 mean
     * client-not-installed for WeChat, QQ, QZone, DingTalk and email in that order, 6 means an
     * unknown error and 7 means success; any other code is ignored. Because it overrides
     * dispatchMessage, this switch runs for each message delivered to the handler, on the looper
     * of the thread that created the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(GifShareWindowView.this, "微信未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(GifShareWindowView.this, "QQ未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(GifShareWindowView.this, "QQ空间未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(GifShareWindowView.this, "钉钉未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(GifShareWindowView.this, "邮件未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Toast.makeText(GifShareWindowView.this, "出现未知错误", Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    Toast.makeText(GifShareWindowView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

}
