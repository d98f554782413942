/*
 * Loading dialog showing the theloading image, with an optional ten-second self-dismiss and
 * timeout toast. show() schedules a Timer task that, if the dialog is still showing, dismisses it
 * and sends message 1 to MyHandler. dismiss() stops the shared frame animation, clears queued
 * messages and cancels the timer. Unlike ComposeDialog, the handler and the countdown flag survive
 * dismiss, so each new show() starts another countdown.
 */
package com.evrefen.android.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

import com.evrefen.android.Common.MyAnimationDrawable;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends Dialog {


    private int imageResource;
    private GifImageView mLoadingTv;
    private MyHandler handler = new MyHandler(this);
    Timer countDownTimer;
    private boolean isNeedToCountDown = true;
    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor sets imageResource and the countdown choice; the shorter ones leave
     * the countdown on.
     */
    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId, int imgResource, boolean isNeedToCountDown,boolean isCancleOnTouchOutside) {
        super(context, themeResId);
        this.context = context;
        this.imageResource = imgResource;
        this.isNeedToCountDown = isNeedToCountDown;
        setCanceledOnTouchOutside(isCancleOnTouchOutside);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_loading);
        mLoadingTv = (GifImageView) findViewById(R.id.loading_dialog_img);

        try {
            GifDrawable gifFromResource = new GifDrawable(getContext().getResources(), R.drawable.theloading);
            mLoadingTv.setImageResource(R.drawable.theloading);
            gifFromResource.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs onCreate to have run, which the first show() does, since mLoadingTv is null before
     * that; both callbacks are empty.
     */
    public void initData() {
        MyAnimationDrawable myAnimationDrawable = new MyAnimationDrawable();
        myAnimationDrawable.animateRawManuallyFromXML(imageResource, mLoadingTv, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void show() {
        super.show();

        if (isNeedToCountDown) {
            if (countDownTimer == null) {
                // Recreated here because dismiss cancels and nulls the timer, and a cancelled
                // Timer refuses new tasks.
                countDownTimer = new Timer();
            }

            TimerTask countDownTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (isShowing()) {
                        // dismiss clears queued messages before the send below, so it does not
                        // remove the timeout message. handler is still set because this class
                        // never nulls it.
                        LoadingDialog.this.dismiss();

                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                }
            };

            // One-shot delay of 10000 ms; each show schedules its own task.
            countDownTimer.schedule(countDownTimerTask, 10000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // A static flag shared by every MyAnimationDrawable user.
        MyAnimationDrawable.needToStop = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = null;
        context = null;
        mLoadingTv = null;
    }

    public static class MyHandler extends Handler {

        /**
         * Weak so a queued message does not keep the dialog from being collected.
         */
        private WeakReference<LoadingDialog> myHandlerWeakReference;

        public MyHandler(LoadingDialog loadingDialog) {
            myHandlerWeakReference = new WeakReference<LoadingDialog>(loadingDialog);
        }

        @Override
        public void dispatchMessage(Message msg) {
            LoadingDialog loadingDialog = myHandlerWeakReference.get();

            switch (msg.what) {
                case 1:
                    Toa.displayToastMessage(loadingDialog.getContext(),"请求超时,请重试...");
                    break;
            }

        }
    }
}
