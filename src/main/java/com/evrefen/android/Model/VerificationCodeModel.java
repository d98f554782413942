/*
 * Posts the requests that follow SMS-code entry: a plain code check, profile completion, sign-in
 * or sign-up verification, quick login, third-party binding and password reset. Every method
 * builds a fresh HashMap and hands it, with the URL and callback, to NetworkUtils.post, so results
 * come back only through the callback. phoneNum, captcha and serviceType appear in all but the
 * profile request. BaseActivity.token is attached only by callbackVerificationCode,
 * supplementUserInformation and submitResertPasswordVerification.
 */
package com.evrefen.android.Model;

import android.util.Base64;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.VerificationCodeModelAble;
import com.evrefen.android.Presenter.VerificationCodePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * @className VerificationCodeModel
 * @description 验证输入界面的Model层，检验其中的抽象行为
 */

public class VerificationCodeModel implements VerificationCodeModelAble {

    VerificationCodePresenter presenter;

    public VerificationCodeModel(VerificationCodePresenter presenter) {

        this.presenter = presenter;

    }

    /**
     * Identifies the request by phoneNum alone, with no userId, and adds the current
     * BaseActivity.token.
     */
    @Override
    public void callbackVerificationCode(String url,String phoneNum, String captcha, String serviceType,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNum);
        paramsMap.put("captcha",captcha);
        paramsMap.put("serviceType",serviceType);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * Builds the same keys and values as SupplementUserInformationModel.supplementUserInformation.
     * A change to these profile parameters has to be made in both places to keep the two requests
     * alike.
     */
    public void supplementUserInformation(String userId,String supplementUserInformationUrl, String headUrl, String userName, String location, String Sex,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        // A null userName throws NullPointerException here. Otherwise the Base64 text is trimmed
        // of the trailing newline that Base64.DEFAULT adds.
        String str_count = Base64.encodeToString(userName.getBytes(),Base64.DEFAULT).trim();

        paramsMap.put("userId",userId);
        paramsMap.put("headImag",headUrl);
        paramsMap.put("cname",str_count);
        paramsMap.put("address",location);
        paramsMap.put("gender",Sex);
        paramsMap.put("signature",str_count);
        paramsMap.put("birthday","");
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        paramsMap.put("university","");
        NetworkUtils.post(supplementUserInformationUrl,paramsMap,callback);

    }

    /**
     * 提交登陆注册阶段的短信验证码信息
     *
     * @param url
     * @param captcha
     * @param phoneNum
     * @param serviceType
     * @param userId
     * @param callback
     */
    public void submitSignOrSignVerificationSmsVerificationCode(String url, String captcha, String phoneNum, String serviceType, String userId, Callback callback) {

        // Adds userId to the three code fields; unlike callbackVerificationCode, no Token is sent.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNum);
        paramsMap.put("captcha",captcha);
        paramsMap.put("serviceType",serviceType);
        paramsMap.put("userId",userId);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * 提交快速登录验证
     *
     * @param url
     * @param phoneNum
     * @param captcha
     * @param serviceType
     * @param callback
     */
    public void submitQuickLandingVerification(String url, String phoneNum, String captcha, String serviceType, Callback callback) {

        // Sends only the three code fields, with no userId or Token. This is the smallest
        // parameter set in the class.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNum);
        paramsMap.put("captcha",captcha);
        paramsMap.put("serviceType",serviceType);
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * 提交第三方登录验证
     *
     * @param url
     * @param phoneNum
     * @param captcha
     * @param openId
     * @param serviceType
     * @param callback
     */
    public void submitThirdPartBindVerification(String url, String phoneNum, String captcha, String openId, String serviceType, Callback callback) {

        // openId joins the three code fields. HashMap keeps no insertion order, so the order of
        // the puts carries no meaning.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNum);
        paramsMap.put("captcha",captcha);
        paramsMap.put("serviceType",serviceType);
        paramsMap.put("openId",openId);
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * 提交重置密码的验证短信
     *
     * @param url
     * @param captcha
     * @param phoneNum
     * @param password
     * @param serviceType
     * @param callback
     */
    public void submitResertPasswordVerification(String url, String captcha, String phoneNum, String password, String serviceType, Callback callback) {

        // The password is put in the map as given, with no check or transformation in this method,
        // next to the code fields and Token.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNum);
        paramsMap.put("captcha",captcha);
        paramsMap.put("serviceType",serviceType);
        paramsMap.put("password",password);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }
}
