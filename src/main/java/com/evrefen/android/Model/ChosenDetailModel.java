/*
 * Builds request parameters for an activity's detail screen, its paged comments, likes, favorites,
 * new comments and share results, and posts each one through NetworkUtils.post to the caller's
 * callback. Most requests attach the shared BaseActivity.token wrapped in String.valueOf; the
 * share-result request sends the token it is given instead. It also supplies the share dialog's
 * data: parallel icon and label lists, one for five share targets and one for a single extra item,
 * plus the adapter built from them.
 */
package com.evrefen.android.Model;

import android.content.Context;

import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ChosenDetailModelAble;
import com.evrefen.android.Presenter.ChosenDetailPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public class ChosenDetailModel implements ChosenDetailModelAble {

    ChosenDetailPresenter presenter;

    public ChosenDetailModel(ChosenDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestChosenDetail(String url, String userId, String activityId, String page, String rows, Callback callback) {
        // page and rows are forwarded as text unchanged; any parsing or range checks are left to
        // the server.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }
    public void favoriteActivity(String url,String userId,String activityId,String type,String Token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("type",type);
        // The token sent is the shared BaseActivity.token, converted with String.valueOf so that
        // null becomes the text null.
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void commentLike(String url,String commentId,String userId,String type,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("commentId",commentId);
        paramsMap.put("userId",userId);
        // type is forwarded verbatim; the same field name is used by the favorite and
        // activity-like requests.
        paramsMap.put("type",type);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Reloads one page of an activity's comments using the same page and rows fields as the detail
     * request.
     */
    public void commentRefersh(String url,String activityId,String userId,String page,String rows,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("url",url);
        paramsMap.put("activityId",activityId);
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void activityLikeActivity(String url,String userId,String activityId,String type,String token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        paramsMap.put("type",type);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void submitShareResult(String url,String activityId,String Token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        // Unlike the other requests here, the token comes from the caller rather than
        // BaseActivity.token, and it goes in without String.valueOf.
        paramsMap.put("Token",Token);
        paramsMap.put("activityId",activityId);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void addActivityComment(String url,String userId,String activityId,String commentContent,String token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("activityId",activityId);
        // commentContent is posted unchanged; an empty string is still sent as a field.
        paramsMap.put("commentContent",commentContent);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    @Override
    public ShareDialogAdapter createShareData(Context context, ArrayList<Integer> img, ArrayList<String> title) {
        // Builds a new adapter on every call from the given context, icon list and title list.
        return new ShareDialogAdapter(context,img,title);
    }

    public ArrayList<Integer> obtainShareIconList() {
        // Five drawable ids in a fixed order, each at the same index as its label in
        // obtainShareStringList; for example, index 1 here and index 1 there describe the same
        // target.
        ArrayList<Integer> shareTargetOne = new ArrayList<>();
        shareTargetOne.add(R.drawable.icon_share_wechat);
        shareTargetOne.add(R.drawable.icon_share_qq);
        shareTargetOne.add(R.drawable.icon_share_moment);
        shareTargetOne.add(R.drawable.icon_share_weibo);
        shareTargetOne.add(R.drawable.icon_share_dingding);
        return shareTargetOne;
    }

    public ArrayList<String> obtainShareStringList() {
        // A new list is built on every call, so a caller can change its copy without affecting
        // later calls.
        ArrayList<String> shareTargetOne = new ArrayList<>();
        shareTargetOne.add("微信");
        shareTargetOne.add("QQ");
        shareTargetOne.add("朋友圈");
        shareTargetOne.add("微博");
        shareTargetOne.add("钉钉");
        return shareTargetOne;
    }

    public ArrayList<Integer> obtainOtherList() {
        ArrayList<Integer> shareTargetOne = new ArrayList<>();
        // A single extra item, paired by position with the one label from obtainOtherStringList.
        shareTargetOne.add(R.drawable.icon_share_pay);
        return shareTargetOne;
    }

    public ArrayList<String> obtainOtherStringList() {
        ArrayList<String> shareTargetOne = new ArrayList<>();
        shareTargetOne.add("打赏");
        return shareTargetOne;
    }
}
