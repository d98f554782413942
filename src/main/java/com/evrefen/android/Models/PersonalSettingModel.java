/*
 * Posts the logout request, whose only form field is the token the caller passes in; the reply
 * goes to the given Callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class PersonalSettingModel{

    //登出操作
    public void loginOut(String url,String Token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
