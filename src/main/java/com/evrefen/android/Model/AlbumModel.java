/*
 * Builds form parameter maps for album requests and hands each one to NetworkUtils.post with the
 * caller's callback, so results arrive through that callback rather than as return values. The two
 * list requests send the same userId, page and rows fields, and the two delete requests send
 * userId plus the id of the item. Every request that is actually posted adds the shared
 * BaseActivity.token under the key Token.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.AlbumModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AlbumModel implements AlbumModelAble {

    @Override
    public void requestHeadData(String url, String userId, String page, String rows, Callback callback) {
        // page and rows are passed through as text unchanged; any parsing or range checking is
        // left to the server.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        // String.valueOf turns a null token into the text null, so the map never holds a null
        // token value.
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void requestExpressionData(String url, String userId, String page, String rows, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void addExpressionData(String url, String expressionUrl, Callback callback) {

    }

    @Override
    public void deleteExpressionData(String url, String phizId, String userId, Callback callback) {
        // Same shape as the head-image delete below; only the id key differs, phizId here and
        // headImageId there.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("phizId", phizId);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void addHeadData(String url, String headUrl, Callback callback) {

    }

    @Override
    public void delteHeadData(String url, String headImageId, String userId, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("headImageId", headImageId);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }
}
