/*
 * Checks user 1's settings screen. The three switches start from the stored local status, and
 * turning push off updates both the stub user and the stored status. The save-photo switch changes
 * the stored status and CommentUtils.isSaveToLocal. The cache size is measured and cleared, and
 * account safety opens AccountSetting.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.LocalStatusEnt;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import server.StubServer;

public class MySettingTest extends OldAppTest {

    /**
     * Reads the first LocalStatusEnt row.
     */
    static LocalStatusEnt myStatus() {
        return ((MyApplication) app()).getDaoSession().getLocalStatusEntDao().queryBuilder().build().list().get(0);
    }

    @Test
    public void switchesFollowMyStoredStatusAndChangeItAndTheCacheIsMeasuredAndCleared() throws Exception {
        logIn();
        File cached = new File(app().getCacheDir(), "picture.bin");
        // 2048 bytes of cache are shown as 2.00KB, that is 2048 / 1024 with two decimals.
        Files.write(cached.toPath(), new byte[2048]);
        MySetting setting = launch(new Intent(app(), MySetting.class));
        CompoundButton push = (CompoundButton) setting.findViewById(R.id.mysetting_accept);
        CompoundButton save = (CompoundButton) setting.findViewById(R.id.mysetting_savephoto);
        assertTrue(push.isChecked() && save.isChecked() && ((CompoundButton) setting.findViewById(R.id.mysetting_wifionly)).isChecked());
        assertEquals("2.00KB", ((TextView) setting.findViewById(R.id.mysetting_cache_value)).getText().toString());

        // The registration id is delivered first, so the push change below sends it to the server
        // as channelId.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1")
                .addCategory(app().getPackageName()).setPackage(app().getPackageName())); // as the push service registers the app
        idle();
        // Turning push off is saved asynchronously, and the stub shows it as isPush 2.
        push.setChecked(false);
        waitFor(() -> !myStatus().getIsAcceptPush());
        assertEquals(2, StubServer.state().users.get(1).isPush);
        assertEquals("reg-1", StubServer.state().users.get(1).channelId);
        save.setChecked(false);
        // The save-photo switch updates storage at once, with no wait needed.
        assertFalse(myStatus().getIsSavePhotoToImg());
        assertFalse(CommentUtils.isSaveToLocal);

        setting.findViewById(R.id.mysetting_clear_cache).performClick();
        // Clearing deletes the cached file and resets the label to 0B.
        assertEquals("0B", ((TextView) setting.findViewById(R.id.mysetting_cache_value)).getText().toString());
        assertFalse(cached.exists());
        idle();
        setting.findViewById(R.id.mysetting_account_safety).performClick();
        assertEquals(AccountSetting.class.getName(), nextStarted().getComponent().getClassName());
    }
}
