/*
 * Builds and POSTs the requests of an activity detail screen: loading the detail and its comments
 * page by page, favouriting and liking the activity, liking or adding a comment, and reporting a
 * share. Every method fills a fresh HashMap of string parameters and hands it to NetworkUtils.post
 * with the caller's callback, so nothing is kept between calls. Every method except
 * submitShareResult reads Token from the static YoActivity.userToken at call time, so that field
 * must hold the current token before these requests are made.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ChosenDetailModel{

    /**
     * page and rows are sent exactly as given, so the caller formats the numbers; the same pair
     * pages the comments in commentRefersh.
     */
    public void requestChosenDetail(String url,String userId,String activityId,String page,String rows, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * type is forwarded unchanged next to the user and activity ids; the token sent is the one in
     * YoActivity.userToken when the call runs.
     */
    public void favoriteActivity(String url, String userId, String activityId, String type, String Token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("type",type);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Identifies the comment by commentId and the acting user by userId; type is forwarded as
     * given.
     */
    public void commentLike(String url, String commentId, String userId, String type, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("commentId",commentId);
        paramsMap.put("userId",userId);
        paramsMap.put("type",type);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Reloads one page of comments for an activity, with page and rows following the same
     * convention as requestChosenDetail.
     */
    public void commentRefersh(String url, String activityId, String userId, String page, String rows, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("url",url);
        paramsMap.put("activityId",activityId);
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void activityLikeActivity(String url, String userId, String activityId, String type, String token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("type",type);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }


    /**
     * Unlike the other requests here, Token comes from the Token argument rather than
     * YoActivity.userToken, so the caller decides which token is sent.
     */
    public void submitShareResult(String url, String activityId, String Token, Callback callback){
        HashMap<String,String> mparamsMap=new HashMap<>();
        mparamsMap.put("Token", Token);
        mparamsMap.put("activityId", activityId);
        NetworkUtils.post(url,mparamsMap,callback);
    }

    /**
     * commentContent is sent as plain text, unlike the Base64-encoded feedback text in
     * HelpAndReportModel.newCallback.
     */
    public void addActivityComment(String url, String userId,String activityId, String commentContent,String token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("commentContent",commentContent);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

}
