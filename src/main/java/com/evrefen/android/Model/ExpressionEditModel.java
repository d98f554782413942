/*
 * Posts the requests behind expression editing: composing from a gif URL, fetching the images of
 * one expression, paging a user's head list, getting an upload token for a bucket, adding a
 * composed expression and saving a storage key. Token handling varies by request. The first three
 * send BaseActivity.token through String.valueOf, addCompseExpression sends the token it is given,
 * and the upload-token and key-saving requests send no token field.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ExpressionEditModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ExpressionEditModel implements ExpressionEditModelAble {
    @Override
    public void compose(String url, String gifUrl, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // gifUrl is passed through unchanged.
        paramsMap.put("gifUrl", gifUrl);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void requestGifEveryOneImg(String url, String expressionId, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The expressionId argument is sent under the server key phizId.
        paramsMap.put("phizId", expressionId);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void requestHeardListData(String url, String userId, String page, String rows, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    public void requestUploadToken(String url, String bucketName, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // bucketName is sent under spaceName; no token field is added to this request.
        paramsMap.put("spaceName", bucketName);
        NetworkUtils.post(url, paramsMap, callback);
    }

    public void addCompseExpression(String url, String userId, String gifUrl, String Token, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        // The gif URL is sent under the key url, and the caller's token goes in without
        // String.valueOf.
        paramsMap.put("url", gifUrl);
        paramsMap.put("Token", Token);
        NetworkUtils.post(url, paramsMap, callback);
    }

    public void saveQiNiuKey(String url, String userId, String key, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        // Only two fields are posted, userId and the key value, which travels under the name url.
        paramsMap.put("url", key);
        NetworkUtils.post(url, paramsMap, callback);
    }
}
