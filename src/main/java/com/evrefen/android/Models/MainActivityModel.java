/*
 * Issues two start-up POST requests through NetworkUtils, handing each reply to the caller's
 * Callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MainActivityModel {

    //获取token
    public void requestTemporaryToken(String url,Callback callback) {
        // Passes null rather than a map, so no form fields are supplied for this request.
        NetworkUtils.post(url, null, callback);

    }

    //检测版本更新
    public void checkUpdate(String url,Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("type", "android");
        NetworkUtils.post(url, paramsMap, callback);
    }


}
