/*
 * Broadcasts four push-service actions in a fixed order with the extras a receiver reads, runs the
 * main looper, then checks the log lines written under the MyReceiver and TalkReceiver tags. Each
 * tag must hold exactly seven lines, with five of them checked at fixed positions, so changing the
 * send order or a receiver's logging breaks the test.
 */
package com.evrefen.android.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evrefen.android.AppTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class JPushNotificationReceiverUtilsTest extends AppTest {

    static List<String> logs(String tag) {
        // Messages are trimmed so surrounding whitespace or newlines in a logged line do not break
        // the comparisons.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg.trim()).collect(Collectors.toList());
    }

    @Test
    public void bothDeclaredReceiversTakeEachOfThePushServicesBroadcasts() {
        String pkg = app().getPackageName(), extra = "{\"myKey\":\"chosen\"}";
        Intent[] sent = {
                new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"),
                new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.TITLE", "消息")
                        .putExtra("cn.jpush.android.MESSAGE", "内容"),
                new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新表情")
                        .putExtra("cn.jpush.android.ALERT", "快来看").putExtra("cn.jpush.android.EXTRA", extra),
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra)};
        // The package name is added as a category and set as the target package, so delivery stays
        // inside this app and reaches only receivers whose filters accept that category.
        for (Intent push : sent) app().sendBroadcast(push.addCategory(pkg).setPackage(pkg));
        // Broadcasts are delivered on the main looper, so it must run before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();

        for (String tag : new String[]{"MyReceiver", "TalkReceiver"}) {
            List<String> log = logs(tag);
            // The log goes into the message so a wrong count shows what was written; indexes 2 and
            // 4 are counted but not checked.
            assertEquals(tag + ": " + log, 7, log.size());
            assertEquals("JPush用户注册成功", log.get(0));
            assertEquals("接受到推送下来的自定义消息", log.get(1));
            // Index 3 comes from the third broadcast's notification title, and index 5 echoes its
            // JSON extra unchanged.
            assertEquals("title : 新表情", log.get(3));
            assertEquals("extras : " + extra, log.get(5));
            assertEquals("用户点击打开了通知", log.get(6));
        }
    }
}
