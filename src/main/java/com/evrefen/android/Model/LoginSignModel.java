/*
 * Posts account credentials for login and registration, and an open id with a service type for
 * third-party login. None of the three requests adds the BaseActivity.token field. Each request
 * hands its result to the caller's callback.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Model.interfaces.LoginSignModelAble;
import com.evrefen.android.Presenter.LoginSignPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class LoginSignModel implements LoginSignModelAble {
    LoginSignPresenter presenter;

    public LoginSignModel(LoginSignPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * description：提交账号和密码登录
     */
    @Override
    public void login(String url, String account, String password, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // login and sign post identical maps of account and password; only the URL tells the two
        // requests apart.
        paramsMap.put("account", account);
        paramsMap.put("password", password);
        NetworkUtils.post(url, paramsMap, callback);
    }

    /**
     * description：提交账号和密码注册
     */
    @Override
    public void sign(String url, String account, String passWord, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", account);
        // passWord is sent under the lowercase key password, the same key that login uses.
        paramsMap.put("password", passWord);
        NetworkUtils.post(url, paramsMap, callback);
    }

    public void thirdPartyLogin(String url, String openId, String serviceType, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // openId and serviceType are forwarded as given; interpreting the service type is left to
        // the server.
        paramsMap.put("openId", openId);
        paramsMap.put("serviceType", serviceType);
        NetworkUtils.post(url, paramsMap, callback);
    }

}
