/*
 * Declares a request that submits a user's head URL, nickname, location and gender with a
 * Callback, plus a parameterless head-information method that returns nothing.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface SupplementUserInformationModelAble {

    void supplementUserInformation(String userId, String url, String headUrl,String nicknameStr,String location, String currentGender, Callback callback);

    void supplementUserHeadInformation();
}
