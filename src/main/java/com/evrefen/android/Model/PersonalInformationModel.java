/*
 * Sends the personal-information screen's requests, using the request helpers it inherits from
 * UserInformationModel. A profile lookup is passed on to requestUserInformation. A birthday change
 * is posted as a form with the user id, the birthday and the token, and the caller's callback
 * receives the result.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Models.UserInformationModel;
import com.evrefen.android.Presenter.PersonalInformationPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * 个人资料界面的model层. The sex list and the sex and address changes are the newer
 * UserInformationModel's.
 */
public class PersonalInformationModel extends UserInformationModel {
    PersonalInformationPresenter presenter;

    public PersonalInformationModel(PersonalInformationPresenter presenter) {
        this.presenter = presenter;
    }

    //查询用户最新信息
    public void searchNewInformation(String url, String userId, String token, Callback callback) {
        // Delegates unchanged to the inherited requestUserInformation, so the URL and the callback
        // type are the caller's choice.
        requestUserInformation(url, userId, token, callback);
    }

    //修改用户生日
    public void changeUserNameInformationBirthday(String url, String userId, String birthday, String token, Callback callback) {
        // The form keys are "userId", "birthday" and a capitalised "Token". The server reads them
        // under exactly these names.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("birthday", birthday);
        map.put("Token", token);
        NetworkUtils.post(url, map, callback);
    }
}
