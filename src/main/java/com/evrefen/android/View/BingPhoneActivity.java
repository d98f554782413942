/*
 * Screen where the user enters a phone number and password to bind a phone. Two text watchers
 * enable the next-step button only when the password is non-empty and the number has at least
 * eight characters. Pressing next shows a loading dialog, checks the number with
 * ValidatorUtils.isMobile, and posts serviceType "3" with the number to the sendMessage endpoint;
 * a Gson-parsing callback turns the reply into a RequestIndentifyCodeBean. Code 200 opens
 * VerificationCodeActivity with the number, type and password, 501 signs the user out, and any
 * other code asks for a voice code and still opens the verification screen. Callbacks return early
 * once onDestroy has nulled loadingDialog.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Bean.RequestIndentifyCodeBean;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Utils.ValidatorUtils;
import com.evrefen.android.View.interafaces.BingPhoneActivityAble;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

//绑定手机页面
public class BingPhoneActivity extends AutoLayoutActivity implements BingPhoneActivityAble{
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_typebtn_textview)
    TextView loginsignTypebtnTextview;
    @BindView(R.id.bindphone_phonenumber)
    EditText bindphonePhonenumber;
    @BindView(R.id.bindphone_lock)
    ImageView bindphoneLock;
    @BindView(R.id.bindphone_password)
    EditText bindphonePassword;
    @BindView(R.id.bindphone_eye)
    ImageView bindphoneEye;
    @BindView(R.id.bindphone_nextstep_button)
    Button bindphoneNextstepButton;
    /**
     * Replaced by a new dialog on every displayLoading call and set to null in onDestroy; the
     * network callbacks check it for null before touching the UI.
     */
    LoadingDialog loadingDialog;
    /**
     * Endpoint for the text-message code, built from the application's base service address when
     * the activity object is constructed.
     */
    private String requestIndentifyCodeUrl=MyApplication.service + "user/sendMessage";

    /**
     * Whether the password is shown as plain text; starts false and is flipped by each tap on the
     * eye icon.
     */
    public boolean showPassword=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindphone);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        NetOberverBroadCastReceiver.registerNetworkStateReceiver(this);
        // Both watchers apply the same rule, so editing either field re-evaluates the next-step
        // button.
        bindphonePhonenumber.addTextChangedListener(new MyInputBindTextWatcher());
        bindphonePassword.addTextChangedListener(new MyInputPassword());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginsignBackbtnImageview=null;
        loginsignTypebtnTextview=null;
        bindphonePhonenumber=null;
        bindphoneLock=null;
        bindphonePassword=null;
        bindphoneEye=null;
        bindphoneNextstepButton=null;
        // The dialog is dismissed before the reference is dropped; the null then makes any request
        // still in flight return at its first check.
        if (loadingDialog != null) { loadingDialog.dismiss(); }
        loadingDialog=null;
        NetOberverBroadCastReceiver.unRegisterNetworkStateReceiver(this);
    }

    /**
     * Called by both text watchers on every edit.
     */
    public void setButtonEnable() {
        bindphoneNextstepButton.setEnabled(true);//点击后执行操作
        bindphoneNextstepButton.setBackground(getResources().getDrawable(R.drawable.bg_cyan_button));//修改按钮颜色
    }

    public void setButtonUnEnable() {
        bindphoneNextstepButton.setEnabled(false);
        bindphoneNextstepButton.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));//修改按钮颜色
    }

    /**
     * One handler for the three clickable views: the eye toggles password visibility, back
     * finishes the screen, next step sends the code request.
     */
    @OnClick({R.id.bindphone_eye,R.id.bindphone_nextstep_button,R.id.loginsign_backbtn_imageview})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bindphone_eye:
                // Example: the first tap, with showPassword false, shows the text, switches to the
                // open-eye icon and sets the flag true; the second tap reverses all three.
                if(!showPassword) {
                    showPasswordContent();
                    eyeWeightOpen();
                    showPassword=true;
                }else{
                    concealPasswordContent();
                    eyeWeightClose();
                    showPassword=false;
                }
                break;
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.bindphone_nextstep_button:
                // The dialog is shown before validation, so the invalid-number branch below has to
                // hide it again.
                displayLoading();
                if(ValidatorUtils.isMobile(obtainPhoneNumber())){
                    // serviceType "3" is sent with the request and repeated as the "type" extra,
                    // so the verification screen continues the same flow.
                    requestIndentifyCode(requestIndentifyCodeUrl, "3", obtainPhoneNumber(), new RequestPhoneNumberCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A null dialog means onDestroy has run, so the reply is dropped.
                            if (loadingDialog == null) return;
                            concealLoading();
                            e.printStackTrace();
                            Toa.displayToastMessage(BingPhoneActivity.this, "出现未知错误" + e.getMessage());
                        }

                        @Override
                        public void onResponse(RequestIndentifyCodeBean response, int id) {
                            if (loadingDialog == null) return;
                            //发送成功,进入填写验证码页面
                            if (response.getResponseCode() == 200) {
                                // Only serviceType and the number go to the server here; the
                                // password is handed to the next screen as the "newpassword"
                                // extra.
                                Intent virificationIntent = new Intent(BingPhoneActivity.this, VerificationCodeActivity.class);
                                virificationIntent.putExtra("phonenumber", obtainPhoneNumber());
                                virificationIntent.putExtra("type", "3");
                                virificationIntent.putExtra("newpassword",obtainPassword());
                                concealLoading();
                                startActivity(virificationIntent);
                            } else if (response.getResponseCode() == 501) {
                                concealLoading();
                                //过期了
                                //如果登陆界面请求此验证码就不用显示这些东西
                                if(!getLocalClassName().equals("View.LoginSignActivity")) {
                                    // On 501 the user is told the token has expired and
                                    // MyApplication.exitOut signs them out from this activity.
                                    Toa.displayToastMessage(BingPhoneActivity.this, "token已过期，请重新登陆");
                                    ((MyApplication )getApplication()).exitOut(BingPhoneActivity.this);
                                }
                            } else {
                                // Any code other than 200 or 501 falls back to a voice code: a
                                // second request is fired and the verification screen opens
                                // without waiting for its reply.
                                concealLoading();
                                Toa.displayToastMessage(BingPhoneActivity.this, "稍后您将会收到语音验证码");
                                requestPhoneIndentifyCode();
                                Intent virificationIntent = new Intent(BingPhoneActivity.this, VerificationCodeActivity.class);
                                virificationIntent.putExtra("phonenumber", obtainPhoneNumber());
                                virificationIntent.putExtra("type", "3");
                                virificationIntent.putExtra("newpassword",obtainPassword());
                                startActivity(virificationIntent);
                            }
                        }
                    });
                }else{
                    concealLoading();
                    Toa.displayToastMessage(BingPhoneActivity.this,"请输入合法的手机号");
                }
                break;
        }
    }

    /**
     * Requests a voice code for the current number through CommentUtils.requestSMSVerificationCode
     * on the sendVoiceMessage endpoint with serviceType "3"; the outcome is reported only by
     * toasts.
     */
    public  void requestPhoneIndentifyCode(){
        displayLoading();
        CommentUtils.requestSMSVerificationCode(MyApplication.service + "user/sendVoiceMessage", "3", obtainPhoneNumber(), new RequestPhoneNumberCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog == null) return;
                concealLoading();
                e.printStackTrace();
                // 出现未知错误
                Toa.displayToastMessage(BingPhoneActivity.this, "出现未知错误" + e.getMessage());
            }

            @Override
            public void onResponse(RequestIndentifyCodeBean response, int id) {
                if (loadingDialog == null) return;
                concealLoading();
                // 200 confirms the voice request, 501 handles an expired token as onClick does,
                // and other codes show the server's own message.
                if (response.getResponseCode() == 200) {
                    Toa.displayToastMessage(BingPhoneActivity.this, "请求语音短信验证码成功");
                } else if (response.getResponseCode() == 501) {
                    //过期了
                    //如果登陆界面请求此验证码就不用显示这些东西
                    if(!getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(BingPhoneActivity.this, "token已过期，请重新登陆");
                        ((MyApplication )getApplication()).exitOut(BingPhoneActivity.this);
                    }
                } else {
                    Toa.displayToastMessage(BingPhoneActivity.this, response.getResponseCodeMessage());
                }
            }
        });
    }

    //请求验证码时
    public void requestIndentifyCode(String url, String serviceType, String phoneNum, Callback callBack) {
        // Posts the two form parameters through NetworkUtils.post; the callback passed in decides
        // how the reply is parsed, and in this class it is a RequestPhoneNumberCallback.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceType", serviceType);
        paramsMap.put("phoneNum", phoneNum);
        NetworkUtils.post(url, paramsMap, callBack);
    }

    @Override
    public void displayLoading() {
        // A fresh dialog is created on each call and stored in the field the callbacks check.
        loadingDialog=new LoadingDialog(this,R.style.LoadingDialogStyle,R.drawable.loading,false,false);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        // Hides the dialog but keeps the reference, so later callbacks still see a non-null field.
        loadingDialog.dismiss();
    }

    @Override
    public void showPasswordContent() {
        // HideReturnsTransformationMethod shows the characters as typed;
        // PasswordTransformationMethod below masks them again.
        bindphonePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void concealPasswordContent() {
        bindphonePassword.setTransformationMethod( PasswordTransformationMethod.getInstance());
    }

    @Override
    public void bindButtonEnable() {
        // Same effect as setButtonEnable, exposed through the BingPhoneActivityAble interface.
        bindphoneNextstepButton.setEnabled(true);
        bindphoneNextstepButton.setBackground(getResources().getDrawable(R.drawable.bg_cyan_button));
    }

    @Override
    public void bindBUttonUnEnable() {
        bindphoneNextstepButton.setEnabled(false);
        bindphoneNextstepButton.setBackground(getResources().getDrawable(R.drawable.bg_gray_button));
    }

    @Override
    public void eyeWeightOpen() {
        // The open-eye icon marks a visible password; icon_eye marks a masked one.
        bindphoneEye.setImageResource(R.drawable.icon_eye_open);
    }

    @Override
    public void eyeWeightClose() {
        bindphoneEye.setImageResource(R.drawable.icon_eye);
    }

    @Override
    public String obtainPhoneNumber() {
        // Trimmed, so outer spaces never reach the validator, the request or the Intent.
        return bindphonePhonenumber.getText().toString().trim();
    }

    @Override
    public String obtainPassword() {
        // Trimmed as well, while the button rule counts the untrimmed field length.
        return bindphonePassword.getText().toString().trim();
    }

    //输入框内容变化的监听
    public class MyInputBindTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts raw characters: "1234567" (7) keeps the button disabled, and "12345678" (8)
            // enables it once the password has at least one character.
            if((BingPhoneActivity.this.bindphonePassword.getText().toString().length()>0)&&(BingPhoneActivity.this.bindphonePhonenumber.getText().toString().length()>=8)){
                BingPhoneActivity.this.setButtonEnable();
            }else {
                BingPhoneActivity.this.setButtonUnEnable();
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    //接口回调-- 返回的json数据解析为验证码结果
    public abstract class RequestPhoneNumberCallback extends Callback<RequestIndentifyCodeBean>{
        @Override
        public RequestIndentifyCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as a string and maps its JSON onto RequestIndentifyCodeBean
            // with a new Gson instance.
            return new Gson().fromJson(response.body().string(),RequestIndentifyCodeBean.class);
        }
    }

    //输入框内容变化的监听
    public class MyInputPassword implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as the phone watcher, so the order in which the two fields are filled
            // makes no difference.
            if((BingPhoneActivity.this.bindphonePassword.getText().toString().length()>0)&&(BingPhoneActivity.this.bindphonePhonenumber.getText().toString().length()>=8)){
                BingPhoneActivity.this.setButtonEnable();
            }else {
                BingPhoneActivity.this.setButtonUnEnable();
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

}
