/*
 * Runs the login screen's phone-code and third-party sign-in flows. Each login first checks
 * connectivity, then sends the credentials through LoginModel. On a reply that analyzeDataTools
 * accepts, it copies the returned user into static YoActivity session fields and inserts or
 * updates that user's row in the local database. It then broadcasts the new name and head image
 * and finishes the view with result 1. Requesting an SMS code starts a one-second Timer whose
 * ticks are handed to a Handler, so the request button's label updates outside the timer thread.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.NetworkUtils;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.NormalLoginBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Entitys.LocalUserInformationEntityDao;
import com.evrefen.android.Models.LoginModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class LoginPresenter implements BasePresenter {

    /**
     * Used both for UI calls and as an Android Context, since it is passed to Intent constructors,
     * sendBroadcast and startActivity.
     */
    LoginView view;
    LoginModel model;
    /**
     * Seconds left before another SMS code may be requested. It is written by the timer thread and
     * read by the handler, and goes back to 60 when it reaches zero.
     */
    int countDownedSeconds = 60;

    /**
     * Each presenter owns its own LoginModel; every request in this class goes through it.
     */
    public LoginPresenter(LoginView view) {
        this.view = view;
        this.model = new LoginModel();
    }

    /**
     * When connected, shows loading and sends the entered phone number, the fixed type "1" and the
     * entered code to the verify URL. Both callbacks hide loading again. When offline, only a "no
     * network" Snackbar is shown and no request is made.
     */
    public void phoneNumberLogin() {
        if (NetworkUtils.isConnected()) {
            view.displayLoading();
            model.verifyLoginSms(YoApplication.verifySmsUrl, view.obtainPhoneNumberMessage(), "1",
                    view.obtainVerifySmsValue(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            Log.i("错误提示", "请求短信验证码出错误");
                            view.concealLoading();
                            // The exception's message is appended to the Snackbar text.
                            Snackbar.make(view.getLoginLayout(), "出现未知错误" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            view.concealLoading();
                            // The presenter is passed in so the checker can call back into
                            // dispalyErrorMessageToast; the body is only parsed when this returns
                            // true.
                            if (com.evrefen.android.Utils.NetworkUtils.analyzeDataTools(response, LoginPresenter.this)) {
                                Gson gson = new Gson();
                                NormalLoginBean data = gson.fromJson(response, NormalLoginBean.class);
                                NormalLoginBean.NormalLoginData responseData = data.getResponseData();
                                NormalLoginBean.NormalLoginData.User userData = responseData.getUser();
                                // These static fields hold the session for the rest of the app,
                                // and they must be set before the database step because the insert
                                // reads userToken and isPush from them.
                                YoActivity.userToken = responseData.getToken();
                                YoActivity.userId = String.valueOf(userData.getUserId());
                                YoActivity.userHeadInformations = YoApplication.userHeadsUrl + userData.getHeadImag();
                                YoActivity.userLoginModel = "phone";
                                YoActivity.isLogin = true;
                                YoActivity.userSex = userData.getGender();
                                YoActivity.phone = userData.getPhoneNum();
                                YoActivity.username = userData.getCname();
                                YoActivity.userAddress = userData.getAddress();
                                int isPushInt = userData.getIsPush();
                                // A server value of 0 or 2 turns push off and any other value
                                // turns it on. For example, getIsPush() == 2 makes isPush true, so
                                // YoActivity.isPush becomes false.
                                boolean isPush = isPushInt == 2 | isPushInt == 0;
                                if (isPush) {
                                    YoActivity.isPush = false;
                                } else {
                                    YoActivity.isPush = true;
                                }

                                /* 登陆成功后把相关信息存入数据库 */
                                Log.i("登录成功", String.valueOf(userData.getUserId()));
                                final LocalUserInformationEntityDao localUserInformationDao = view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao();
                                // A user id not yet stored gets a new row with a null key and the
                                // "phone" login type. Otherwise the existing row for that id is
                                // loaded and overwritten with the fresh token, push flag, name,
                                // head and login type.
                                if (!isUserIdIsExist(userData.getUserId())) {
                                    localUserInformationDao.insert(new LocalUserInformationEntity(null,
                                            userData.getUserId(), YoActivity.userToken, YoActivity.isPush, false,
                                            false, userData.getCname(), userData.getHeadImag(), "phone"));
                                } else {
                                    LocalUserInformationEntity currentUserData = view.obtainApplication().obtainSQLiteObject().
                                            queryLocalUserInformationList(userData.getUserId());
                                    currentUserData.setUserId(userData.getUserId());
                                    currentUserData.setUserToken(YoActivity.userToken);
                                    currentUserData.setAcceptPushMessage(YoActivity.isPush);
                                    currentUserData.setUsername(YoActivity.username);
                                    currentUserData.setUserHead(YoActivity.userHeadInformations);
                                    currentUserData.setLastTimeLoginType("phone");
                                    localUserInformationDao.update(currentUserData);
                                }

                                /* 发送广播 */
                                Intent intent = new Intent("updateuserinformation");
                                intent.putExtra("type", "updateInformationandname");
                                intent.putExtra("headUrl", userData.getHeadImag());
                                intent.putExtra("username", userData.getCname());
                                view.sendBroadcast(intent);
                                // Result 1 tells the caller that login succeeded. Clearing
                                // isShowReLogin lets a later "501" reply open the login screen
                                // again.
                                view.setResult(1);
                                YoApplication.isShowReLogin = false;
                                view.finish();
                            }

                        }

                    });
        } else {
            Snackbar.make(view.getLoginLayout(), "无网络", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads every stored row, collects their user ids and checks membership; the int argument is
     * boxed so contains compares Integer values. For example, stored ids [5, 9] and userId 9 give
     * true, while an empty table gives false and leads to an insert.
     */
    private boolean isUserIdIsExist(int userId) {
        LocalUserInformationEntityDao localUserInformationDao = view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao();
        final List<LocalUserInformationEntity> userDataList = localUserInformationDao.queryBuilder().build().list();
        ArrayList<Integer> userIdList = new ArrayList<>();
        for (LocalUserInformationEntity entity : userDataList) {
            userIdList.add(entity.getUserId());
        }
        return userIdList.contains(userId);
    }


    /**
     * typeName is a ShareSDK platform name. The listener must be set before showUser(null), which
     * starts the platform's authorization and user fetch and reports back through the listener.
     */
    public void thirdPartyLogin(final String typeName) {
        if (NetworkUtils.isConnected()) {
            view.displayLoading();
            final Platform thirdPartyPlatform = ShareSDK.getPlatform(typeName);
            thirdPartyPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("第三方", "完成了");
                    Log.i("第三方", platform.getDb().getUserId());
                    // The platform's user id becomes the openId. Wechat maps to service type "1"
                    // and every other platform maps to "2".
                    if (typeName.equals(Wechat.NAME)) {
                        thirtyPartyLogin(platform.getDb().getUserId(), "1");
                    } else {
                        thirtyPartyLogin(platform.getDb().getUserId(), "2");
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("第三方", "错误了");
                    // On platform error or cancel, the loading indicator is hidden and no server
                    // request is sent.
                    view.concealLoading();
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.i("第三方", "取消了");
                    view.concealLoading();
                }
            });
            thirdPartyPlatform.showUser(null);
        }

    }

    /* 第三方登陆 */
    public void thirtyPartyLogin(String openId, String serviceType) {
        // Follows the same success path as phoneNumberLogin, but the login type comes from
        // serviceType and gender, phone and address are not copied.
        model.thiryPartyLogin(YoApplication.thirtyPartyLoginUrl, openId, serviceType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.i("错误提示", "第三方登录错误");
                view.concealLoading();
                Snackbar.make(view.getLoginLayout(), "出现未知错误" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                view.concealLoading();
                if (com.evrefen.android.Utils.NetworkUtils.analyzeDataTools(response, LoginPresenter.this)) {
                    Gson gson = new Gson();
                    NormalLoginBean data = gson.fromJson(response, NormalLoginBean.class);
                    NormalLoginBean.NormalLoginData responseData = data.getResponseData();
                    NormalLoginBean.NormalLoginData.User userData = responseData.getUser();
                    YoActivity.userToken = responseData.getToken();
                    YoActivity.userId = String.valueOf(userData.getUserId());
                    YoActivity.userHeadInformations = YoApplication.userHeadsUrl + userData.getHeadImag();
                    // Turns the service type back into the stored login type: "1" gives "wechat"
                    // and anything else gives "qq".
                    YoActivity.userLoginModel = serviceType.equals("1") ? "wechat" : "qq";
                    YoActivity.username = userData.getCname();
                    YoActivity.isLogin = true;
                    int isPushInt = userData.getIsPush();
                    boolean isPush = isPushInt == 2 | isPushInt == 0;
                    if (isPush) {
                        YoActivity.isPush = false;
                    } else {
                        YoActivity.isPush = true;
                    }
                    Log.i("登录成功", String.valueOf(userData.getUserId()));

                    final LocalUserInformationEntityDao localUserInformationDao = view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao();
                    if (!isUserIdIsExist(userData.getUserId())) {
                        localUserInformationDao.insert(new LocalUserInformationEntity(null,
                                userData.getUserId(), YoActivity.userToken, YoActivity.isPush, false,
                                false, userData.getCname(), userData.getHeadImag(), YoActivity.userLoginModel));
                    } else {
                        LocalUserInformationEntity currentUserData = view.obtainApplication().obtainSQLiteObject().
                                queryLocalUserInformationList(userData.getUserId());
                        currentUserData.setUserId(userData.getUserId());
                        currentUserData.setUserToken(YoActivity.userToken);
                        currentUserData.setAcceptPushMessage(YoActivity.isPush);
                        currentUserData.setUsername(YoActivity.username);
                        currentUserData.setUserHead(YoActivity.userHeadInformations);
                        currentUserData.setLastTimeLoginType(YoActivity.userLoginModel);
                        localUserInformationDao.update(currentUserData);
                    }

                    Intent intent = new Intent("updateuserinformation");
                    intent.putExtra("type", "updateInformationandname");
                    intent.putExtra("headUrl", userData.getHeadImag());
                    intent.putExtra("username", userData.getCname());
                    view.sendBroadcast(intent);
                    Log.i("登录成功", String.valueOf(userData.getUserId()));
                    view.setResult(1);
                    YoApplication.isShowReLogin = false;
                    view.finish();
                }
            }
        });

    }

    /* 请求登录短信验证 */
    public void requestLoginSms() {
        // Sends the phone number with type "1" to the SMS request URL, with no loading indicator.
        model.requestLoginMessage(YoApplication.requestSmsUrl, view.obtainPhoneNumberMessage(),
                "1", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.i("错误提示", "请求短信验证码出现错误");
                        Snackbar.make(view.getLoginLayout(), "出现未知错误" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (com.evrefen.android.Utils.NetworkUtils.analyzeDataTools(response, LoginPresenter.this)) {
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                            // Only response code 200 starts the countdown. Any other code shows
                            // the server's own message and leaves the button enabled.
                            if (baseBean.getResponseCode() == 200) {
                                Snackbar.make(view.getLoginLayout(), "短信已发送", Snackbar.LENGTH_SHORT).show();
                                startCountDownTimer();/* 开始倒计时 */
                            } else {
                                Snackbar.make(view.getLoginLayout(), baseBean.getResponseCodeMessage(), Snackbar
                                        .LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /* 开始倒计时，结束后重置为60秒 */
    public void startCountDownTimer() {
        // The request button is disabled before the timer is scheduled, so it stays unusable for
        // the whole countdown.
        view.requestSmsCodeUnEnable();
        final Timer countDownTimer = new Timer();
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so view updates are posted to the handler
                // instead of made here.
                countDownedSeconds--;
                // With zero initial delay, the first tick fires at once and goes from 60 to 59.
                // The tick at about 59 seconds reaches 0, resets the counter to 60, sends message
                // 2 and cancels the timer.
                if (countDownedSeconds == 0) {
                    countDownedSeconds = 60;
                    handler.sendEmptyMessage(2);
                    countDownTimer.cancel();
                } else {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("time", String.valueOf(countDownedSeconds));
                    message.setData(bundle);
                    // Message 1 carries no data; the handler reads countDownedSeconds directly
                    // when it runs.
                    handler.sendEmptyMessage(1);
                }
            }
        };
        countDownTimer.schedule(countDownTask, 0, 1000);
    }


    /* 显示倒计时 */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    view.requestSmcCodeMessageChange(String.valueOf(countDownedSeconds));
                    break;
                case 2:
                    view.requestSmsCodeEnable();
                    view.requestSmcCodeMessageChange("获取验证码");
                    break;
            }
        }
    };

    /**
     * Only error code "501" does anything. It opens the login screen once and sets isShowReLogin
     * so repeated "501" replies do not stack more login screens, until a successful login clears
     * the flag.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        if (errorCode.equals("501")) {
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }

    @Override
    public void displayReloginDialog() {

    }
}
