/*
 * Requests the avatar style list for one classification by POSTing Token and headImageClassifyId,
 * with the int id turned into its decimal string (7 becomes "7"). The reply goes to the given
 * callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Models.Interfaces.AvatarStyleModelable;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AvatarStyleModel implements AvatarStyleModelable{
    @Override
    public void requestAvatarStyleList(String url, int headImageClassifyId, String Token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("Token",Token);
        paramsMap.put("headImageClassifyId", String.valueOf(headImageClassifyId));
        NetworkUtils.post(url,paramsMap,callback);
    }
}
