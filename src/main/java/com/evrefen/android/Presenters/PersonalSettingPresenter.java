/*
 * Backs the settings screen, with three booleans mirroring toggles stored in the user's local
 * SQLite row. The constructor reads that row once through initPushAndOther to seed the booleans
 * and the view. Each click writes the flipped value to the database, then redraws the toggle, then
 * flips the boolean. signOut posts the user token to the server and, after a 200 response, removes
 * the local row and resets YoActivity. It then broadcasts type "out" and closes the screen. The
 * view is kept statically so the nested receiver can update its head image.
 */
package com.evrefen.android.Presenters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Models.PersonalSettingModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.PersonalSettingView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 个人设置的请求数据
 */
public class PersonalSettingPresenter implements BasePresenter {
    /**
     * Static so the nested static receiver can reach it; each constructor overwrites it.
     */
    static PersonalSettingView view;
    PersonalSettingModel model;
    /**
     * These flags start false and become true only if the stored row says so, e.g. a row with
     * getAcceptPushMessage() true sets currentAcceptMessageStatus to true.
     */
    private boolean currentAcceptMessageStatus = false;//当前是否打开接收推送信息的权限
    private boolean currentAutoSaveImageStatus = false;//当前是否打开自动保存图片的权限
    private boolean currentOnlyWifiLoadImage = false;//当前是否打开仅在WiFi下加载图片

    public PersonalSettingPresenter(PersonalSettingView view) {
        this.view = view;
        model = new PersonalSettingModel();
        //查询是否接受推送信息
        initPushAndOther();
    }

    /**
     * 初始化推送消息以及其他功能模块
     */
    public void initPushAndOther() {
        //查询数据库
        LocalUserInformationEntity localUserInformationEntity = view.obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
        //是否接受推送信息
        if (localUserInformationEntity.getAcceptPushMessage()) {
            //设置状态为已开启
            view.setAcceptPushMessage();
            // The row is read once here; the flags then track the database only through the click
            // handlers below.
            currentAcceptMessageStatus = true;
        } else {
            view.setUnAccpetPushMessage();
        }

        //是否只在WiFi下加载图片
        if (localUserInformationEntity.getOnlyLoadPicturesUnderWIFI()) {
            view.setOnlyWifiLoadImage();
            currentOnlyWifiLoadImage = true;
        } else {
            view.setUnOnlyWifiLoadImage();
        }

        //是否保存图片到本地
        if (localUserInformationEntity.getPictureIsAutomaticallySavedToTheLocal()) {
            view.setAutoSaveLocalImage();
            currentAutoSaveImageStatus = true;
        } else {
            view.setUnAutoSaveLocalImage();
        }
    }

    /**
     * 推送设置点击，切换接收推送信息
     */
    public void pushSettingClick() {
        // A fresh row is read so the other stored settings keep their latest values when the whole
        // entity is updated.
        LocalUserInformationEntity localUserInformationEntity = view.obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
        // Stores the opposite of the current flag, e.g. false stores true, the view shows
        // "accepted", and the flag then becomes true.
        localUserInformationEntity.setAcceptPushMessage(!currentAcceptMessageStatus);
        view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao().update(localUserInformationEntity);
        if (currentAcceptMessageStatus) {
            view.setUnAccpetPushMessage();
        } else {
            view.setAcceptPushMessage();
        }
        // The flag is flipped last because the branch above must still see the old value to choose
        // which state to draw.
        currentAcceptMessageStatus = !currentAcceptMessageStatus;
    }

    /**
     * 切换自动保存图片到本地
     */
    public void autoSaveImageTolocalClick() {
        //如果已经开启自动保存图片 那么关闭UI显示
        if (currentAutoSaveImageStatus) {
            //更新数据库
            updateAutoSaveImageStatusInSqlite(false);
            // The database is written before the view and the flag change, so a crash in the
            // update leaves the UI showing the old state.
            view.setUnAutoSaveLocalImage();
            currentAutoSaveImageStatus = false;
        } else {
            updateAutoSaveImageStatusInSqlite(true);
            view.setAutoSaveLocalImage();
            currentAutoSaveImageStatus = true;
        }
    }

    /**
     * 切换仅在WiFi状态下加载图片
     */
    public void onlyWifiLoadImageClick() {
        // Same pattern as autoSaveImageTolocalClick: database first, then view, then the in-memory
        // flag.
        if (currentOnlyWifiLoadImage) {
            //关闭UI显示
            updateOnlyWifiLoadImageInSqlite(false);
            view.setUnOnlyWifiLoadImage();
            currentOnlyWifiLoadImage = false;
        } else {
            updateOnlyWifiLoadImageInSqlite(true);
            view.setOnlyWifiLoadImage();
            currentOnlyWifiLoadImage = true;
        }
    }

    /**
     * 在数据库更新自动保存图片到本地信息
     */
    public void updateAutoSaveImageStatusInSqlite(boolean updateStatus) {
        // Each update reloads the row by the numeric userId so only the one column changes.
        LocalUserInformationEntity localUserInformationEntity = view.obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
        localUserInformationEntity.setPictureIsAutomaticallySavedToTheLocal(updateStatus);
        view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao().update(localUserInformationEntity);
    }

    /**
     * 更新数据库仅WiFi下加载图片信息
     */
    public void updateOnlyWifiLoadImageInSqlite(boolean updateStatus) {
        LocalUserInformationEntity localUserInformationEntity = view.obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
        localUserInformationEntity.setOnlyLoadPicturesUnderWIFI(updateStatus);
        view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao().update(localUserInformationEntity);
    }

    /**
     * 退出功能
     */
    public void signOut() {
        // The current YoActivity.userToken identifies the session being ended.
        model.loginOut(YoApplication.loginOut, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.i("错误提示", "登出报错");
            }

            @Override
            public void onResponse(String s, int i) {
                if (NetworkUtils.analyzeDataTools(s, PersonalSettingPresenter.this)) {
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    // Cleanup runs only when analyzeDataTools accepts the response and the parsed
                    // responseCode is also 200.
                    if (baseBean.getResponseCode() == 200) {
                        //删除自动登录的数据
                        view.obtainApplication().obtainSQLiteObject().deleteLocalUserInformation(Integer.parseInt(YoActivity.userId));
                        //初始化自己的信息
                        YoActivity.initAllData();
                        // Set after initAllData so the flag is true when the personal center
                        // receiver reruns init.
                        YoActivity.isNeedTempToken = true;
                        //广播退出
                        Intent intent = new Intent("updateuserinformation");
                        intent.putExtra("type", "out");
                        // Type "out" makes PersonalCenterPresenter's receiver show the default
                        // head image and the name "未登录" and fetch a guest's temporary token.
                        view.sendBroadcast(intent);
                        // The settings activity closes before the toast is shown, and the toast
                        // uses the activity as its context.
                        view.finish();
                        Toast.makeText(view, "退出登录成功", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * 更新用户头像信息广播
     */
    public static class PersonalCenterPresenterBroadCasr extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            // Only "updateInformation" is handled here; every other type, including "out", is
            // ignored by this receiver.
            switch (type) {
                case "updateInformation":
                    String headUrl = intent.getStringExtra("headUrl");
                    view.updateUserHeadInformations(headUrl);
                    break;
            }
        }
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String code, String message) {
        // Only code "501" opens LoginView, once until YoApplication.isShowReLogin is reset; the
        // message is not used.
        if (code.equals("501")&&!YoApplication.isShowReLogin) {
            Intent intent = new Intent(view, LoginView.class);
            view.startActivity(intent);
            YoApplication.isShowReLogin = true;
        }
    }
}
