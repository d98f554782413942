/*
 * Settings screen that shows the cache size and three switches: accept push, Wi-Fi only and save
 * photo to local. Their states are read from and written to the LocalStatusEnt rows of
 * BaseActivity.userId. onCreate binds the views, fills the cache label, gets the DAO, and sets the
 * switches from the database. Only then does it register the change listeners, so those first
 * setChecked calls write nothing and send nothing. The Wi-Fi and photo switches update the
 * database and a CommentUtils flag at once. The push switch posts to the server first and writes
 * the database only on a 200 reply.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Bean.CommentBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.LocalStatusEnt;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.DataCleanManager;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MySetting extends AutoLayoutActivity {
    //设置界面修改网址
    private String pushStatusChangeUrl = MyApplication.service + "user/setMessagePushState";
    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.mysetting_account_safety)
    RelativeLayout mysettingAccountSafety;
    @BindView(R.id.mysetting_message_push)
    RelativeLayout mysettingMessagePush;
    @BindView(R.id.mysetting_save_photo_to_local)
    RelativeLayout mysettingSavePhotoToLocal;
    @BindView(R.id.mysetting_wifi_only)
    RelativeLayout mysettingWifiOnly;
    @BindView(R.id.mysetting_clear_cache)
    RelativeLayout mysettingClearCache;
    @BindView(R.id.mysetting_cache_value)
    TextView mysettingCacheValue;
    @BindView(R.id.mysetting_accept)
    Switch mysettingAccept;
    @BindView(R.id.mysetting_savephoto)
    Switch mysettingSavephoto;
    @BindView(R.id.mysetting_wifionly)
    Switch mysettingWifionly;
    /**
     * Assigned in onCreate from the application's DAO session and nulled in onDestroy.
     */
    LocalStatusEntDao statusEntDao;
    //推送开关回退时不再触发网络请求
    private boolean revertingPush;
    //本地存储设置状态
    private List<LocalStatusEnt> dataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysetting);
        ButterKnife.bind(this);
        //设置缓存数量
        setCacheAmount();
        // Must be set before initSettingStatus(), which queries through it; setCacheAmount() above
        // does not use it.
        statusEntDao = ((MyApplication) getApplication()).getDaoSession().getLocalStatusEntDao();
        //初始化个状态
        initSettingStatus();
        //初始化改变设置状态监听
        initSettingChangeListener();
    }

    @Override
    protected void onDestroy() {
        // The push request callback may still arrive after this point, which is why onError checks
        // mysettingAccept for null and the push database method can fetch its own DAO.
        super.onDestroy();
        loginsignBackbtnImageview = null;
        loginsignTitleTextview = null;
        mysettingAccountSafety = null;
        mysettingMessagePush = null;
        mysettingSavePhotoToLocal = null;
        mysettingWifiOnly = null;
        mysettingClearCache = null;
        mysettingCacheValue = null;
        statusEntDao = null;
        mysettingAccept = null;
        mysettingSavephoto = null;
        mysettingWifionly = null;
        dataList = null;
        System.gc();
    }

    /**
     * 初始化设置选项的点击监听
     */
    private void initSettingChangeListener() {
        // Checked maps to isPush "1" and unchecked to "2"; the database is written later, in the
        // response handler, not here.
        mysettingAccept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (revertingPush) {
                    return;
                }
                if (b) {
                    changeAcceptPustStatus("1");
                } else {
                    changeAcceptPustStatus("2");
                }
            }
        });
        // The database row and the CommentUtils.isWifiOnly flag are updated together with no
        // network call.
        mysettingWifionly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    changeWifiOnlyStatusInDb(true);
                    CommentUtils.isWifiOnly = true;
                } else {
                    changeWifiOnlyStatusInDb(false);
                    CommentUtils.isWifiOnly = false;
                }
            }
        });
        // Same pattern as the Wi-Fi switch: database row and CommentUtils.isSaveToLocal change
        // together.
        mysettingSavephoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    changeSavePhotoToLocalStatusInDb(true);
                    CommentUtils.isSaveToLocal = true;
                } else {
                    changeSavePhotoToLocalStatusInDb(false);
                    CommentUtils.isSaveToLocal = false;
                }
            }
        });
    }

    /**
     * 改变接收推送消息状态
     */
    public void changeAcceptPustStatus(final String isPush) {
        // Sends the user id, the requested value, CommentUtils.channelId, a fixed deviceType "3"
        // and the token; the callback runs later and may arrive after onDestroy.
        changePustStatus(pushStatusChangeUrl, String.valueOf(BaseActivity.userId), isPush, CommentUtils.channelId, "3", BaseActivity.token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // The view is null once onDestroy has run, so a late failure skips the toast and
                // the revert.
                if (mysettingAccept == null) {
                    return;
                }
                Toa.displayToastMessage(MySetting.this, "修改推送状态失败");
                // Example: the user turns the switch on, "1" is sent and the request fails.
                // setChecked(false) fires the listener, which sees revertingPush true and returns,
                // so no second request goes out.
                revertingPush = true;
                mysettingAccept.setChecked(!isPush.equals("1"));
                revertingPush = false;
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("改变推送状态结果", response);
                CommentBean commentBean = new Gson().fromJson(response, CommentBean.class);
                // 200 stores the new value. 501 shows a toast and calls exitOut unless the local
                // class name is View.LoginSignActivity. Any other code changes neither the
                // database nor the switch.
                if (commentBean.getResponseCode() == 200) {
                    if (isPush.equals("1")) {
                        changeAccetptPustStatusInDb(true);
                    } else {
                        changeAccetptPustStatusInDb(false);
                    }
                } else if (commentBean.getResponseCode() == 501) {
                    //token已过期
                    if (!getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(MySetting.this, "token已过期，请重新登陆");
                        ((MyApplication) getApplication()).exitOut(MySetting.this);

                    }
                }
            }
        });
    }

    /**
     * 改变数据库中设置状态
     */
    public void changeAccetptPustStatusInDb(boolean accept) {
        // Falls back to the application's DAO when statusEntDao is already null, so a response
        // arriving after onDestroy can still be stored.
        LocalStatusEntDao dao = statusEntDao != null ? statusEntDao : ((MyApplication) getApplication()).getDaoSession().getLocalStatusEntDao();
        dataList = dao.queryBuilder().build().list();
        // Every row whose user id equals BaseActivity.userId is updated, and duplicates too; if no
        // row matches, nothing is written.
        for (LocalStatusEnt data : dataList) {
            if (data.getUserId() == BaseActivity.userId) {
                data.setIsAcceptPush(accept);
                dao.update(data);
            }
        }
    }

    /**
     * 改变数据库中设置状态
     */
    public void changeSavePhotoToLocalStatusInDb(boolean accept) {
        // Uses statusEntDao directly, so it depends on onCreate having set it; it is reached only
        // from the switch listener.
        dataList = statusEntDao.queryBuilder().build().list();
        for (LocalStatusEnt data : dataList) {
            if (data.getUserId() == BaseActivity.userId) {
                data.setIsSavePhotoToImg(accept);
                statusEntDao.update(data);
            }
        }
    }

    /**
     * 改变数据库中设置状态
     */
    public void changeWifiOnlyStatusInDb(boolean accept) {
        dataList = statusEntDao.queryBuilder().build().list();
        for (LocalStatusEnt data : dataList) {
            if (data.getUserId() == BaseActivity.userId) {
                data.setIsOnlyWifi(accept);
                statusEntDao.update(data);
            }
        }
    }


    /**
     * 改变推送状态访问网络
     */
    public void changePustStatus(String url, String userId, String isPush, String channelId, String deviceType, String Token, com.zhy.http.okhttp.callback.Callback callback) {
        // These keys are the form field names the push endpoint receives; the caller's callback is
        // passed through to NetworkUtils.post unchanged.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("isPush", isPush);
        paramsMap.put("channelId", channelId);
        paramsMap.put("deviceType", deviceType);
        paramsMap.put("Token", Token);
        NetworkUtils.post(url, paramsMap, callback);
    }

    /**
     * 初始化查询本地状态设置的状态
     */
    public void initSettingStatus() {
        // Rows for other user ids are skipped. If no row matches, all three switches keep whatever
        // state the layout gave them.
        dataList = statusEntDao.queryBuilder().build().list();
        for (LocalStatusEnt data : dataList) {
            if (data.getUserId() == BaseActivity.userId) {
                // Runs before initSettingChangeListener(), so these setChecked calls reach no
                // listener and trigger no request or database write.
                if (data.getIsAcceptPush()) {
                    changeAcceptPushOpen();
                } else {
                    changeAcceptPushClose();
                }

                if (data.getIsOnlyWifi()) {
                    changeWifiOnlyOpen();
                } else {
                    changeWifiOnlyClose();
                }

                if (data.getIsSavePhotoToImg()) {
                    changeSavePhotoToLocalOpen();
                } else {
                    changeSavePhotoToLocalClose();
                }
            }
        }
    }

    public void changeAcceptPushOpen() {
        mysettingAccept.setChecked(true);
    }

    public void changeAcceptPushClose() {
        mysettingAccept.setChecked(false);
    }

    public void changeWifiOnlyOpen() {
        mysettingWifionly.setChecked(true);
    }

    public void changeWifiOnlyClose() {

        mysettingWifionly.setChecked(false);
    }


    public void changeSavePhotoToLocalOpen() {
        mysettingSavephoto.setChecked(true);
    }

    public void changeSavePhotoToLocalClose() {
        mysettingSavephoto.setChecked(false);
    }

    /**
     * 设置缓存数量
     */
    public void setCacheAmount() {
        // If reading the size throws, the trace is printed and the label keeps its previous text.
        try {
            String cacheValue = DataCleanManager.getTotalCacheSize(this);
            mysettingCacheValue.setText(cacheValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.loginsign_backbtn_imageview, R.id.mysetting_account_safety, R.id.mysetting_message_push, R.id.mysetting_save_photo_to_local, R.id.mysetting_wifi_only, R.id.mysetting_clear_cache})
    public void onClick(View view) {
        // All six bound ids come here; only three of them have a case.
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.mysetting_account_safety:
                Intent intent = new Intent(this, AccountSetting.class);
                startActivity(intent);
                break;
            // The size is recomputed right after clearing, so the label shows the remaining amount
            // rather than the old one.
            case R.id.mysetting_clear_cache:
                DataCleanManager.clearAllCache(this);
                setCacheAmount();
                Toa.displayToastMessage(this, "清除成功");
                break;
            // The message-push, save-photo and Wi-Fi rows land here and do nothing; their switches
            // are handled by the change listeners.
            default:
                break;
        }
    }
}
