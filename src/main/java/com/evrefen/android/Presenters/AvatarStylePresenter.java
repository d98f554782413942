/*
 * Loads the avatar styles for one classification id taken from the view and hands the view an
 * adapter built from the result. The constructor calls init: when online it sends the request and
 * shows the list, when offline it shows the no-network layout. Each response passes
 * NetworkUtils.analyzeDataTools, with this presenter, before Gson parses it. A 501 reported to
 * dispalyErrorMessageToast opens the login screen, guarded by a shared flag.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.AvatarStyleAdapter;
import com.evrefen.android.Beans.AvatarStyleBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.AvatarStyleModel;
import com.evrefen.android.Presenters.Interfaces.AvatarStylePresenterable;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.AvatarStyleView;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AvatarStylePresenter implements AvatarStylePresenterable, BasePresenter {
    AvatarStyleView view;
    AvatarStyleModel model;

    /**
     * The constructor calls init() at once, so the view's layouts must already exist.
     */
    public AvatarStylePresenter(AvatarStyleView view) {
        this.view = view;
        model = new AvatarStyleModel();
        init();
    }

    @Override
    public void init() {
        // The list is made visible before the response arrives. onError switches back to the
        // no-network layout.
        if (YoActivity.isNetConnected) {
            requestAvatarStyleList();
            view.getNoNet().setVisibility(View.GONE);
            view.getAvatarStyleRecyclerview().setVisibility(View.VISIBLE);
        } else {
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getAvatarStyleRecyclerview().setVisibility(View.GONE);
        }
    }

    private void requestAvatarStyleList() {
        // The classify id comes from the view instance, and the token comes from a static getter
        // on AvatarStyleView.
        model.requestAvatarStyleList(YoApplication.avatarStyleUrl, view.getHeadImageClassifyId(),
                AvatarStyleView.getUserToken(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.getNoNet().setVisibility(View.VISIBLE);
                        view.getAvatarStyleRecyclerview().setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parse and adapter errors are caught and only printed.
                        try {
                            //通用解析
                            if (NetworkUtils.analyzeDataTools(response, AvatarStylePresenter.this)) {
                                //指定数据解析
                                AvatarStyleBean responseDataBean = new Gson().fromJson(response, AvatarStyleBean.class);
                                // A null responseData is logged together with the raw body, and no
                                // adapter is set, so the list stays as it was.
                                if (responseDataBean.getResponseData() != null) {
                                    AvatarStyleAdapter styleAdapter = new AvatarStyleAdapter(view, responseDataBean.getResponseData());
                                    view.createAvatarStyleList(styleAdapter);
                                } else {
                                    Log.i("为空提示", "请求的头像风格列表数据为空");
                                    Log.i("为空提示原文", response);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    @Override
    public void displayReloginDialog() {

    }

    /**
     * Unlike AvatarPresenter, a 501 here only opens login, once while the shared flag is unset. It
     * does not request the style list again.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // 先判断是否是501错误
        if (errorCode.equals("501")) {
            // 再判断是否弹出过多次
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }

        }
    }
}
