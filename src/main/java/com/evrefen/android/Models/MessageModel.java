/*
 * Posts message queries through NetworkUtils. Each query attaches the static YoActivity.userToken,
 * read at the moment the map is built, so whatever token is set at call time is the one sent.
 * Replies go to the caller's Callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class MessageModel {

    //请求消息数据
    public void requestMessageData(String url, long date, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The long is sent as its decimal text, e.g. 42 becomes "42".
        paramsMap.put("date", String.valueOf(date));
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //查询七天内消息
    public void searchAWeekMessage(String url, String page, String rows, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //查询历史消息
    public void searchMessage(String url, String time, String page,String rows, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // time is forwarded as given, with no parsing here, alongside the same page and rows
        // paging that searchAWeekMessage uses.
        paramsMap.put("time", time);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }
}
