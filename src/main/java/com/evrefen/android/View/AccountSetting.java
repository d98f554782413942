/*
 * An Activity that shows the account's security status: a level rating, whether a login password
 * is set, and whether a phone, WeChat or QQ account is bound. On start it checks connectivity;
 * when online it posts the static userId and token to the security-info endpoint and fills the
 * views from the reply, otherwise it shows a no-network toolbar whose refresh button repeats the
 * same check. Tapping an unbound WeChat or QQ row authorizes through ShareSDK, then posts the
 * platform user id to the binding endpoint. On success the row is marked bound and the rating
 * rises by one. onDestroy nulls the views, and every network callback checks
 * accountSettingRatingbar first so that no callback touches a destroyed screen. Response code 501
 * means the token has expired and triggers exitOut.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Bean.LoginBean;
import com.evrefen.android.Bean.RequestAccountInformationBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class AccountSetting extends AutoLayoutActivity {


    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.account_setting_ratingbar)
    RatingBar accountSettingRatingbar;
    @BindView(R.id.account_loginpassword_status_textview)
    TextView accountLoginpasswordStatusTextview;
    @BindView(R.id.account_loginpassword_layout)
    RelativeLayout accountLoginpasswordLayout;
    @BindView(R.id.account_phonebind_status_textview)
    TextView accountPhonebindStatusTextview;
    @BindView(R.id.account_phonebind_layout)
    RelativeLayout accountPhonebindLayout;
    @BindView(R.id.account_wechat_status_textview)
    TextView accountWechatStatusTextview;
    @BindView(R.id.account_wechat_layout)
    RelativeLayout accountWechatLayout;
    @BindView(R.id.account_qq_status_textview)
    TextView accountQqStatusTextview;
    @BindView(R.id.account_qq_layout)
    RelativeLayout accountQqLayout;

    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.nodata_toolbar)
    AutoToolbar nodataToolbar;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.loginsign_backbtn_imageview2)
    ImageView loginsignBackbtnImageview2;
    private LoadingDialog loadingDialog;
    /**
     * The bind flags start false, so taps on WeChat or QQ do nothing until the info reply reports
     * that account as unbound; a successful bind sets the flag false again.
     */
    private boolean wechatBindAble=false;
    private boolean QQBindAble=false;
    /**
     * Consumes only the first Back key event (repeat count 0) so Back does not dismiss the loading
     * dialog; every other key returns false and keeps its default handling.
     */
    private DialogInterface.OnKeyListener keyListener=new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            } else
                return false;
        }
    };
    /**
     * Built when the field is initialized, so it uses whatever MyApplication.service holds when
     * the activity is constructed.
     */
    private String bindThirdPartyUrl=MyApplication.service + "user/thirdPartyAccountPinless";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountsetting);
        ButterKnife.bind(this);
        // When online, the data view is shown before the request starts; when offline, no request
        // is made and only the refresh path can load data later.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            displayDataView();
            todo();
        }else{
            concealDataView();
            NetOberverBroadCastReceiver.displayNoNetMessage(this);
        }
        // Registered in both branches so it is always paired with the unregister call in
        // onDestroy.
        NetOberverBroadCastReceiver.registerNetworkStateReceiver(this);
    }

    /**
     * 点击了重新加载的imageview执行的方法，逻辑和初始化相同
     */
    public void refreshData(){
        // Repeats the onCreate check and request but does not register the receiver again.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            displayDataView();
            todo();
        }else{
            concealDataView();
            NetOberverBroadCastReceiver.displayNoNetMessage(this);
        }
    }

    /**
     * 显示主体数据界面，隐藏提示界面和刷新按钮
     */
    public void displayDataView(){
        dataview.setVisibility(View.VISIBLE);
        nodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    /**
     * 显示提示界面和刷新按钮，隐藏主体数据界面
     */
    public void concealDataView(){
        dataview.setVisibility(View.GONE);
        nodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver first, then drops the view references. accountSettingRatingbar
        // becoming null is the signal that the callbacks test to skip work after destroy.
        NetOberverBroadCastReceiver.unRegisterNetworkStateReceiver(this);
        loginsignBackbtnImageview=null;
        loginsignTitleTextview=null;
        accountSettingRatingbar=null;
        accountLoginpasswordStatusTextview=null;
        accountLoginpasswordLayout=null;
        accountPhonebindStatusTextview=null;
        accountPhonebindLayout=null;
        accountWechatStatusTextview=null;
        accountWechatLayout=null;
        accountQqStatusTextview=null;
        accountQqLayout=null;
        loadingDialog=null;
    }
    public void todo(){
       // userId is sent as the decimal string of the static BaseActivity.userId, and the static
       // token is read at the moment of the call.
       requestAccountInformation(MyApplication.service + "user/queryAccountSecurityInfo", String.valueOf(BaseActivity.userId), BaseActivity.token, new MyAccountInformationCallback() {
           @Override
           public void onError(Call call, Exception e, int id) {
               e.printStackTrace();
               // The reply can arrive after onDestroy; the null rating bar means the activity is
               // gone, so the UI update is skipped.
               if(accountSettingRatingbar==null) return;
               concealDataView();
               Toa.displayToastMessage(AccountSetting.this, "网络请求失败");
           }

           @Override
           public void onResponse(RequestAccountInformationBean response, int id) {
               if(accountSettingRatingbar==null) return;
               // Codes other than 200 and 501 fall through both branches and leave the views as
               // they are.
               if(response.getResponseCode()==200){
                   RequestAccountInformationBean.ResponseData responseData=response.getResponseData();
                   setRatingBarValue(responseData.getLevel());
                   // A password that is already set shows "修改" (modify); otherwise the row shows
                   // "设置" (set).
                   if(responseData.isPassword()){
                       accountLoginpasswordStatusTextview.setText("修改");
                   }else{
                       accountLoginpasswordStatusTextview.setText("设置");
                   }
                   // setPasswordStatusBind writes to the phone-binding text view, so this branch
                   // reflects phone binding, not the password.
                   if(responseData.isPhoneNum()){
                       setPasswordStatusBind();
                   }else{
                       setPasswordStatusUnBind();
                   }
                   if(responseData.isWechatNum()){
                       setWechatStatusBind();
                   }else{
                       // The flag is set only in the unbound case; when the account is bound, the
                       // flag keeps its previous value, which starts false.
                       wechatBindAble=true;
                       setWechatStatusUnBind();
                   }
                   if(responseData.isQqNum()) {
                       setQQStatusBind();
                   }else{
                       QQBindAble=true;
                       setQQStatusUnBind();
                   }
               }else if(response.getResponseCode()==501){
                   // The expired-token toast and exitOut run unless getLocalClassName equals
                   // View.LoginSignActivity.
                   if(!getLocalClassName().equals("View.LoginSignActivity")) {
                       Toa.displayToastMessage(AccountSetting.this, "token已过期，请重新登陆");
                       ((MyApplication) getApplication()).exitOut(AccountSetting.this);
                   }
               }
           }
       });
    }
    public void displayLoading() {
        // Each call creates a new dialog and replaces the reference, so concealLoading can dismiss
        // only the most recent one.
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.loading, false, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    public void concealLoading() {
        // Does nothing when no dialog has been created or it is already hidden, so it may be
        // called before displayLoading or more than once.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.account_loginpassword_layout, R.id.account_phonebind_layout, R.id.account_wechat_layout, R.id.account_qq_layout})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.account_loginpassword_layout:
                // The login-password row opens BingPhoneActivity.
                intent=new Intent(AccountSetting.this,BingPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.account_wechat_layout:
                if(wechatBindAble){
                    try {
                        // ShareSDK authorization runs asynchronously; the result reaches the
                        // listener set below, not this method.
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        wechat.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.i("微信", "完成了");
                                Log.i("微信id", platform.getDb().getUserId());
                                // The openId is the WeChat user id that ShareSDK stored after
                                // authorization, and serviceType "1" identifies WeChat.
                                thirdPartyLogin(bindThirdPartyUrl, platform.getDb().getUserId(), String.valueOf(BaseActivity.userId), "1", new OtherWayLoginCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        Toa.displayToastMessage(AccountSetting.this,"绑定失败");
                                    }

                                    @Override
                                    public void onResponse(LoginBean response, int id) {
                                        // The binding reply may arrive after onDestroy, so the
                                        // null check skips the UI update.
                                        if (accountSettingRatingbar == null) return;
                                        if (response.getResponseCode() == 200) {
                                            Toa.displayToastMessage(AccountSetting.this,"绑定成功");
                                            setWechatStatusBind();
                                            wechatBindAble=false;
                                            // Raises the shown level by one from the bar's current
                                            // progress, without querying the server again.
                                            accountSettingRatingbar.setRating(accountSettingRatingbar.getProgress()+1);
                                        }else if(response.getResponseCode()==501){
                                            if(!getLocalClassName().equals("View.LoginSignActivity")) {
                                                Toa.displayToastMessage(AccountSetting.this, "token已过期，请重新登陆");
                                                ((MyApplication) getApplication()).exitOut(AccountSetting.this);
                                            }
                                        } else {
                                            Toa.displayToastMessage(AccountSetting.this,"绑定失败");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                throwable.printStackTrace();
                                // removeAccount(true) drops the stored authorization so that the
                                // next tap starts authorization again rather than reusing a failed
                                // session.
                                platform.removeAccount(true);
                                Log.i("微信", "错误了");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                platform.removeAccount(true);
                            }
                        });
                        // showUser(null) asks for the current user of the platform and authorizes
                        // first if needed; success arrives in onComplete.
                        wechat.showUser(null);
                    } catch (Exception e) {
                        Log.i("微信:", "报错了");
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.account_qq_layout:
                if(QQBindAble){
                    try {
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        qq.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.i("QQ", "完成了");
                                Log.i("QQid", platform.getDb().getUserId());
                                // Same flow as WeChat, with serviceType "2" identifying QQ.
                                thirdPartyLogin(bindThirdPartyUrl,platform.getDb().getUserId(), String.valueOf(BaseActivity.userId), "2", new OtherWayLoginCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        e.printStackTrace();
                                        Toa.displayToastMessage(AccountSetting.this,"绑定失败");
                                    }

                                    @Override
                                    public void onResponse(LoginBean response, int id) {
                                        if (accountSettingRatingbar == null) return;
                                        if (response.getResponseCode() == 200) {
                                            Toa.displayToastMessage(AccountSetting.this,"绑定成功");
                                            setQQStatusBind();
                                            QQBindAble=false;
                                            // As with WeChat, a successful bind raises the shown
                                            // level by one locally.
                                            accountSettingRatingbar.setRating(accountSettingRatingbar.getProgress()+1);
                                        }else if(response.getResponseCode()==501){
                                            if(!getLocalClassName().equals("View.LoginSignActivity")) {
                                                Toa.displayToastMessage(AccountSetting.this, "token已过期，请重新登陆");
                                                ((MyApplication) getApplication()).exitOut(AccountSetting.this);
                                            }
                                        } else {
                                            Toa.displayToastMessage(AccountSetting.this,"绑定失败");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                throwable.printStackTrace();
                                platform.removeAccount(true);
                                Log.i("QQ", "错误了");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                platform.removeAccount(true);
                            }
                        });
                        qq.showUser(null);
                    } catch (Exception e) {
                        Log.i("QQ:", "报错了");
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
    }

    /**
     * These two buttons sit on the no-network layout: refresh repeats the connectivity check and
     * request, and the second back button closes the screen.
     */
    @OnClick({R.id.chosen_refresh_imageview, R.id.loginsign_backbtn_imageview2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chosen_refresh_imageview:
                refreshData();
                break;
            case R.id.loginsign_backbtn_imageview2:
                finish();
                break;
        }
    }

    /**
     * 请求第三方账号绑定接口
     *
     * @param url         url接口
     * @param openId      Qq 或 WX用户id
     * @param userId      当前用户的userId
     * @param serviceType 服务标识, QQ: 2，WX: 1
     * @param mCallback   回调函数
     */
    public void thirdPartyLogin(String url, String openId, String userId, String serviceType, Callback mCallback) {
        // The token is read from the static BaseActivity.token at call time, not passed in by the
        // caller.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("openId", openId);
        paramsMap.put("serviceType", serviceType);
        paramsMap.put("userId", userId);
        paramsMap.put("Token", BaseActivity.token);
        NetworkUtils.post(url, paramsMap, mCallback);
    }

    /**
     * The maximum is set before the rating so that a level up to 5 is accepted; a level of 0 shows
     * an empty bar.
     */
    public void setRatingBarValue(int ratingValue) {
        accountSettingRatingbar.setMax(5);
        accountSettingRatingbar.setRating(ratingValue);
    }

    /**
     * Bound rows get a gray background and "已绑定" (bound); the matching UnBind methods use cyan and
     * "绑定" (bind).
     */
    public void setPasswordStatusBind() {
        accountPhonebindStatusTextview.setText("已绑定");
        accountPhonebindStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
    }

    public void setPasswordStatusUnBind() {
        accountPhonebindStatusTextview.setText("绑定");
        accountPhonebindStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_cyan_button));
    }

    public void setWechatStatusBind() {
        accountWechatStatusTextview.setText("已绑定");
        accountWechatStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
    }

    public void setWechatStatusUnBind() {
        accountWechatStatusTextview.setText("绑定");
        accountWechatStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_cyan_button));
    }

    public void setQQStatusBind() {
        accountQqStatusTextview.setText("已绑定");
        accountQqStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
    }

    public void setQQStatusUnBind() {
        accountQqStatusTextview.setText("绑定");
        accountQqStatusTextview.setBackground(getResources().getDrawable(R.drawable.bg_cyan_button));
    }




    /* *******************************
                网络请求
     */


    /**
     *  第三方账号绑定的时候请求网络用得到的回调函数
     */
    private abstract class OtherWayLoginCallback extends Callback<LoginBean> {

        /**
         * Used by the WeChat and QQ binding requests, which supply onError and onResponse
         * anonymously. The raw JSON is logged before parsing, and the body can be read only once.
         */
        @Override
        public LoginBean parseNetworkResponse(Response response, int id) throws Exception {
            String result=response.body().string();
            Log.i("第三方绑定结果",result);
            return new Gson().fromJson(result, LoginBean.class);
        }
    }


    /**
     * 将服务器返回的账号安全信息解析为RequestAccountInformationBean的回调函数
     */
    public abstract class MyAccountInformationCallback extends Callback<RequestAccountInformationBean>{

        @Override
        public RequestAccountInformationBean parseNetworkResponse(Response response, int id) throws Exception {
            String result=response.body().string();
            Log.i("安全等级信息结果",result);
            return new Gson().fromJson(result, RequestAccountInformationBean.class);
        }
    }

    /**
     * 请求用户的账号安全信息，这决定了页面上都应该显示什么
     * @param url
     * @param userId
     * @param Token
     * @param mCallback
     */
    public void requestAccountInformation(String url,String userId,String Token,Callback mCallback){
        // Posts only userId and Token; the reply decides which rows show bound or unbound and sets
        // the bind flags.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("Token", Token);
        NetworkUtils.post(url, paramsMap, mCallback);
    }
}
