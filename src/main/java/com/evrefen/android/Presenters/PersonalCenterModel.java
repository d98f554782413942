/*
 * Builds the personal center's form requests and posts each one to the caller's URL through
 * NetworkUtils.post. Parsing of the response is left to the caller's Callback.
 */
package com.evrefen.android.Presenters;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class PersonalCenterModel {


    /***
     * 请求上传头像token
     */
    public void requestUploadQINIUToken(String url, String spaceName, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("spaceName", spaceName);
        // spaceName is the only form field; the server's reply carries the upload token.
        NetworkUtils.post(url, paramsMap, callback);
    }

    /**
     * 修改用户头像
     */
    public void modifyUserAvatar(String url, String userHeardsData, String Token, Callback callback) {
        HashMap<String, String> paramasMap = new HashMap<>();
        paramasMap.put("Token", Token);
        paramasMap.put("headImag", userHeardsData);
        NetworkUtils.post(url, paramasMap, callback);
    }

    public void requestTemporaryToken(String url, Callback callback) {
        // Sends no form fields at all, only the URL.
        NetworkUtils.post(url, null, callback);
    }


}
