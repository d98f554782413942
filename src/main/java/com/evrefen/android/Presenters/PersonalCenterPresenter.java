/*
 * Drives the personal center fragment by showing cached user info, refreshing a temporary token,
 * fetching a Qiniu upload token and changing the avatar. init switches between the no-network and
 * content layouts based on YoActivity.isNetConnected. The nested receiver runs init again after
 * sign-out. An avatar change depends on order: the upload token from requestQINIUUpLoadToken must
 * have arrived before upLoadQINIUDataImage uses it. The uploaded key then goes to
 * modifyUserAvatar, which broadcasts the new head URL and stores it in YoActivity and the local
 * SQLite row.
 */
package com.evrefen.android.Presenters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Beans.QINIUUploadTokenBean;
import com.evrefen.android.Beans.TemportyTokenBean;
import com.evrefen.android.Beans.UpdateUserInformationBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.QiniuUpLoadUtils;
import com.evrefen.android.Views.Fragments.PersonalCenterView;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 个人中心请求数据
 */
public class PersonalCenterPresenter implements BasePresenter {
    /**
     * Static so the static receiver below can reach it; each new presenter overwrites it with the
     * latest fragment.
     */
    static PersonalCenterView view;
    PersonalCenterModel model;
    /**
     * Stays null until the upload-token response has been parsed.
     */
    private String uploadQINIUToken;
    public PersonalCenterPresenter(PersonalCenterView view) {
        this.view = view;
        model = new PersonalCenterModel();
    /*初始化逻辑*/
        init();
    }

    /**
     * 有网时显示已登录用户信息，如果需要临时token 那么就刷新token；无网时显示无网内容
     */
    public void init() {

        if (YoActivity.isNetConnected) {
            //如果登录了,就显示用户信息
            if (!YoActivity.username.equals("")) {
                view.setUserName(YoActivity.username);
                view.updateUserHeadInformations(YoActivity.userHeadInformations);
            }
            //如果isNeedTempToken为true 请求临时Token
            if (YoActivity.isNeedTempToken) {
                requestTempToken();
                // The flag is cleared right after the request is sent, so a repeated init does not
                // request again while the first request is in flight.
                YoActivity.isNeedTempToken = false;
            }
            //获取七牛上传Token
            requestQINIUUpLoadToken();
            //隐藏无网模块，显示内容
            view.getNoNet().setVisibility(View.GONE);
            view.getPersonalcenterContentlayout().setVisibility(View.VISIBLE);
        } else {
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getPersonalcenterContentlayout().setVisibility(View.GONE);
        }

    }

    /**
     * 请求临时token
     */
    public void requestTempToken() {
        model.requestTemporaryToken(YoApplication.requestTemportyUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.i("错误提示", "请求临时token错误");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                // The body is parsed only when NetworkUtils.analyzeDataTools accepts it.
                if (NetworkUtils.analyzeDataTools(s, PersonalCenterPresenter.this)) {
                    //解析成JavaBean
                    Gson gson = new Gson();
                    TemportyTokenBean temportyTokenBean = gson.fromJson(s, TemportyTokenBean.class);
                    // The new token replaces YoActivity.userToken, which modifyUserAvatar later
                    // sends as "Token".
                    YoActivity.userToken = temportyTokenBean.getResponseData().getTemporaryToken();
                    YoActivity.isNeedTempToken = false;
                }
            }
        });
    }

    /**
     * 请求上传七牛头像Token的数据
     */
    private void requestQINIUUpLoadToken() {
        // "evrefen-user-heads" is sent as the spaceName form field.
        model.requestUploadQINIUToken(YoApplication.uploadQINIUUploadUrl, "evrefen-user-heads", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                if (NetworkUtils.analyzeDataTools(s, PersonalCenterPresenter.this)) {
                    Gson gson = new Gson();
                    QINIUUploadTokenBean responseObject = gson.fromJson(s, QINIUUploadTokenBean.class);
                    uploadQINIUToken = responseObject.getResponseData().getToken();
                }
            }
        });
    }

    /**
     * 上传头像数据
     */
    public void upLoadQINIUDataImage(File file) {
        // The key s is forwarded to modifyUserAvatar only when responseInfo reports success.
        QiniuUpLoadUtils.getSingleton().uoloadFile(file, uploadQINIUToken, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                // A null responseInfo is treated the same as a failed upload.
                if (responseInfo == null || !responseInfo.isOK()) {
                    Log.i("错误提示", "上传头像失败");
                    return;
                }
                Log.i("上传头像成功", s);
                //更新服务器的头像数据
                modifyUserAvatar(s);
            }
        });
    }

    /**
     * 更新用户信息
     */
    public void modifyUserAvatar(final String userAvatar) {
        // userAvatar is the key returned by the Qiniu upload; the server answers with the
        // resulting head URL.
        model.modifyUserAvatar(YoApplication.modifyUserInformationUrl, userAvatar, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.i("错误提示", "更新用户头像接口出错");
            }

            @Override
            public void onResponse(String s, int i) {
                if (NetworkUtils.analyzeDataTools(s, PersonalCenterPresenter.this)) {
                    Log.i("更新用户信息成功", s);
                    Gson gson = new Gson();
                    UpdateUserInformationBean updateUserInformationBean = gson.fromJson(s, UpdateUserInformationBean.class);
                    // The action "updateuserinformation" with type "updateInformation" matches the
                    // first case of the receivers in this package, which redraw the head image.
                    Intent intent = new Intent("updateuserinformation");
                    intent.putExtra("type", "updateInformation");
                    intent.putExtra("headUrl", updateUserInformationBean.getResponseData().getHeadImag());
                    view.getContext().sendBroadcast(intent);
                    // The static cache and the SQLite row are updated after the broadcast, so
                    // later screens and the next login read the new head URL.
                    YoActivity.userHeadInformations = updateUserInformationBean.getResponseData().getHeadImag();
                    // The local row is looked up by YoActivity.userId parsed as an int.
                    LocalUserInformationEntity localUserInformationEntity = ((YoActivity) view.getActivity()).obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
                    localUserInformationEntity.setUserHead(updateUserInformationBean.getResponseData().getHeadImag());
                    ((YoActivity) view.getActivity()).obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao().update(localUserInformationEntity);
                }
            }
        });
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Only code "501" opens LoginView, and only once until YoApplication.isShowReLogin is
        // reset; the message is ignored.
        if (errorCode.equals("501") && !YoApplication.isShowReLogin) {
            Intent intent = new Intent(view.getContext(), LoginView.class);
            view.startActivity(intent);
            YoApplication.isShowReLogin = true;
        }
    }

    /**
     * 本地的广播接收者
     */

    public static class PersonalCenterPresenterBroadCasr extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            // A type that matches no case falls through the switch and does nothing.
            switch (type) {
                case "updateInformation":
                    String headUrl = intent.getStringExtra("headUrl");
                    // view is null until a PersonalCenterPresenter has been constructed, so
                    // broadcasts before that are dropped.
                    if (view != null) {
                        view.updateUserHeadInformations(headUrl);
                    }
                    break;
                case "updateInformationandname":
                    String headUrls = intent.getStringExtra("headUrl");
                    String username = intent.getStringExtra("username");
                    if (view != null) {
                        view.updateUserHeadInformations(headUrls);
                        view.setUserName(username);
                    }
                    break;
                case "out":
                    if (view != null) {
                        //如果退出登录 那么设置好用户名 恢复默认头像
                        view.updateUserHeadToDefault();
                        view.setUserName("未登录");
                        // Rerunning init after sign-out requests a new temporary token because
                        // sign-out sets YoActivity.isNeedTempToken to true.
                        view.presenter.init();
                    }
                    break;
                case "displayRedPoint":
                    intent.getStringExtra("redPoint");
                    break;
            }
        }
    }

}
