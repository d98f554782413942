/*
 * Holds process-wide static state and helpers: settings flags, a slot for the local-status DAO,
 * date formatting, and wrappers that post phone-verification requests through NetworkUtils.post.
 * The SMS and voice helpers build the same two-field form (serviceType, phoneNum) and differ only
 * in the URL the caller passes. submitSmsVerification forwards a map the caller has built,
 * unchanged. clearAllUserInformation logs the user out on this device: it deletes every stored
 * UserEnt row through the application's DAO session, then opens LoginSignActivity in login mode as
 * a fresh task.
 */
package com.evrefen.android.Utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.View.LoginSignActivity;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 这里边放着一些全局公用的数据和方法
 */
public class CommentUtils {
    /**
     * 访问本地状态信息所使用的Dao
     */
    public static LocalStatusEntDao localStatusDao;

    /**
     * 设置界面中需要用得到了字段
     */
    public static boolean isSaveToLocal=false;
    /**
     * These static flags start false and are shared by every caller in the process; this class
     * does not persist them, so they return to their initial values when the process restarts.
     */
    public static boolean isAcceptPush=false;
    public static boolean isWifiOnly=false;
    public static String channelId="";
    /**
     * 时间戳转成yyyy-MM-dd格式
     */
    public static String dateToString(long time) {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe. The
        // long is boxed and read as epoch milliseconds in the device's default time zone, so
        // 86400000 gives 1970-01-02 when that zone is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(time);
        return date;
    }

    /**
     * 请求验证码
     * @param url 请求的网络连接
     * @param type 验证码使用场景
     * @param phoneNum 用户手机账户
     * @param mCallback 请求的调用
     */
    public static void requestSMSVerificationCode(String url, String type, String phoneNum, Callback mCallback){
        // The form has exactly two fields; the server tells the use case apart by serviceType.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceType", type);
        paramsMap.put("phoneNum", phoneNum);
        NetworkUtils.post(url, paramsMap,mCallback);
    }

    /**
     * 从服务端请求语音验证码
     * @param url
     * @param type
     * @param phoneNum
     * @param mCallback
     */
    public static void requestVoiceIndentifyCode(String url, String type, String phoneNum, Callback mCallback){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceType", type);
        paramsMap.put("phoneNum", phoneNum);
        // The parameters are identical to the SMS request, so only the url decides whether a voice
        // code or a text code is sent.
        NetworkUtils.post(url, paramsMap,mCallback);
    }

    /**
     * 向服务端提交短信验证
     * @param url
     * @param paramsMap
     * @param mCallback
     */
    public static void submitSmsVerification(String url, HashMap<String, String>paramsMap, Callback mCallback){
        NetworkUtils.post(url,paramsMap,mCallback);
    }
    /**
     * 清空本机上的所有用户身份登录信息，并跳转到登录界面
     */
    public static void clearAllUserInformation(Context activity, Application application){
        // The cast requires the application object to be MyApplication; any other Application
        // subclass throws ClassCastException here.
        UserEntDao userEntDao=((MyApplication)application).getDaoSession().getUserEntDao();
        //清空登录的用户的身份信息
        userEntDao.deleteAll();
        //跳转界面到登录注册界面
        Intent intent=new Intent(activity, LoginSignActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task, so the
        // login screen becomes the only one and Back cannot return to a logged-in page; NEW_TASK
        // also permits a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This extra asks LoginSignActivity to open in its login mode rather than registration.
        intent.putExtra("viewType","LOGIN");
        activity.startActivity(intent);
    }



}
