/*
 * Issues the head-image and expression requests for a user's collection through NetworkUtils. Each
 * request adds the static YoActivity.userToken, read when the map is built. Four methods post to a
 * URL the caller passes in, while addUserHead builds its own endpoint from YoApplication's server
 * address. Results come back only through the given Callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MyExpressionModel {

    //请求头像数据
    public void requestHeadData(String url, String userId, String page, String rows, Callback callback){
        // page and rows are strings the caller formats; requestExpressionData reuses this same
        // four-key map shape.
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",YoActivity.userToken);

        NetworkUtils.post(url,paramsMap, callback);
    }

    //请求表情数据
    public void requestExpressionData(String url, String userId, String page, String rows, Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    //添加用户头像
    public void addUserHead(String userId,String imageUrl,String frontUrl,String backHair,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("imageUrl",imageUrl);
        // The frontUrl argument is sent under the key frontHair, matching the backHair key beside
        // it.
        paramsMap.put("frontHair",frontUrl);
        paramsMap.put("backHair",backHair);
        paramsMap.put("Token",YoActivity.userToken);
        // This is plain concatenation, so the server address must end with a path separator or the
        // path joins onto its last segment.
        String url = YoApplication.formalEnvironmentServerAddress + "headImage/addUserSelfdomHeadImage";
        NetworkUtils.post(url,paramsMap,callback);
    }

    //删除表情数据
    public void deleteExpressionData(String url, String phizId, String userId, Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("phizId",phizId);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    //删除头像数据
    public void delteHeadData(String url, String headImageId, String userId, Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("headImageId",headImageId);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }


}
