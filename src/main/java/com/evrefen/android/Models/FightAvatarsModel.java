/*
 * Sends the POST requests behind building an avatar from facial parts: fetching the part tags,
 * fetching a page of parts for a tag, getting an upload token for a storage bucket, and uploading
 * the resulting image's details. Each call builds a new parameter map and leaves the response to
 * the callback, so no state is shared between calls.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Models.Interfaces.FightAvatarsModelable;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class FightAvatarsModel implements FightAvatarsModelable {

    @Override
    public void requestFacialFeaturesTagsDatas(String url, String Token,Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    @Override
    public void requestFacialFeaturesDatas(String url, String headImageId, String fiveOrgansNmae, String pager, String pagerSize, String token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("headImageId",headImageId);
        paramsMap.put("fiveOrgansName",fiveOrgansNmae);
        paramsMap.put("page",pager);
        paramsMap.put("rows",pagerSize);
        paramsMap.put("Token",token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    @Override
    public void requestUploadQINIUToken(String url, String bucketName, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("spaceName",bucketName);
        NetworkUtils.post(url,paramsMap,callback);
    }

    @Override
    public void uploadFightAvatarsResult(String url, String userId, String imageUrl, String frontHair, String backHair, String Token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("userId",userId);
        paramsMap.put("imageUrl",imageUrl);
        paramsMap.put("frontHair",frontHair);
        paramsMap.put("backHair",backHair);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
