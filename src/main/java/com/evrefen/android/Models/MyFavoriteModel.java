/*
 * Posts one paged request for the user's favourites through NetworkUtils, using the token the
 * caller passes in rather than shared state, and hands the reply to the Callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MyFavoriteModel {

    //请求我的喜欢值
    public void requestMyFavoriteList(String url,String userId,String page,String rows,String Token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

}
