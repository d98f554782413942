/*
 * Drives a login and registration screen: it switches the screen between a login mode and a
 * sign-up mode, checks the phone number and password, and sends them through LoginSignModel; it
 * also runs WeChat and QQ authorization through ShareSDK and then posts the platform user id to
 * the server. For an activated account, a successful response copies the user's data into static
 * fields on BaseActivity, updates or creates local user and status rows, and opens MainActivity.
 * Unactivated accounts and new registrations go through requestIndentifyCode, which asks for an
 * SMS code and opens VerificationCodeActivity, falling back to a voice code. The viewType field
 * decides whether the button and the keyboard action call login or sign, and which request code
 * the verification screen receives.
 */
package com.evrefen.android.Presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Bean.LoginBean;
import com.evrefen.android.Bean.RequestIndentifyCodeBean;
import com.evrefen.android.Bean.SignBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Entitys.LocalStatusEnt;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Entitys.UserEnt;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.Model.LoginSignModel;
import com.evrefen.android.Presenter.interfaces.LoginSignPresenterAble;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Utils.ValidatorUtils;
import com.evrefen.android.View.LoginSignActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.OtherWayloginBindPhoneActivity;
import com.evrefen.android.View.TelePhoneInputActivity;
import com.evrefen.android.View.VerificationCodeActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LoginSignPresenter extends BasePresenter implements LoginSignPresenterAble {
    /**
     * Mode tags compared against viewType. Any value other than LOGIN is handled as sign-up by
     * every check in this class.
     */
    public static final String VIEW_TYPE_LOGIN = "LOGIN";
    public static final String VIEW_TYPE_SIGN = "SIGN";
    /**
     * Current screen mode. It starts as LOGIN, is replaced from the activity in
     * initViewByViewType, and is flipped by changeViewTypeToLogin and changeViewTypeToSign.
     */
    private String viewType = VIEW_TYPE_LOGIN;
    LoginSignActivity view;
    LoginSignModel model;
    private final UserEntDao userEntDao;
    private LocalStatusEntDao localStatusDao;

    public LoginSignPresenter(LoginSignActivity view) {
        this.view = view;
        model = new LoginSignModel(this);
        todo();
        userEntDao = ((MyApplication) view.getApplication()).getDaoSession().getUserEntDao();
    }

    /**
     * Sets up the screen from the activity's view type, attaches the length watchers, and makes
     * the keyboard action on the password field submit the form in the current mode.
     */
    @Override
    public void todo() {
        initViewByViewType(view.getViewType());
        addEditTextWatcher();
        localStatusDao = ((MyApplication) view.getApplication()).getDaoSession().getLocalStatusEntDao();

        view.obtainPasswordEditTextWeight().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With either field empty, only a toast is shown, whatever the action id.
                if (view.obtainAccountMessage().equals("") || view.obtainPasswordMessage().equals("")) {
                    Toa.displayToastMessage(view, "请先输入账号/密码");
                } else {
                    // Only action id 4 submits. Any other editor action on the password field does
                    // nothing here.
                    if (actionId == 4) {
                        if (viewType.equals(VIEW_TYPE_LOGIN)) {
                            login();
                        } else {
                            sign();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so Android still applies its
                // default handling for the action.
                return false;
            }
        });
    }

    /**
     * 根据视图类型初始化视图
     *
     * @param viewType 视图类型
     */
    public void initViewByViewType(String viewType) {
        // A non-LOGIN value switches to sign-up and also swaps the problem text to its sign-up
        // form. The login branch leaves the problem text as the activity set it.
        if (viewType.equals(VIEW_TYPE_LOGIN)) {
            changeViewTypeToLogin();
        } else {
            changeViewTypeToSign();
            view.changeProblemTextViewToShowSignProblem();
        }
        // Overwrites the mode that changeViewTypeTo* just set with the raw argument, so the field
        // holds exactly the string the activity supplied.
        this.viewType = viewType;
    }

    /**
     * 请求语音短信验证码
     */
    public void requestPhoneIndentifyCode() {
        // Sends a voice verification request with service type "0" to the number currently typed
        // in the account field, not to any stored number.
        view.displayLoadingDialog();
        CommentUtils.requestSMSVerificationCode(MyApplication.service + "user/sendVoiceMessage", "0", view.obtainAccountMessage(), new RequestPhoneNumberCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.concealLoadingDialog();
                e.printStackTrace();
                Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
            }

            @Override
            public void onResponse(RequestIndentifyCodeBean response, int id) {
                view.concealLoadingDialog();
                if (response.getResponseCode() == 200) {
                    Toa.displayToastMessage(view, "请求语音短信验证码成功");
                } else if (response.getResponseCode() == 501) {
                    // Error code 501 logs the user out only when the current activity's local
                    // class name is not "View.LoginSignActivity". On this login screen, the
                    // response is therefore silently ignored.
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                } else {
                    Toa.displayToastMessage(view, response.getResponseCodeMessage());
                }
            }
        });
    }

    /**
     * 微信第三方登录
     */
    @Override
    public void wechatLogin() {
        // Without a network, only a toast is shown and ShareSDK is never touched.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            try {
                view.displayLoadingDialog();

                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener is set before showUser, so authorization results reach this
                // presenter. showUser(null) starts authorization and reports back through
                // onComplete, onError or onCancel.
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("微信", "完成了");
                        Log.i("微信id", platform.getDb().getUserId());
                        model.thirdPartyLogin(MyApplication.service + "user/thirdPartyLogin", platform.getDb().getUserId(), "1", new OtherWayLoginCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                view.concealLoadingDialog();
                                Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                            }

                            @Override
                            public void onResponse(LoginBean responseLoginBean, int id) {
                                // The dialog is hidden before any branch runs, so later calls to
                                // requestIndentifyCode do not hide it themselves.
                                view.concealLoadingDialog();
                                if (responseLoginBean.getResponseCode() == 200) {
                                    LoginBean.ResponseData.User user = responseLoginBean.getResponseData().getUser();
                                    // An activated account is copied into the static BaseActivity
                                    // fields first. Those fields then feed both the local user row
                                    // and the status row.
                                    if (user.isActivation()) {//已激活的账号
                                        List<UserEnt> dataList = userEntDao.queryBuilder().build().list();
                                        BaseActivity.userId = user.getUserId();
                                        BaseActivity.albumAmount = user.getPhotoTag();
                                        BaseActivity.shareAmount = user.getShareNum();
                                        BaseActivity.headImage = user.getHeadImag();
                                        BaseActivity.token = responseLoginBean.getResponseData().getToken();
                                        BaseActivity.nickName = user.getCname();
                                        BaseActivity.signature = user.getSignature();
                                        // Only the first user row is reused, and it is overwritten
                                        // with the new account's data. A second row would never be
                                        // touched.
                                        if (dataList.size() > 0) {//不为空
                                            UserEnt oldUserData = dataList.get(0);
                                            oldUserData.setUserId(BaseActivity.userId);
                                            oldUserData.setAlbumAmount(BaseActivity.albumAmount);
                                            oldUserData.setShareAmount(BaseActivity.shareAmount);
                                            oldUserData.setHeadImage(BaseActivity.headImage);
                                            oldUserData.setToken(BaseActivity.token);
                                            oldUserData.setNickName(BaseActivity.nickName);
                                            oldUserData.setSignature(BaseActivity.signature);
                                            userEntDao.update(oldUserData);
                                        } else {//本地无用户数据，新建
                                            boolean isPus;
                                            // The server's push flag maps 0 and 2 to false and
                                            // every other value to true. For example, 1 gives true
                                            // and 3 gives true.
                                            if (user.isPush() == 0 || user.isPush() == 2) {
                                                isPus = false;
                                            } else {
                                                isPus = true;
                                            }
                                            UserEnt userData = new UserEnt(null, BaseActivity.userId, BaseActivity.token,
                                                    BaseActivity.albumAmount, BaseActivity.shareAmount, BaseActivity.headImage, BaseActivity.nickName,
                                                    BaseActivity.signature, isPus);
                                            userEntDao.insert(userData);
                                        }
                                        // If status rows already exist, the first row's flags are
                                        // loaded into CommentUtils; nothing new is written.
                                        // Otherwise a row is created with all three flags true.
                                        if (localStatusDao.queryBuilder().build().list().size() > 0) {//数据已存在
                                            LocalStatusEnt localStatusData = localStatusDao.queryBuilder().build().list().get(0);
                                            CommentUtils.isSaveToLocal = localStatusData.getIsSavePhotoToImg();
                                            CommentUtils.isAcceptPush = localStatusData.getIsAcceptPush();
                                            CommentUtils.isWifiOnly = localStatusData.getIsOnlyWifi();
                                        } else {//本地无状态数据，新建
                                            // Sets the stored timestamp to one day before now, in
                                            // milliseconds: 24 × 60 × 60 × 1000 = 86,400,000 ms
                                            // subtracted from the current time.
                                            long time = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
                                            Log.i("本次插入时间戳", String.valueOf(time));
                                            LocalStatusEnt localStatusEnt = new LocalStatusEnt(null, BaseActivity.userId, true,
                                                    true, true, time, 0L);
                                            localStatusDao.insert(localStatusEnt);
                                        }
                                        Intent signIntent = new Intent(view, MainActivity.class);
                                        view.startActivity(signIntent);
                                        // Finishing the login screen keeps the user from returning
                                        // to it with Back after MainActivity opens.
                                        view.finish();
                                    } else {//未激活的账号，请求验证码
                                        // Keeps the user id so later steps can use it, then sends
                                        // an SMS code to the phone number the server returned for
                                        // this account.
                                        BaseActivity.userId = user.getUserId();
                                        requestIndentifyCode(user.getPhoneNum(), "0", viewType);
                                    }
                                } else if (responseLoginBean.getResponseCode() == 501) {//token过期
                                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                        ((MyApplication) (view.getApplication())).exitOut(view);
                                    }
                                } else {//其他情况，跳转到绑定手机页面
                                    // Any code other than 200 or 501 is treated as an unbound
                                    // third-party account. The bind-phone screen receives type "4"
                                    // plus the platform's open id, name, icon and gender so it can
                                    // finish the sign-up.
                                    Intent intent = new Intent(view, OtherWayloginBindPhoneActivity.class);
                                    intent.putExtra("type", "4");
                                    intent.putExtra("openId", platform.getDb().getUserId());
                                    intent.putExtra("name", platform.getDb().getUserName());
                                    intent.putExtra("headIcon", platform.getDb().getUserIcon());
                                    intent.putExtra("gender", platform.getDb().getUserGender());
                                    view.startActivity(intent);
                                    view.finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        platform.removeAccount(true);
                        view.concealLoadingDialog();
                        Log.i("微信", "错误了");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        platform.removeAccount(true);
                        view.concealLoadingDialog();
                    }
                });
                plat.showUser(null);
            } catch (Exception e) {
                view.concealLoadingDialog();
                Log.i("微信:", "报错了");
                e.printStackTrace();
            }
        } else {
            Toa.displayToastMessage(view, "网络不可用...");
        }
    }


    /**
     * QQ第三方登录
     */
    @Override
    public void qqLogin() {
        // Same flow as wechatLogin, using the QQ platform and server platform code "2".
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            try {
                view.displayLoadingDialog();
                Platform plat = ShareSDK.getPlatform(QQ.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("QQ", "完成了");
                        Log.i("QQid", platform.getDb().getUserId());
                        model.thirdPartyLogin(MyApplication.service + "user/thirdPartyLogin", platform.getDb().getUserId(), "2", new OtherWayLoginCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                view.concealLoadingDialog();
                                Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                            }

                            @Override
                            public void onResponse(LoginBean responseLoginBean, int id) {
                                view.concealLoadingDialog();
                                if (responseLoginBean.getResponseCode() == 200) {
                                    LoginBean.ResponseData.User user = responseLoginBean.getResponseData().getUser();
                                    if (user.isActivation()) {//已激活的账号
                                        List<UserEnt> dataList = userEntDao.queryBuilder().build().list();
                                        BaseActivity.userId = user.getUserId();
                                        BaseActivity.albumAmount = user.getPhotoTag();
                                        BaseActivity.shareAmount = user.getShareNum();
                                        BaseActivity.headImage = user.getHeadImag();
                                        BaseActivity.token = responseLoginBean.getResponseData().getToken();
                                        BaseActivity.nickName = user.getCname();
                                        BaseActivity.signature = user.getSignature();
                                        if (dataList.size() > 0) {//不为空
                                            UserEnt oldUserData = dataList.get(0);
                                            oldUserData.setUserId(BaseActivity.userId);
                                            oldUserData.setAlbumAmount(BaseActivity.albumAmount);
                                            oldUserData.setShareAmount(BaseActivity.shareAmount);
                                            oldUserData.setHeadImage(BaseActivity.headImage);
                                            oldUserData.setToken(BaseActivity.token);
                                            oldUserData.setNickName(BaseActivity.nickName);
                                            oldUserData.setSignature(BaseActivity.signature);
                                            userEntDao.update(oldUserData);
                                        } else {//本地无用户数据，新建
                                            boolean isPus;
                                            if (user.isPush() == 0 || user.isPush() == 2) {
                                                isPus = false;
                                            } else {
                                                isPus = true;
                                            }
                                            UserEnt userData = new UserEnt(null, BaseActivity.userId, BaseActivity.token,
                                                    BaseActivity.albumAmount, BaseActivity.shareAmount, BaseActivity.headImage,
                                                    BaseActivity.nickName, BaseActivity.signature, isPus);
                                            userEntDao.insert(userData);
                                        }
                                        if (localStatusDao.queryBuilder().build().list().size() > 0) {//数据已存在
                                            LocalStatusEnt localStatusData = localStatusDao.queryBuilder().build().list().get(0);
                                            CommentUtils.isSaveToLocal = localStatusData.getIsSavePhotoToImg();
                                            CommentUtils.isAcceptPush = localStatusData.getIsAcceptPush();
                                            CommentUtils.isWifiOnly = localStatusData.getIsOnlyWifi();
                                        } else {//本地无状态数据，新建
                                            long time = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
                                            Log.i("本次插入时间戳", String.valueOf(time));
                                            LocalStatusEnt localStatusEnt = new LocalStatusEnt(null, BaseActivity.userId, true,
                                                    true, true, time, 0L);
                                            localStatusDao.insert(localStatusEnt);
                                        }
                                        Intent signIntent = new Intent(view, MainActivity.class);
                                        view.startActivity(signIntent);
                                        view.finish();
                                    } else {//未激活的账号，请求验证码
                                        BaseActivity.userId = user.getUserId();
                                        requestIndentifyCode(user.getPhoneNum(), "0", viewType);
                                    }
                                } else if (responseLoginBean.getResponseCode() == 501) {//token过期
                                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                        ((MyApplication) (view.getApplication())).exitOut(view);
                                    }
                                } else {//其他情况，跳转到绑定手机页面
                                    // Opens the bind-phone screen with type "5". Unlike the WeChat
                                    // path, the login screen is not finished, so it stays on the
                                    // back stack.
                                    Intent intent = new Intent(view, OtherWayloginBindPhoneActivity.class);
                                    intent.putExtra("type", "5");
                                    intent.putExtra("openId", platform.getDb().getUserId());
                                    intent.putExtra("name", platform.getDb().getUserName());
                                    intent.putExtra("headIcon", platform.getDb().getUserIcon());
                                    intent.putExtra("gender", platform.getDb().getUserGender());
                                    view.startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        platform.removeAccount(true);
                        Log.i("QQ", "错误了");
                        view.concealLoadingDialog();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        platform.removeAccount(true);
                        view.concealLoadingDialog();
                    }
                });
                plat.showUser(null);
            } catch (Exception e) {
                view.concealLoadingDialog();
                Log.i("QQ:", "报错了");
                e.printStackTrace();
            }
        } else {
            Toa.displayToastMessage(view, "网络不可用...");
        }
    }

    /**
     * 跳转到快速登录界面
     */
    @Override
    public void quickLogin() {
        // Starts the quick-login screen on top of this one without finishing it.
        Intent intent = new Intent(view, TelePhoneInputActivity.class);
        view.startActivity(intent);
    }

    /**
     * p层开始登录
     */
    @Override
    public void login() {
        // Validation happens before the network check, so a bad number or password is reported
        // even when offline. Both failures show the same message.
        if (ValidatorUtils.isMobile(view.obtainAccountMessage())) {
            if (ValidatorUtils.isPassword(view.obtainPasswordMessage())) {
                if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
                    view.displayLoadingDialog();
                    // LoginCallBack parses the response body into a LoginBean before onResponse
                    // receives it.
                    model.login(MyApplication.service + "user/login", view.obtainAccountMessage(), view.obtainPasswordMessage(), new LoginCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.concealLoadingDialog();
                            e.printStackTrace();
                            Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                        }

                        @Override
                        public void onResponse(LoginBean responseLoginBean, int id) {
                            view.concealLoadingDialog();
                            if (responseLoginBean.getResponseCode() == 200) {
                                // The whole success path is inside a try block. Any exception
                                // while reading the response or writing the database is only
                                // printed, and the user stays on this screen with no message.
                                try {
                                    LoginBean.ResponseData.User user = responseLoginBean.getResponseData().getUser();
                                    // A 200 response with no user object does nothing at all.
                                    if (user != null) {
                                        if (user.isActivation()) {//是激活的用户
                                            List<UserEnt> dataList = userEntDao.queryBuilder().build().list();
                                            // The BaseActivity fields and the user row are written
                                            // only when the query returns a list. An empty list
                                            // still counts and leads to an insert.
                                            if (dataList != null) {
                                                BaseActivity.userId = user.getUserId();
                                                BaseActivity.albumAmount = user.getPhotoTag();
                                                BaseActivity.shareAmount = user.getShareNum();
                                                BaseActivity.headImage = user.getHeadImag();
                                                BaseActivity.token = responseLoginBean.getResponseData().getToken();
                                                BaseActivity.nickName = user.getCname();
                                                BaseActivity.signature = user.getSignature();
                                                if (dataList.size() > 0) {//不为空
                                                    UserEnt oldUserData = dataList.get(0);
                                                    oldUserData.setUserId(BaseActivity.userId);
                                                    oldUserData.setAlbumAmount(BaseActivity.albumAmount);
                                                    oldUserData.setShareAmount(BaseActivity.shareAmount);
                                                    oldUserData.setHeadImage(BaseActivity.headImage);
                                                    oldUserData.setToken(BaseActivity.token);
                                                    oldUserData.setNickName(BaseActivity.nickName);
                                                    oldUserData.setSignature(BaseActivity.signature);
                                                    userEntDao.update(oldUserData);
                                                } else {//本地无用户数据，新建
                                                    boolean isPus;
                                                    if (user.isPush() == 0 || user.isPush() == 2) {
                                                        isPus = false;
                                                    } else {
                                                        isPus = true;
                                                    }
                                                    UserEnt userData = new UserEnt(null, BaseActivity.userId, BaseActivity.token,
                                                            BaseActivity.albumAmount, BaseActivity.shareAmount, BaseActivity.headImage, BaseActivity.nickName,
                                                            BaseActivity.signature, isPus);
                                                    userEntDao.insert(userData);
                                                }
                                            }

                                            // Unlike the third-party paths, the status row here
                                            // takes its push flag from the server (0 or 2 gives
                                            // false) and is built before checking whether one
                                            // exists.
                                            long time = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
                                            Log.i("本次插入时间戳", String.valueOf(time));
                                            boolean isPush;
                                            if (user.isPush() == 0 || user.isPush() == 2) {
                                                isPush = false;
                                            } else {
                                                isPush = true;
                                            }
                                            LocalStatusEnt localStatusEnt = new LocalStatusEnt(null, BaseActivity.userId, isPush, true,
                                                    true, time, 0L);
                                            // A status row is inserted only if none exists for
                                            // this user id, so each account gets at most one from
                                            // this path. Existing rows are not loaded into
                                            // CommentUtils here.
                                            if (localStatusDao.queryBuilder().where(LocalStatusEntDao.Properties.UserId.eq(BaseActivity.userId)).list().isEmpty()) {
                                                localStatusDao.insert(localStatusEnt);
                                            }

                                            Intent signIntent = new Intent(view, MainActivity.class);
                                            view.startActivity(signIntent);
                                            view.finish();
                                        } else {//未激活的账号
                                            // For an unactivated account, the user is sent to SMS
                                            // verification using the phone number from the
                                            // server's user record.
                                            BaseActivity.userId = user.getUserId();
                                            requestIndentifyCode(user.getPhoneNum(), "0", viewType);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (responseLoginBean.getResponseCode() == 501) {//token过期
                                if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                    Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                    ((MyApplication) (view.getApplication())).exitOut(view);
                                }
                            } else {
                                // For codes other than 200 and 501, the server's own message is
                                // shown.
                                Toa.displayToastMessage(view, responseLoginBean.getResponseCodeMessage());
                            }
                        }
                    });
                } else {
                    Toa.displayToastMessage(view, "网络不可用...请检查网络设置");
                }
            } else {
                Toa.displayToastMessage(view, "请输入合法的账号/密码");
            }
        } else {
            Toa.displayToastMessage(view, "请输入合法的账号/密码");
        }
    }

    /**
     * p层开始注册
     */
    @Override
    public void sign() {
        // Checks in the same order as login: number, then password, then network.
        if (ValidatorUtils.isMobile(view.obtainAccountMessage())) {
            if (ValidatorUtils.isPassword(view.obtainPasswordMessage())) {
                if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
                    view.displayLoadingDialog();
                    // A plain StringCallback is used here, so the JSON is parsed by hand inside
                    // onResponse and parse errors land in the catch block below.
                    model.sign(MyApplication.service + "user/regist", view.obtainAccountMessage(), view.obtainPasswordMessage(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            e.printStackTrace();
                            view.concealLoadingDialog();
                            Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            Log.d("注册结果", s);
                            try {
                                SignBean responseSignBean = new Gson().fromJson(s, SignBean.class);
                                // The dialog is hidden only after parsing succeeds. If Gson
                                // throws, the catch block hides it instead.
                                view.concealLoadingDialog();
                                if (responseSignBean.getResponseCode() == 200) {
                                    // A 200 response without data returns quietly, with no toast
                                    // and no navigation.
                                    if (responseSignBean.getResponseData() == null) return;
                                    // The new user id is kept, and an SMS code is requested for
                                    // the number typed in the account field.
                                    BaseActivity.userId = responseSignBean.getResponseData().getUserId();
                                    requestIndentifyCode(view.obtainAccountMessage(), "0", viewType);
                                } else if (responseSignBean.getResponseCode() == 501) {//token过期
                                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                        ((MyApplication) (view.getApplication())).exitOut(view);
                                    }
                                } else {
                                    // For other codes, the data decides the outcome: an already
                                    // activated account gets the server's message, while an
                                    // unactivated one is sent to verification again.
                                    if (responseSignBean.getResponseData() == null) return;
                                    if (responseSignBean.getResponseData().isActivation()) {
                                        Toa.displayToastMessage(view, responseSignBean.getResponseCodeMessage());
                                    } else {
                                        requestIndentifyCode(view.obtainAccountMessage(), "0", viewType);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.concealLoadingDialog();
                                Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                            }
                        }
                    });
                } else {
                    Toa.displayToastMessage(view, "网络不可用...请检查网络设置");
                }
            } else {
                Toa.displayToastMessage(view, "请输入合法的账号/密码");
            }
        } else {
            Toa.displayToastMessage(view, "请输入合法的账号/密码");
        }
    }

    /**
     * 请求验证码
     *
     * @param phoneNumber 要请求验证码的电话号码
     * @param serviceType 服务类型
     * @param viewType    登录界面的视图类型
     */
    public void requestIndentifyCode(final String phoneNumber, final String serviceType, final String viewType) {
        // Sends an SMS code to phoneNumber. viewType only decides the request code the
        // verification screen is started with: 1 for login, 2 for any other mode.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            CommentUtils.requestSMSVerificationCode(MyApplication.service + "user/sendMessage", serviceType, phoneNumber, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view, "出现未知错误" + e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    Log.i("请求验证码结果", s);
                    try {
                        RequestIndentifyCodeBean responseIndentifyCodeBean = new Gson().fromJson(s, RequestIndentifyCodeBean.class);
                        // Gson returns null for an empty body; in that case nothing happens.
                        if (responseIndentifyCodeBean == null) return;
                        if (responseIndentifyCodeBean.getResponseCode() == 200) {
                            Intent virificationIntent = new Intent(view, VerificationCodeActivity.class);
                            virificationIntent.putExtra("phonenumber", phoneNumber);
                            virificationIntent.putExtra("type", serviceType);
                            // The activity's onActivityResult receives 1 or 2, so it can tell a
                            // login verification from a sign-up verification.
                            view.startActivityForResult(virificationIntent, VIEW_TYPE_LOGIN.equals(viewType) ? 1 : 2);
                        } else if (responseIndentifyCodeBean.getResponseCode() == 501) {//token过期
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                ((MyApplication) (view.getApplication())).exitOut(view);
                            }
                        } else {
                            // Any code other than 200 or 501 falls back to a voice code and still
                            // opens the verification screen, with the same extras and request code
                            // as the success path.
                            view.concealLoadingDialog();
                            Toa.displayToastMessage(view, "稍后您将会收到语音验证码");
                            // The voice request reads the number from the account field, not from
                            // phoneNumber. For third-party logins, the number typed there is the
                            // one that gets the call.
                            requestPhoneIndentifyCode();
                            Intent virificationIntent = new Intent(view, VerificationCodeActivity.class);
                            virificationIntent.putExtra("phonenumber", phoneNumber);
                            virificationIntent.putExtra("type", serviceType);
                            if (VIEW_TYPE_LOGIN.equals(viewType)) {
                                view.startActivityForResult(virificationIntent, 1);
                            } else {
                                view.startActivityForResult(virificationIntent, 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Toa.displayToastMessage(view, "网络不可用...请检查网络设置");
        }
    }

    /**
     * 添加监听，实时检测输入框的长度，从而判断是否启用登录/注册按钮
     */
    @Override
    public void addEditTextWatcher() {
        // Each field gets its own watcher instance, but both instances check the lengths of both
        // fields, so editing either one updates the button.
        view.obtainAccountEditTextWeight().addTextChangedListener(new MyEditTextWatcher());
        view.obtainPasswordEditTextWeight().addTextChangedListener(new MyEditTextWatcher());
    }

    /**
     * 改变右上角登录/注册
     */
    public void changeRightUpTextButton() {
        // Flips the current mode. The problem text and the top-right label change along with the
        // button text and viewType.
        if (viewType.equals(VIEW_TYPE_LOGIN)) {//切换到注册类型
            view.changeProblemTextViewToShowSignProblem();
            changeViewTypeToSign();
        } else {//切换到登录类型
            view.changeProblemTextViewToShowProblem();
            changeViewTypeToLogin();
        }
    }

    /**
     * 登录、注册按钮监听
     */
    public void loginSignBtnClickListener() {
        // The button calls login or sign based on the current mode. Both methods still validate
        // the input themselves.
        if (viewType.equals(VIEW_TYPE_LOGIN)) {
            login();
        } else {
            sign();
        }
    }

    /**
     * 登录问题问号点击事件
     */
    public void problemTextClickListener() {
        // In login mode the question mark opens the help dialog; in sign-up mode it opens the user
        // rules.
        if (viewType.equals(VIEW_TYPE_LOGIN)) {
            view.displayProblemDialog();
        } else {
            view.toUserRules();
        }
    }

    /**
     * 改变登录界面视图类型为登录
     */
    @Override
    public void changeViewTypeToLogin() {
        // In login mode the top-right label offers the opposite action, sign-up, and the main
        // button reads login.
        view.changeRightUpTextToSign();
        view.changeLoginSignBtnTextToLogin();
        viewType = VIEW_TYPE_LOGIN;
    }

    /**
     * 改变登录界面视图类型为注册
     */
    @Override
    public void changeViewTypeToSign() {
        // Mirror of changeViewTypeToLogin: the label offers login and the button reads sign-up.
        view.changeRightUpTextToLogin();
        view.changeLoginSignBtnTextToSign();
        viewType = VIEW_TYPE_SIGN;
    }

    public class MyEditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (view.obtainAccountMsgLength() >= 11 && view.obtainPasswordMsgLength() >= 8) {
                view.loginSignButtonEnable();
            } else {
                view.loginSignButtonUnEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Reads the response body as a string once, since an OkHttp body can be consumed only once,
     * and parses it into a LoginBean with Gson.
     */
    public abstract class LoginCallBack extends Callback<LoginBean> {
        @Override
        public LoginBean parseNetworkResponse(Response response, int id) throws Exception {
            String loginResult = response.body().string();
            return new Gson().fromJson(loginResult, LoginBean.class);
        }
    }

    /**
     * Same parsing as LoginCallBack, used by the WeChat and QQ paths. It is private because only
     * this class creates it.
     */
    private abstract class OtherWayLoginCallback extends Callback<LoginBean> {
        @Override
        public LoginBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return new Gson().fromJson(result, LoginBean.class);
        }
    }

    /**
     * Parses the voice-code response into a RequestIndentifyCodeBean, so onResponse in
     * requestPhoneIndentifyCode receives a typed result.
     */
    public abstract class RequestPhoneNumberCallback extends Callback<RequestIndentifyCodeBean> {
        @Override
        public RequestIndentifyCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), RequestIndentifyCodeBean.class);
        }
    }
}
