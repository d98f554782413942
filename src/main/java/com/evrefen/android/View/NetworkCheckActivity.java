/*
 * Network check screen. Tapping the round progress bar animates it from 0 to 100 over four
 * seconds. When the animation reaches 99 it asks NetOberverBroadCastReceiver whether the network
 * is available and shows one toast with the result. The back image finishes the activity.
 * onDestroy nulls both views, and the animation callback checks for that before drawing.
 */
package com.evrefen.android.View;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.evrefen.android.R;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Utils.Toa;
import com.zhy.autolayout.AutoLayoutActivity;

public class NetworkCheckActivity extends AutoLayoutActivity {

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.networkcheck_button)
    CircleProgressBar networkcheckButton;
    /**
     * Reset on each button tap; it keeps the animation from showing more than one toast per run,
     * even if the value 99 is delivered on more than one frame.
     */
    private boolean isShowed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.networkcheck);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.networkcheck_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.networkcheck_button:
                isShowed = false;
                // Integer animation from 0 to 100; each frame's value is copied into the progress
                // bar.
                final ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final int progress = (int) animation.getAnimatedValue();
                        // The animator may keep running after onDestroy has nulled the bar, so
                        // frames after that are skipped.
                        if (networkcheckButton != null) {
                            networkcheckButton.setProgress(progress);
                            // 进度快结束时检查网络并只提示一次
                            if (progress == 99) {
                                // The check is made only at 99, so there is one network query per
                                // run rather than one per frame.
                                boolean isNetwokOk = NetOberverBroadCastReceiver.isNetworkAvailable();
                                if (isNetwokOk) {
                                    if (!isShowed) {
                                        Toa.displayToastMessage(NetworkCheckActivity.this, "网络正常");
                                        isShowed = true;
                                        // Only the success branch resets the bar to 0.
                                        networkcheckButton.setProgress(0);
                                    }
                                } else {
                                    if (!isShowed) {
                                        Toa.displayToastMessage(NetworkCheckActivity.this, "网络不可用");
                                        isShowed = true;
                                    }
                                }
                            }
                        }
                    }
                });
                // A repeat count of 0 plays the 0-to-100 run once per tap; with a 4000 ms duration
                // the check happens near the four-second mark.
                animator.setRepeatCount(0);
                animator.setDuration(4000);
                animator.start();

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Nulling the bar here is what the null check in the animation callback guards against.
        super.onDestroy();
        loginsignBackbtnImageview = null;
        networkcheckButton = null;
    }
}
