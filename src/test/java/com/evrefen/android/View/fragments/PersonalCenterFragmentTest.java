/*
 * Seeds the stub server with a saved head and a signature, logs in and walks the personal tab of
 * the older main screen. It covers the profile texts and counts, opening messages, replacing the
 * head picture from the gallery and the recommend share. Server state is changed before the login
 * so the tab shows it once it loads. The head upload is checked by comparing the bytes stored on
 * the stub server with the file handed back.
 */
package com.evrefen.android.View.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evrefen.android.R;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.MessageActivity;
import com.evrefen.android.View.OldAppTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import server.State;
import server.StubServer;

public class PersonalCenterFragmentTest extends OldAppTest {

    @Test
    public void showsMeMyCountsAndNewMessagesAndChangesMyHeadAndRecommends() throws Exception {
        State.Head head = new State.Head();
        head.userId = 1;
        head.frontHair = head.backHair = "";
        // This one saved head is what makes the album count below read 1.
        StubServer.state().heads.add(head);
        StubServer.state().users.get(1).signature = "你好";
        MainActivity main = mainScreen(logIn());
        main.findViewById(R.id.layout_bottom_indicator_personalcenter).performClick();
        waitFor(() -> text(main, R.id.personal_username).equals("小明"));
        assertEquals("你好", text(main, R.id.personal_usersign));
        assertEquals("1", text(main, R.id.self_album_amount));
        assertEquals("0", text(main, R.id.self_share_amount));
        // The message badge reads 2 before the message screen is opened.
        assertEquals("2", text(main, R.id.personal_message_amount));

        main.findViewById(R.id.personal_mymessage_layout).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening the message screen hides the unread badge on this tab.
        assertEquals(View.GONE, main.findViewById(R.id.personal_message_amount).getVisibility());

        // a new head from the gallery
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted above, the head row is expected to start a pick request for
        // a result.
        main.findViewById(R.id.personal_head_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), picture(0x2080d0, "png"));
        // Returns the temporary PNG file as the gallery's answer with RESULT_OK, which starts the
        // upload.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        State.User me = StubServer.state().users.get(1);
        // The user's head name changes once the upload is saved, so the test waits for it to
        // differ from its earlier value. It then compares the bytes stored under the userheads/
        // prefix with the file's bytes.
        waitFor(() -> !me.headImag.equals("Android-1514736000001"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.state().files.get("userheads/" + me.headImag));

        main.findViewById(R.id.personal_recommendus_layout).performClick();
        shareTo("微信");
        waitFor(() -> ShadowLog.getLogsForTag("微信分享").size() == 1);
        // The share must go out with this app's package name in the link that ShareSDK logs.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("apkName=com.evrefen.android"));
    }
}
