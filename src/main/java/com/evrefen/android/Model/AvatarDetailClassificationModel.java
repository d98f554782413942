/*
 * Requests the detail list for one avatar classification by posting its id together with the
 * shared token; the response goes to the given callback.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.AvatarDetailClassificationModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AvatarDetailClassificationModel implements AvatarDetailClassificationModelAble {
    @Override
    public void requestAvatarDetailClassificationList(String url, String avatarId, Callback callback) {
        HashMap<String ,String> paramsMap = new HashMap<>();
        // The avatarId argument is sent under the server key headImageClassifyId.
        paramsMap.put("headImageClassifyId",avatarId);
        // The token goes in as is, without String.valueOf, so a null token stays null in the map.
        paramsMap.put("Token",BaseActivity.token);

        NetworkUtils.post(url,paramsMap,callback);
    }

}
