/*
 * Loads the avatar classification list for an avatar fragment and gives the view an adapter built
 * from it. When online, init either asks for a temporary token first, if the shared
 * YoActivity.isNeedTempToken flag is set, and requests the list once the token arrives, or
 * requests the list right away. Each response is checked by NetworkUtils.analyzeDataTools, with
 * this presenter passed along, before Gson parses it. Network errors switch the view to its
 * no-network layout, and a 501 passed to dispalyErrorMessageToast opens login and starts the token
 * request again.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.AvatarClassifyAdapter;
import com.evrefen.android.Beans.AvatarClassifyBean;
import com.evrefen.android.Beans.TemportyTokenBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.AvatarModel;
import com.evrefen.android.Presenters.Interfaces.AvatarPresenterable;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.Fragments.AvatarView;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AvatarPresenter implements AvatarPresenterable, BasePresenter {
    AvatarView view;
    AvatarModel model;

    /**
     * The constructor starts loading through init(), so the fragment's views must already exist.
     */
    public AvatarPresenter(AvatarView view) {
        this.view = view;
        model = new AvatarModel();
        init();
    }

    public void init() {
        // Reads the shared connectivity flag once. Nothing here retries if the device is offline.
        if (YoActivity.isNetConnected) {
            //如果需要临时登陆，就发起登陆
            if (YoActivity.isNeedTempToken) {
                requestTempToken();
                // The flag is cleared right after the token request is sent, so another init while
                // it is still pending starts no second request. onError sets it back to true so a
                // later init retries.
                YoActivity.isNeedTempToken = false;
            } else {
                // Without a temporary token the list is requested at once; otherwise it is
                // requested once the token has arrived. It reads the token from the hosting activity.
                requestAvatarClassifyData();
            }
            // The list is shown before any response arrives. Error callbacks switch back to the
            // no-network layout.
            view.getNoNet().setVisibility(View.GONE);
            view.getAvatarRecycerview().setVisibility(View.VISIBLE);
        } else {
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getAvatarRecycerview().setVisibility(View.GONE);

        }

    }

    /**
     * If analyzeDataTools rejects the response, nothing more happens and the content layout stays
     * visible.
     */
    public void requestTempToken() {
        model.requestTemporaryToken(YoApplication.requestTemportyUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("错误提示", "请求临时token错误");
                e.printStackTrace();
                // The token is marked as still needed, so the next init asks for it again.
                YoActivity.isNeedTempToken = true;
                view.getNoNet().setVisibility(View.VISIBLE);
                view.getAvatarRecycerview().setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NetworkUtils.analyzeDataTools(response, AvatarPresenter.this)) {
                    TemportyTokenBean data = new Gson().fromJson(response, TemportyTokenBean.class);
                    // Stores the temporary token in the shared YoActivity.userToken before the
                    // list is requested.
                    YoActivity.userToken = data.getResponseData().getTemporaryToken();
                    YoActivity.isNeedTempToken = false;
                    requestAvatarClassifyData();
                }

            }
        });

    }

    @Override
    public void requestAvatarClassifyData() {
        // This requires the fragment to be hosted by a MainActivityView, because the token is read
        // through that cast.
        model.requestAvatarClassifyData(YoApplication.avatarClassifyUrl, ((MainActivityView) view.getActivity()).getUserToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.getNoNet().setVisibility(View.VISIBLE);
                view.getAvatarRecycerview().setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                // Parse and adapter errors are caught and only printed, so a malformed body leaves
                // the view unchanged.
                try {
                    //通用解析
                    if (NetworkUtils.analyzeDataTools(response, AvatarPresenter.this)) {
                        //指定数据解析
                        AvatarClassifyBean responseDataBean = new Gson().fromJson(response, AvatarClassifyBean.class);
                        // A null responseData installs no adapter, and the list keeps whatever it
                        // showed before.
                        if (responseDataBean.getResponseData() != null) {
                            AvatarClassifyAdapter adapter = new AvatarClassifyAdapter(view.getContext(), responseDataBean.getResponseData());
                            view.createAvatarClassifyView(adapter);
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
     * On 501, and only while the shared flag is unset and the fragment is attached, this opens
     * login, sets the flag and requests a new temporary token right away, not after login returns.
     * It then shows the content layout again.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // 先判断是否是501错误
        if (errorCode.equals("501")) {
            // 再判断是否弹出过多次
            if (!YoApplication.isShowReLogin && view.getActivity() != null) {
                Intent intent = new Intent(view.getContext(), LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
                //重新登陆后继续重新请求临时token与分类数据
                requestTempToken();
                view.getNoNet().setVisibility(View.GONE);
                view.getAvatarRecycerview().setVisibility(View.VISIBLE);
            }

        }
    }
}
