/*
 * Posts comment-related requests: loading a user's comments by page, liking a comment, refreshing
 * an activity's comments and committing a like status. Each method builds its own HashMap, always
 * appends BaseActivity.token as Token, and passes map, URL and callback to NetworkUtils.post.
 * Results come back only through the callback. The presenter given to the constructor is stored in
 * a field.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.MoreCommentModelAble;
import com.evrefen.android.Presenter.MoreCommentPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * @className MoreCommentModel
 * @description 评论的model层,维护评论中的抽象行为
 */

public class MoreCommentModel implements MoreCommentModelAble {

    MoreCommentPresenter presenter;

    public MoreCommentModel(MoreCommentPresenter presenter) {

        this.presenter = presenter;

    }

    /**
     * Paging keys here are pagerNumber and pagerSize, while commentRefersh uses page and rows. Any
     * renaming has to match the names the server reads.
     */
    @Override
    public void requestCommentData(String url,String userId, String pagerNumber, String pagerSize, Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("pagerNumber",pagerNumber);
        paramsMap.put("pagerSize",pagerSize);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);

    }


    /**
     * The type string is forwarded as given; this method puts no limit on its values.
     */
    public void commentLike(String url,String commentId, String userId, String type, Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("commentId",commentId);
        paramsMap.put("userId",userId);
        paramsMap.put("type",type);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * Pages through comments for one activityId and userId using the page and rows keys.
     */
    public void commentRefersh(String url, String activityId, String userId, String page, String rows, Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("url",url);
        paramsMap.put("activityId",activityId);
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * Carries chosenId and commentId together with status, so one request names both the item and
     * the comment whose like state is sent.
     */
    @Override
    public void commitLikeStatus(String url,String userId,String chosenId,String commentId,String status,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("chosenId",chosenId);
        paramsMap.put("commentId",commentId);
        paramsMap.put("status",status);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);

    }


}
