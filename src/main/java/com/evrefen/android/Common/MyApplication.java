/*
 * Application class that, at startup, registers the network-state receiver, opens the encrypted
 * greenDAO database and registers the app with the WeChat SDK. It also holds the server URL
 * constants and exposes the DaoSession and WeChat API to the rest of the app. Logout empties the
 * status and user tables before sending the user to the login screen.
 */
package com.evrefen.android.Common;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.evrefen.android.Entitys.DaoMaster;
import com.evrefen.android.Entitys.DaoSession;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.View.LoginSignActivity;
import com.mob.MobApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.greendao.database.Database;

public class MyApplication extends MobApplication{

    private DaoSession daoSession;

    /**
     * Both roots read the same evrefen.server system property and differ only in the fallback, so
     * setting the property points both at one server.
     */
    public static final String testService = System.getProperty("evrefen.server", "http://203.0.113.20/");
    public static final String service = System.getProperty("evrefen.server", "http://203.0.113.10/");
    public static final String gifService = "http://gif-files.example/";
    public static final String imageService = "http://image-files.example/";
    public static final String oldGifUrl = "http://gif-files.example/";

    public static final String USER_PIN_HEADS = "http://user-pin-heads.example/";
    public static final String USER_HEADS = "http://user-heads.example/";//AVATAR
    /**
     * Built once at class load by appending a path to service, so the root must end with a slash;
     * for example, URL_LOGIN is that root followed by user/login.
     */
    public static final String URL_CHOSEN_LIST_DATA = service + "home/greatestHitsList";
    public static final String URL_LOGIN = service + "user/login";
    public static final String URL_SIGN = service + "user/regist";
    public static final String URL_REQUEST_INDENTIFYCODE = service + "user/sendMessage";
    public static final String URL_REQUEST_VOICE_INDENTIFYCODE = service + "user/sendVoiceMessage";
    public static final String URL_SUPPLEMENT_USER_INFORMATION = service +"user/addUserInfo";
    public static final String URL_THIRD_LOGIN = service + "user/thirdPartyLogin";

    IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        NetOberverBroadCastReceiver.registerNetworkStateReceiver(getApplicationContext());
        initDataBase();

        msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);

        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    /**
     * 退出登录,清除保存的数据
     * @param context context
     */
    public void exitOut(Context context){
        clearAllUserInformation();
        Intent intent = new Intent(context,LoginSignActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("viewType","LOGIN");
        startActivity(intent);
    }

    /**
     * 清除本地数据库用户信息
     */
    public void clearAllUserInformation() {
        UserEntDao userDao = getDaoSession().getUserEntDao();
        LocalStatusEntDao statusDao = getDaoSession().getLocalStatusEntDao();

        statusDao.deleteAll();
        userDao.deleteAll();
    }

    /**
     * 设置数据库
     */
    public void initDataBase() {
        try {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "evrefen-db");
            // The database is opened with a password, so the same password is needed to read it
            // later. Exceptions are printed and swallowed, which leaves daoSession null and
            // getDaoSession returning null.
            Database db = helper.getEncryptedWritableDb("YOUR_DB_PASSWORD"); //加密
            daoSession = new DaoMaster(db).newSession();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in the earliest hook so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(base);
    }

    public DaoSession getDaoSession(){ return daoSession; }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        NetOberverBroadCastReceiver.unRegisterNetworkStateReceiver(this);
        super.onTerminate();
    }
}
