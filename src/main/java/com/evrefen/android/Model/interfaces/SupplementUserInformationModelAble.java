package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface SupplementUserInformationModelAble {

    void supplementUserInformation(String url, String userId, String nicknameStr,String currentGender,String currentBirthday, String headPotraitId, Callback callback);

    void supplementUserHeadInformation();
}
