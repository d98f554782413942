/*
 * Posts the user-name and signature edits. Both methods Base64-encode the text before sending and
 * take the token as a parameter instead of reading BaseActivity.token.
 */
package com.evrefen.android.Model;

import android.util.Base64;

import com.evrefen.android.Model.interfaces.UserNameEditModelAble;
import com.evrefen.android.Presenter.UserNameEditPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserNameEditModel implements UserNameEditModelAble {
    UserNameEditPresenter presenter;
    public UserNameEditModel(UserNameEditPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public void changeUserProfileInformation() {



    }

    @Override
    public void changeUserNameInformation(String url, String userId, String cname,String token, Callback callback) {

        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        // The name's bytes come from the platform default charset, UTF-8 on Android, and trim
        // strips the newline Base64.DEFAULT appends. A null cname throws before any request is
        // built.
        String str_count = Base64.encodeToString(cname.getBytes(),Base64.DEFAULT).trim();
        map.put("cname",str_count);
        map.put("Token",token);

        NetworkUtils.post(url,map,callback);
    }

    @Override
    public void changeUserSignName(String url, String userId, String signature, String token,Callback callback) {

        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        // Same encoding as the name edit, applied to the signature text.
        String str_count = Base64.encodeToString(signature.getBytes(),Base64.DEFAULT).trim();
        map.put("signature",str_count);
        map.put("Token",token);

        NetworkUtils.post(url,map,callback);

    }


}
