/*
 * Sends the two POST requests for phone binding. One asks for a verification code for phoneNum.
 * The other sends mobile and code together with Token to bind the number. Both send serviceType as
 * a string and answer only through the callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class BindingPhoneModel {
    public void bindingPhoneNumber(String url, String Token, int serviceType, String mobile, String code, Callback callback){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Token", Token);
        paramsMap.put("serviceType", String.valueOf(serviceType));
        paramsMap.put("mobile", mobile);
        paramsMap.put("code", code);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * The number goes under the key phoneNum here but under mobile in bindingPhoneNumber, so the
     * two endpoints expect different names.
     */
    public void requestBindingPhoneNumberIndentifyCodeMessage(String url, String serviceType, String phoneNum, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceType", String.valueOf(serviceType));
        paramsMap.put("phoneNum", phoneNum);
        NetworkUtils.post(url, paramsMap, callback);
    }
}
