/*
 * Sends the login POST requests: asking for an SMS code for phoneNum, checking that code as
 * captcha, logging in with a third-party openId, and fetching user information with a Token.
 * serviceType is passed as given in the first three, and none of the methods keep state between
 * calls.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class LoginModel {
    public void requestLoginMessage(String url,String phoneNum,String serviceType, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phoneNum", phoneNum);
        paramsMap.put("serviceType", serviceType);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Sends the same phoneNum and serviceType as requestLoginMessage plus the received code under
     * the key captcha.
     */
    public void verifyLoginSms(String url,String phoneNum,String serviceType, String captcha, Callback callback){
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phoneNum", phoneNum);
        paramsMap.put("serviceType", serviceType);
        paramsMap.put("captcha", captcha);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Sends only openId and serviceType, with no phone number or captcha.
     */
    public void thiryPartyLogin(String url,String openId, String serviceType, Callback callback){
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("openId", openId);
        paramsMap.put("serviceType", serviceType);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void updateUserInformation(String url, String Token, Callback callback){
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

}
