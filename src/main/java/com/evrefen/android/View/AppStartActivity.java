package com.evrefen.android.View;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Presenter.AppStartPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.AppStartAble;
import com.zhy.autolayout.AutoLayoutActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 启动页：显示背景3秒，然后进入引导页、登录注册选择页或主页面
 */
public class AppStartActivity extends AutoLayoutActivity implements AppStartAble {
    @BindView(R.id.appstart_layout)
    RelativeLayout appstartLayout;

    AppStartPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        ButterKnife.bind(this);
        // The presenter is created after binding, so appstartLayout is already set if the
        // presenter calls obtainBackgroundImg.
        presenter = new AppStartPresenter(this);
        presenter.todo();
        presenter.startCountDownTimer();
    }

    /**
     * 请求读取手机状态权限
     */
    public void requsetReadPhoneState() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            // Request code 1 identifies this request in the permission result; nothing is asked
            // when the permission is already granted.
            EasyPermissions.requestPermissions(this, "我们需要读取手机状态的权限", 1, Manifest.permission.READ_PHONE_STATE);
        }
    }

    public void obtainBackgroundImg(BitmapDrawable background) {
        // A null drawable clears the background.
        appstartLayout.setBackground(background);
    }

    @Override
    public void guidePages() {
        jumpTo(GuidePagesActivity.class);
    }

    @Override
    public void loginOrSignChoicePages() {
        jumpTo(LoginSignGuideActivity.class);
    }

    /**
     * 计时线程中调用，切回主线程跳转并关闭启动页
     */
    private void jumpTo(final Class<?> target) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AppStartActivity.this, target));
                // finish removes the start screen from the back stack, so Back from the next
                // screen does not return here.
                finish();
            }
        });
    }
}
