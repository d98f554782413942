/*
 * Posts avatar-editing requests: facial-feature items for a head image filtered by feature name
 * and paged, the list of feature tags, an upload token for a named storage space, and the finished
 * avatar's image URL with its front and back hair choices. Integer arguments are turned into text
 * with String.valueOf before posting. Every request here puts BaseActivity.token in directly.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.AvatarEditModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AvatarEditModel implements AvatarEditModelAble {

    @Override
    public void requestFacialfeaturesByTag(String url, int headImageId, String fiveOrgansName, int page, int rows, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // Integers are converted here, so callers pass plain ints; for example, page 2 and rows 10
        // are sent as "2" and "10".
        paramsMap.put("headImageId",String.valueOf(headImageId));
        paramsMap.put("fiveOrgansName",fiveOrgansName);
        paramsMap.put("page",String.valueOf(page));
        paramsMap.put("Token",BaseActivity.token);
        paramsMap.put("rows",String.valueOf(rows));
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void requestUploadToken(String url,String spaceName,Callback callback){
        HashMap<String, String> paramsMap = new HashMap<>();
        // String.valueOf turns a null space name into the text null instead of leaving a null
        // entry.
        paramsMap.put("spaceName", String.valueOf(spaceName));
        paramsMap.put("Token", BaseActivity.token);
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void requestFacialFeaturesTag(String url, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("Token",BaseActivity.token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    @Override
    public void commitCreatedHeadMessage(String url, String userId, String imageUrl, String frontHair, String backHair, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("imageUrl",imageUrl);
        paramsMap.put("frontHair",frontHair);
        paramsMap.put("backHair",backHair);
        paramsMap.put("Token",BaseActivity.token);
        NetworkUtils.post(url,paramsMap,callback);
    }

}
