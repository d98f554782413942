/*
 * Posts the request for an SMS code for a phone number and service type, attaching
 * BaseActivity.token. The presenter passed to the constructor is kept in a field.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.TelePhoneInputModelAble;
import com.evrefen.android.Presenter.TelePhoneInputPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * @className TelePhoneInputModel
 * @description 电话输入界面的Model层，维护其中的抽象行为
 */

public class TelePhoneInputModel implements TelePhoneInputModelAble {

    /**
     * The phone number goes under phoneNum and type under serviceType, the same keys
     * VerificationCodeModel uses for its code requests.
     */
    @Override
    public void requestSmsVitifyCode(String url,String phoneNumber,String type,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNum",phoneNumber);
        paramsMap.put("serviceType",type);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);

    }


    /**
     * Declared after the method but assigned in the constructor below.
     */
    TelePhoneInputPresenter presenter;

    public TelePhoneInputModel(TelePhoneInputPresenter presenter) {

        this.presenter = presenter;

    }

}
