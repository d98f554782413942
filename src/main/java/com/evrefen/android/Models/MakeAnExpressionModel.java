/*
 * Builds form-parameter maps for the expression-making screen and posts each one to a
 * caller-supplied URL through NetworkUtils. The methods keep no state and do not depend on each
 * other. The token is taken as an argument rather than read from shared state. Results arrive only
 * through the Callback passed in.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MakeAnExpressionModel {

    //请求所有头像
    public void requestAllAvatarList(String url,String userId,String page,String rows,String Token,Callback callback){
        // page and rows are forwarded as strings unchanged, so the caller formats the numbers,
        // e.g. page "1", rows "20".
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    //请求上传七牛的token
    public void requestUploadQINIUToken(String url,String spaceName,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("spaceName",spaceName);
        NetworkUtils.post(url,paramsMap,callback);
    }

    //上传表情
    public void uploadExpression(String servierUrl, String userId, String url, String Token,Callback callback){
        // servierUrl is the endpoint, while url is only a form value sent under the key url.
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("url",url);
        paramsMap.put("Token",Token);
        NetworkUtils.post(servierUrl,paramsMap,callback);
    }

    //请求所有帧
    public void requestAllFrames(String url, String phizId, String Token, Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("phizId",phizId);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

}
