/*
 * Fills in the post-sign-up profile screen for a user created directly in the stub server: a name,
 * a picked and uploaded head image, a sex and a place chosen in a dialog. After complete is
 * tapped, the screen finishes with result 1. The server record then holds each value, with the
 * head stored under userheads/.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import server.State;
import server.StubServer;

public class SupplementUserInformationActivityTest extends AccountTest {

    @Test
    public void theProfileTakesAnUploadedHeadNamePlaceAndSexThenAnswersOne() throws Exception {
        // as after sign-up and the code check: the new user's id is known, there is no token yet
        State.User u = StubServer.state().newUser();
        // The phone is set only on the server record; BaseActivity.userId is the only login state
        // the screen receives.
        u.phoneNum = "13900000009";
        BaseActivity.userId = u.userId;
        SupplementUserInformationActivity profile = launch(intent(SupplementUserInformationActivity.class));
        type(profile, R.id.fillinformation_username_edittext, "小新");
        // With only the name typed, complete stays disabled.
        assertFalse(profile.findViewById(R.id.fillinformation_complete_button).isEnabled());

        // Permissions are granted first so that tapping the head starts the image picker for a
        // result.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.fillinformation_userhead);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File head = new File(app().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(head)) {
            // An 8×8 blank PNG in the cache directory is used as the picked head.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(head)));
        // The upload reports through the log tag qiniu, and its first message must say it
        // succeeded.
        waitFor(() -> !ShadowLog.getLogsForTag("qiniu").isEmpty());
        assertEquals("Upload Success", ShadowLog.getLogsForTag("qiniu").get(0).msg);

        click(profile, R.id.fillinformation_sex_textview);
        // After one tap the sex field reads 女.
        assertEquals("女", ((TextView) profile.findViewById(R.id.fillinformation_sex_textview)).getText().toString());
        click(profile, R.id.fillinformation_location_edittext);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the dialog's confirm posts before the place label is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The place comes from the dialog's default selection, so it is read back rather than
        // fixed, then compared with the server record.
        String place = ((TextView) profile.findViewById(R.id.fillinformation_location_edittext)).getText().toString();
        click(profile, R.id.fillinformation_complete_button);

        waitFor(profile::isFinishing);
        assertEquals(1, shadowOf(profile).getResultCode());
        assertEquals("小新", u.cname);
        assertEquals("女", u.gender);
        assertEquals(place, u.address);
        assertTrue(u.headImag.startsWith("Android-"));
        assertTrue(StubServer.state().files.containsKey("userheads/" + u.headImag));
    }
}
