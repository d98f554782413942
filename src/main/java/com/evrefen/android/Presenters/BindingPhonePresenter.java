/*
 * Runs a phone-binding screen: it asks the server to send a verification code for the entered
 * account, shows a 60-second countdown, and then submits the binding and hands the phone number
 * back to the calling screen. A successful code request resets `seconds` and schedules a one-shot
 * timer task. Each tick posts COUNTDOWN to the handler, which lowers the shared counter, shows it
 * in the view and schedules the next tick until the counter reaches 0. The counter, timer and
 * handler are static, so every instance shares them, and removeAllMessage tears them down. Server
 * replies go through NetworkUtils.analyzeDataTools with this presenter, and a "501" code opens the
 * login screen.
 */
package com.evrefen.android.Presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.BindingPhoneModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Presenters.Interfaces.BindingPhonePresenterable;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Views.BindingPhoneView;
import com.evrefen.android.Views.LoginView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class BindingPhonePresenter implements BasePresenter, BindingPhonePresenterable {

    BindingPhoneView view;
    BindingPhoneModel model;
    private String bindingPhoneNumberUrl = YoApplication.formalEnvironmentServerAddress+"user/mergeUser";
    private String requestBindingMessage = YoApplication.formalEnvironmentServerAddress+"user/sendMessage";

    private static final int COUNTDOWN = 1;//倒计时消息
    /**
     * Static, and replaced by every constructor call, so countdown ticks go to the view of the
     * most recently created presenter.
     */
    private static MyLoginPresenterCountDownHandler handler;
    private static Timer countDownTimer;
    /**
     * Counts down by one per tick. It is reset to 60 whenever a code request succeeds, so each
     * countdown starts from 60.
     */
    private static int seconds =60;

    public BindingPhonePresenter(BindingPhoneView bindingPhoneView){
        this.view = bindingPhoneView;
        model = new BindingPhoneModel();
        handler = new MyLoginPresenterCountDownHandler(bindingPhoneView);
    }


    @Override
    public void requestIndentifyCode() {

        // On a network error only a toast is shown and no countdown starts.
        model.requestBindingPhoneNumberIndentifyCodeMessage(requestBindingMessage,"0",view.obtainAccountMessage(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toa.displayToastMessage(view,"网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The counter is reset to 60 and the first tick is scheduled only when
                // NetworkUtils.analyzeDataTools accepts the reply.
                boolean status = NetworkUtils.analyzeDataTools(response,BindingPhonePresenter.this);
                if (status){
                    seconds = 60;
                    createCountDownTimer();
                }
            }
        });
    }

    /**
     * 创建定时器 并开始倒计时60s
     */
    private static void createCountDownTimer(){
        // One Timer is reused for every tick and is created again only after removeAllMessage has
        // cancelled and cleared it, because a cancelled Timer cannot schedule new tasks.
        if(countDownTimer == null){
            countDownTimer = new Timer();
        }
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                // If removeAllMessage has already cleared the handler, the tick is dropped and the
                // countdown chain ends.
                if(handler != null){
                    handler.sendEmptyMessage(COUNTDOWN);
                }
            }
        };
        // Runs once after 1000 ms, not repeatedly; the handler schedules the next task, so 60
        // reaches 0 after 60 ticks, about one minute.
        countDownTimer.schedule(countDownTask, 1000);   //1秒后执行一次
    }


    /**
     * 清空handler里面所有的消息  清空定时器
     */
    public void removeAllMessage(){
        // Pending COUNTDOWN messages are removed before the handler is cleared, and the timer is
        // cancelled so an already scheduled task cannot post again.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }



    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String responseCode, String responseMessag) {
        // Only code "501" is handled here. Once YoApplication.isShowReLogin is set, later 501
        // replies do not open the login screen again.
        if(responseCode.equals("501")){
            if(!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }


    /**
     * Holds the view through a WeakReference so that queued messages do not keep the activity
     * reachable. The referent is cast to BindingPhoneView.
     */
    private static class MyLoginPresenterCountDownHandler extends Handler{

        private WeakReference<Context> reference;

        public MyLoginPresenterCountDownHandler(Context activity){
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindingPhoneView view = (BindingPhoneView) reference.get();
            switch (msg.what){
                case COUNTDOWN:
                    // At 0 no new task is scheduled, so the chain stops and the view keeps showing
                    // 0.
                    if(seconds == 0){
                        break;
                    }
                    seconds = seconds - 1;
                    view.changeCountDownSeconds(String.valueOf(seconds));
                    createCountDownTimer();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void binding() {

        // Login type sent to the server: "wechat" maps to 1, "qq" maps to 2, and anything else
        // maps to 0.
        int currentLoginTypeInt = 0;
        if(YoActivity.userLoginModel.equals("wechat")){
            currentLoginTypeInt = 1;
        }else if(YoActivity.userLoginModel.equals("qq")){
            currentLoginTypeInt = 2;
        }
        model.bindingPhoneNumber(bindingPhoneNumberUrl, YoActivity.userToken, currentLoginTypeInt, view.obtainAccountMessage(), view.obtainIndentifyCode(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("更新信息结果",response);
                if(!NetworkUtils.analyzeDataTools(response,BindingPhonePresenter.this)){
                    return;
                }
                Intent userNewData = new Intent();
                userNewData.putExtra("userPhone",view.obtainAccountMessage());
                // Result code 3 with extra "userPhone" carries the bound number back, and the
                // screen then closes. A rejected reply leaves the screen open.
                view.setResult(3,userNewData);
                view.finish();
            }
        });
    }
}
