/*
 * Lets a user who signed in through a third-party account enter a phone number, asks the server to
 * send a verification code to it, then opens VerificationCodeActivity. onCreate reads the login
 * type and openId from the launching intent, and also name, gender and icon when the type is "4"
 * or "5". These values are copied into the next screen's intent. Tapping next validates the
 * number, shows a blocking loading dialog and posts serviceType and phoneNum through NetworkUtils.
 * The inner callback parses the JSON reply, and the response code decides whether to forward, log
 * out on 501, or request a voice code and then forward.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Bean.RequestIndentifyCodeBean;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Utils.ValidatorUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

//第三方登陆绑定
public class OtherWayloginBindPhoneActivity extends AutoLayoutActivity {

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_typebtn_textview)
    TextView loginsignTypebtnTextview;
    @BindView(R.id.bindphone_phonenumber)
    EditText bindphonePhonenumber;
    @BindView(R.id.bindphone_nextstep_button)
    RelativeLayout bindphoneNextstepButton;
    private LoadingDialog loadingDialog;
    /**
     * Login type from the intent extra "type". It is sent as serviceType to both code endpoints
     * and forwarded to the next screen.
     */
    String type = "";
    String openId = "";

    /**
     * These stay "" unless onCreate overwrites them for type "4" or "5". They are put into the
     * next intent either way, so other types forward empty strings.
     */
    String thirdPartName = "";
    String thirdPartGender = "";
    String thirdPartIcon = "";

    /**
     * Built once, when the activity is constructed. The voice-code endpoint is built inline in
     * requestPhoneIndentifyCode.
     */
    private String requestIndentifyCodeUrl = MyApplication.service + "user/sendMessage";//新请求请求验证码接口

    //屏蔽硬件返回键盘
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes only back events whose repeat count is 0, so a plain back press cannot
            // cancel the loading dialog. Other keys and repeated back events are not consumed and
            // get default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otherwayloginbind);
        ButterKnife.bind(this);
        // The launching intent must supply "type": a missing extra leaves null here, and the
        // equals call below then throws.
        type = getIntent().getStringExtra("type");
        openId = getIntent().getStringExtra("openId");
        if (type.equals("4") || type.equals("5")) {
            thirdPartName = getIntent().getStringExtra("name");
            thirdPartGender = getIntent().getStringExtra("gender");
            thirdPartIcon = getIntent().getStringExtra("headIcon");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy. The Unbinder returned by ButterKnife.bind is discarded,
        // so this is where the view fields are released.
        loginsignBackbtnImageview = null;
        loginsignTypebtnTextview = null;
        bindphonePhonenumber = null;
        bindphoneNextstepButton = null;
    }

    /**
     * 请求手机验证码
     */
    public void requestIndentifyCode(String phoneNumber) {
        // The dialog is shown before validation, so the invalid-number branch below must dismiss
        // it too; each path calls concealLoading once.
        displayLoading();
        if (ValidatorUtils.isMobile(phoneNumber)) {
            requestIndentifyCode(requestIndentifyCodeUrl, type, phoneNumber, new RequestPhoneNumberCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    concealLoading();
                    e.printStackTrace();
                    Toa.displayToastMessage(OtherWayloginBindPhoneActivity.this, "网络请求失败，请稍后重试");
                }

                @Override
                public void onResponse(RequestIndentifyCodeBean response, int id) {
                    concealLoading();
                    // On 200 the trimmed field text is forwarded, which matches phoneNumber
                    // because onClick passes the same trimmed text. isExist tells the next screen
                    // whether the server reports this user as existing.
                    if (response.getResponseCode() == 200) {
                        Intent intent = new Intent(OtherWayloginBindPhoneActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("phonenumber", bindphonePhonenumber.getText().toString().trim());
                        intent.putExtra("type", type);
                        intent.putExtra("openId", openId);
                        intent.putExtra("name", thirdPartName);
                        intent.putExtra("headIcon", thirdPartIcon);
                        intent.putExtra("gender", thirdPartGender);
                        if (response.getResponseData().isUserIsExist()) {
                            intent.putExtra("isExist", true);
                        } else {
                            intent.putExtra("isExist", false);
                        }
                        startActivity(intent);
                        finish();
                    } else if (response.getResponseCode() == 501) {
                        if (!getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(OtherWayloginBindPhoneActivity.this, "token已过期，请重新登陆");
                            ((MyApplication) getApplication()).exitOut(OtherWayloginBindPhoneActivity.this);
                        }
                    } else {
                        // Any other code fires a voice-code request, then forwards with the same
                        // extras anyway. isExist falls back to false when responseData is null.
                        requestPhoneIndentifyCode(phoneNumber, type);
                        Intent virificationIntent = new Intent(OtherWayloginBindPhoneActivity.this, VerificationCodeActivity.class);
                        virificationIntent.putExtra("phonenumber", phoneNumber);
                        virificationIntent.putExtra("type", type);
                        virificationIntent.putExtra("openId", openId);
                        virificationIntent.putExtra("name", thirdPartName);
                        virificationIntent.putExtra("headIcon", thirdPartIcon);
                        virificationIntent.putExtra("gender", thirdPartGender);
                        if (response.getResponseData() != null && response.getResponseData().isUserIsExist()) {
                            virificationIntent.putExtra("isExist", true);
                        } else {
                            virificationIntent.putExtra("isExist", false);
                        }
                        startActivity(virificationIntent);
                        finish();
                    }
                }
            });
        } else {
            // Invalid numbers send no request; the dialog opened at the top is dismissed and a
            // toast asks for a valid number.
            concealLoading();
            Toa.displayToastMessage(this, "请输入合法的手机号");
        }

    }


    /**
     * Builds a new dialog on every call and overwrites the field, so concealLoading can dismiss
     * only the most recent one. Calls must be paired one to one.
     */
    public void displayLoading() {
        loadingDialog = new LoadingDialog(OtherWayloginBindPhoneActivity.this,
                R.style.LoadingDialogStyle, R.drawable.loading, false, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    /**
     * Requires a prior displayLoading call; before that loadingDialog is null.
     */
    public void concealLoading() {
        loadingDialog.dismiss();
    }

    /**
     * 请求语音验证码
     */
    public void requestPhoneIndentifyCode(String phoneNumber, String type) {
        // Fire-and-forget voice-code request. Errors are only logged, success is silent, and only
        // a 501 reply triggers the logout path.
        if (ValidatorUtils.isMobile(phoneNumber)) {
            CommentUtils.requestSMSVerificationCode(MyApplication.service + "user/sendVoiceMessage", type, phoneNumber, new RequestPhoneNumberCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(RequestIndentifyCodeBean response, int id) {
                    if (response.getResponseCode() == 501) {
                        if (!getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(OtherWayloginBindPhoneActivity.this, "token已过期，请重新登陆");
                            ((MyApplication) getApplication()).exitOut(OtherWayloginBindPhoneActivity.this);
                        }
                    }
                }
            });
        } else {
            Toa.displayToastMessage(this, "请输入合法的手机号");
        }
    }

    //内部类
    public abstract class RequestPhoneNumberCallback extends Callback<RequestIndentifyCodeBean> {
        /**
         * Reads the body once as a string, logs it and parses it with Gson. Both the SMS and voice
         * requests use this parser, so both endpoints must return RequestIndentifyCodeBean-shaped
         * JSON.
         */
        @Override
        public RequestIndentifyCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            String result;
            result = response.body().string();
            Log.i("请求短信结果", result);
            Gson gson = new Gson();
            RequestIndentifyCodeBean requestIndentifyCodeBean = gson.fromJson(result, RequestIndentifyCodeBean.class);
            return requestIndentifyCodeBean;
        }
    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.bindphone_nextstep_button})
    public void onClick(View view) {
        // Back just finishes. Next trims the field text before validation, so surrounding spaces
        // do not fail the mobile check.
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.bindphone_nextstep_button:
                requestIndentifyCode(bindphonePhonenumber.getText().toString().trim());
                break;
        }
    }

    /**
     * Posts form parameters, for example serviceType=type and phoneNum=the entered number, to url;
     * callback receives the parsed reply.
     */
    public void requestIndentifyCode(String url, String serviceType, String phoneNum, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceType", serviceType);
        paramsMap.put("phoneNum", phoneNum);
        NetworkUtils.post(url, paramsMap, callback);
    }
}
