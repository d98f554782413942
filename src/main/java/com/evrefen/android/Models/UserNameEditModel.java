/*
 * Changes the user's name and signature, Base64-encoding each text before posting it through
 * NetworkUtils with the caller's token.
 */
package com.evrefen.android.Models;

import android.util.Base64;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserNameEditModel {

    //修改用户名
    public void changeUserName(String url, String userId, String cname, String token, Callback callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        // getBytes uses the platform charset, and DEFAULT appends a newline that trim removes,
        // e.g. "Tom" gives "VG9t"; inner line breaks in long output remain, and a null cname
        // throws before any request is made.
        String str_count = Base64.encodeToString(cname.getBytes(), Base64.DEFAULT).trim();
        map.put("cname", str_count);
        map.put("Token", token);
        NetworkUtils.post(url, map, callback);
    }

    //修改用户标签签名
    public void changeUserSignName(String url, String userId, String signature, String token, Callback callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        // The signature is encoded the same way as the name above.
        String str_count = Base64.encodeToString(signature.getBytes(), Base64.DEFAULT).trim();
        map.put("signature", str_count);
        map.put("Token", token);
        NetworkUtils.post(url, map, callback);
    }


}
