/*
 * Requests one page of expressions in a classification by POSTing phizClassifyId, page, rows and
 * Token exactly as passed, with the reply delivered to the callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ExpressionSelectModel{
    public void requestAllExpressions(String url, String phizClassifyId, String page,String rows, String Token, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phizClassifyId", phizClassifyId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", Token);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
