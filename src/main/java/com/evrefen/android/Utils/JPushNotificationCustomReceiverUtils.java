/*
 * Broadcast receiver that sorts JPush intents by action string. A registration stores the
 * registration ID in the shared static CommentUtils.channelId. Custom messages go to
 * processCustomMessage, received notifications are logged field by field, and opened notifications
 * have their extras parsed as JSON. Any other action is only logged.
 */
package com.evrefen.android.Utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

/**
 * JPush 自定义接收器
 */
public class JPushNotificationCustomReceiverUtils extends BroadcastReceiver{
    private static final String TAG = "TalkReceiver";
    /**
     * Created lazily on the first broadcast and kept for later broadcasts delivered to the same
     * receiver instance.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // The constant is on the left of equals, so a null action matches no branch and falls
        // through to the final log line.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
            // Overwrites the static value that other classes read, so the latest registration ID
            // wins.
            CommentUtils.channelId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            //接受到reciever
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            //打开了notifacation，处理业务逻辑
            openNotification(context, bundle);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Reads the title and message text from the bundle. An empty or null title, as judged by
     * StringUtils.isEmpty, is logged as a warning and ends the handling.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.TITLE");
        String messageText = bundle.getString("cn.jpush.android.MESSAGE");
        if (StringUtils.isEmpty(title)) {
            Log.w(TAG, "Unexpected: empty title (friend). Give up");
            return;
        }

    }


    //收到推送通知后，打印通知内容
    private void receivingNotification(Context context, Bundle bundle) {
        // Each value is concatenated into the log line, so a missing key shows up as the text
        // "null".
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.i(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.i(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.i(TAG, "extras : " + extras);
    }



    //当用户点击通知时的处理
    private void openNotification(Context context, Bundle bundle){
        // A null or non-JSON extras string makes the JSONObject constructor throw; the catch logs
        // it and returns.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject extrasJson = new JSONObject(extras);
            // optString returns an empty string rather than throwing when "myKey" is absent.
            String myKey = extrasJson.optString("myKey");
            //通过key_value来获取对应的数据
        } catch (Exception e) {
            Log.i(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }



}
