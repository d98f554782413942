/*
 * Sends the profile-completion requests. One asks for an upload token for a named storage space.
 * The other posts the user's head image URL, name, address and gender, with the name
 * Base64-encoded and BaseActivity.token attached.
 */
package com.evrefen.android.Model;

import android.util.Base64;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.SupplementUserInformationModelAble;
import com.evrefen.android.Presenter.SupplementUserInformationPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class SupplementUserInformationModel implements SupplementUserInformationModelAble {

    SupplementUserInformationPresenter presenter;

    public SupplementUserInformationModel(SupplementUserInformationPresenter presenter) {

        this.presenter = presenter;

    }

    /**
     * The bucketName argument is sent under the key spaceName, and no Token is attached to this
     * request.
     */
    public void requestUploadToken(String url,String bucketName,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("spaceName",bucketName);
        NetworkUtils.post(url,paramsMap,callback);

    }

    @Override
    public void supplementUserInformation(String userId,String supplementUserInformationUrl, String headUrl, String userName, String location, String Sex,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        // Base64.DEFAULT ends its output with a newline, which trim removes; for example, "Tom"
        // encodes to "VG9t" plus a newline and is sent as "VG9t". Encoded text longer than 76
        // characters also holds inner line breaks that trim leaves in place. A null userName
        // throws NullPointerException here, before any request is built.
        String str_count = Base64.encodeToString(userName.getBytes(),Base64.DEFAULT).trim();

        paramsMap.put("userId",userId);
        paramsMap.put("headImag",headUrl);
        paramsMap.put("cname",str_count);
        paramsMap.put("address",location);
        paramsMap.put("gender",Sex);
        paramsMap.put("signature",str_count);
        // birthday and university are always sent as empty strings, so the server receives these
        // keys with no value.
        paramsMap.put("birthday","");
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        paramsMap.put("university","");
        NetworkUtils.post(supplementUserInformationUrl,paramsMap,callback);

    }

    @Override
    public void supplementUserHeadInformation() {



    }


}
