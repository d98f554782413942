/*
 * Backs the share screen with two kinds of data. Posted requests fetch header and expression data
 * and send a share report, each adding BaseActivity.token under Token. Fixed lists drive the share
 * panel. The lists pair by index: the entry at position i of obtainShareIconList belongs with
 * position i of obtainShareStringList, and likewise for obtainOtherList and obtainOtherStringList.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ShareModelAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @className ShareModel
 * @description 分享界面的Model层，维护其中的抽象行为
 */

public class ShareModel implements ShareModelAble {

    /**
     * Uses the same userId, page, rows and Token keys as requestExpressionData; only the URL tells
     * the two requests apart.
     */
    @Override
    public void requestHeadData(String url, String userId, String page, String rows, Callback callback) {

        HashMap<String,String> params = new HashMap<>();
        params.put("userId",userId);
        params.put("page",page);
        params.put("rows",rows);
        params.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,params,callback);
    }

    /**
     * Sends only userId and Token, with no paging keys.
     */
    public void submitShareCallback(String url, String userId, Callback callback) {

        HashMap<String,String> params = new HashMap<>();
        params.put("userId",userId);
        params.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, params, callback);

    }

    @Override
    public void requestExpressionData(String url, String userId, String page, String rows,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * Four drawable IDs in a fixed order. Reordering them without reordering obtainShareStringList
     * the same way pairs icons with the wrong labels.
     */
    public ArrayList<Integer> obtainShareIconList() {

        ArrayList<Integer> shareTargetOne = new ArrayList<>();

                shareTargetOne.add(R.drawable.icon_share_wechat);
                shareTargetOne.add(R.drawable.icon_share_qq);
                shareTargetOne.add(R.drawable.icon_share_weibo);
                shareTargetOne.add(R.drawable.icon_share_dingding);

        return shareTargetOne;
    }

    public ArrayList<String>  obtainShareStringList() {

        ArrayList<String> shareTargetOne = new ArrayList<>();

        // Labels in the same order as the icons in obtainShareIconList, one per icon.
        shareTargetOne.add("微信");
        shareTargetOne.add("QQ");
        shareTargetOne.add("微博");
        shareTargetOne.add("钉钉");

        return shareTargetOne;
    }

    public ArrayList<Integer> obtainOtherList() {

        ArrayList<Integer> shareTargetOne = new ArrayList<>();
        // A single entry, paired with the single label in obtainOtherStringList.
        shareTargetOne.add(R.drawable.icon_share_pay);

        return shareTargetOne;
    }

    public ArrayList<String> obtainOtherStringList() {

        ArrayList<String> shareTargetOne = new ArrayList<>();
        shareTargetOne.add("打赏");

        return shareTargetOne;
    }


}
