/*
 * Fetches the avatar list with a single post whose only field is the shared BaseActivity.token;
 * the outcome goes to the supplied callback and is not returned.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.AvatarModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AvatarModel implements AvatarModelAble {
    @Override
    public void requestAvatarListData(String url, Callback callback) {
        HashMap<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("Token",BaseActivity.token);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
