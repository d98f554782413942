/*
 * Builds and posts the message-center requests. Each method fills a fresh HashMap of string
 * parameters and hands it, with the URL and callback, to NetworkUtils.post. Every request adds the
 * static BaseActivity.token under the key Token, so the value sent is whatever that field holds at
 * call time.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.MessageModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * @className MessageModel
 * @description 消息中心的model层，维护其中的抽象行为
 */

public class MessageModel implements MessageModelAble {

    @Override
    public void requestMessageData(String url,long date,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        // The long date is sent as its decimal text; for example, 1500 becomes "1500".
        paramsMap.put("date",String.valueOf(date));
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }

    /**
     * Page and row counts arrive as strings and are forwarded unchanged; unlike searchMessage, no
     * time parameter is sent.
     */
    public void searchAWeekMessage(String url, String page, String rows, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Same keys as searchAWeekMessage plus a caller-supplied time string sent as given.
     */
    public void searchMessage(String url, String time,String page, String rows, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("time",time);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }


}
