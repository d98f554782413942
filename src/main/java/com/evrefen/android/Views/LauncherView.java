/*
 * Start screen: shows the appstart layout and hands the choice of the next screen to
 * LauncherPresenter, which calls back one of the three jumps. Each jump starts its screen and
 * finishes this one. onDestroy has the presenter release its references when the activity goes
 * away.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.LauncherPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.LauncherViewable;

/**
 * 启动页：申请权限后根据本地数据跳转到引导页或首页
 */
public class LauncherView extends YoActivity implements LauncherViewable {

    LauncherPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        presenter = new LauncherPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the presenter made in onCreate is released together with this
        // activity.
        presenter.releaseAllReferences();
    }

    // The presenter calls the jumps from its Timer thread, so each one moves to the UI thread.
    @Override
    public void jumpToTheFrontPage(final boolean isSelfSign) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(LauncherView.this, MainActivityView.class);
                // isSelfSign reaches MainActivityView under the extra name "needTemporaryToken".
                intent.putExtra("needTemporaryToken", isSelfSign);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void jumpToTheLoginPage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LauncherView.this, LoginView.class));
                finish();
            }
        });
    }

    @Override
    public void jumpToTheGuidePage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LauncherView.this, GuidePagesActivity.class));
                finish();
            }
        });
    }
}
