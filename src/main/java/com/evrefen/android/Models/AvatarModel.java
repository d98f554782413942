/*
 * Sends avatar-related POST requests through NetworkUtils. The classify request carries only the
 * Token parameter, while requestTemporaryToken posts with a null parameter map. Results reach the
 * caller only through the supplied callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Models.Interfaces.AvatarModelable;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AvatarModel implements AvatarModelable{
    @Override
    public void requestAvatarClassifyData(String url,String Token,Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void requestTemporaryToken(String url,Callback callback){
        NetworkUtils.post(url,null,callback);
    }
}
