/*
 * Builds request maps for comment lists and like actions and posts them through NetworkUtils.
 * Replies go to the Callback each method receives. Every request adds YoActivity.userToken, the
 * static token read when the map is built. requestCommentData and commitLikeStatus fulfil
 * MoreCommentModelAble, and the presenter is supplied at construction.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Models.Interfaces.MoreCommentModelAble;
import com.evrefen.android.Presenters.MoreCommentPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MoreCommentModel implements MoreCommentModelAble {

    MoreCommentPresenter presenter;

    public MoreCommentModel(MoreCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestCommentData(String url, String userId, String pagerNumber, String pagerSize, Callback callback) {
        // Paging here is sent under pagerNumber and pagerSize, whereas commentRefersh sends page
        // and rows.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", userId);
        paramsMap.put("pagerNumber", pagerNumber);
        paramsMap.put("pagerSize", pagerSize);
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //评论喜欢，取消喜欢
    public void commentLike(String url, String commentId, String userId, String type, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("commentId", commentId);
        paramsMap.put("userId", userId);
        // type is forwarded verbatim; the caller decides which value means like and which means
        // cancel.
        paramsMap.put("type", type);
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //评论刷新
    public void commentRefersh(String url, String activityId, String userId, String page, String rows, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The endpoint address is also sent as a form field named url, so the same string is both
        // the target and a parameter.
        paramsMap.put("url", url);
        paramsMap.put("activityId", activityId);
        paramsMap.put("userId", userId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }
    //评论点赞
    @Override
    public void commitLikeStatus(String url, String userId, String chosenId, String commentId, String status, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId",userId);
        paramsMap.put("chosenId",chosenId);
        paramsMap.put("commentId",commentId);
        // status is passed through as a string with no checks, alongside chosenId and commentId.
        paramsMap.put("status",status);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
