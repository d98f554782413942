/*
 * Starts the older main screen after logging in, follows it to the update screen and taps
 * download. The download URL is built from the evrefen.server system property. The fetched package
 * fails the signature check, which is logged under the tag 下载, so no APK is kept, no installer
 * starts and the screen finishes.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.evrefen.android.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class UpdataActivitiyTest extends OldAppTest {

    @Test
    public void theNewVersionIsDownloadedFromTheServerAndAPackageNotSignedLikeTheAppIsNotInstalled() throws Exception {
        launch(logIn()); // the older main screen asks for the version: the server's code 2 is newer than the app's
        Intent next = nextStarted();
        assertEquals(UpdataActivitiy.class.getName(), next.getComponent().getClassName());
        // The base and apk/evrefen-1.1.apk are joined with nothing between them, so the property
        // must end in a slash for this to match.
        assertEquals(System.getProperty("evrefen.server") + "apk/evrefen-1.1.apk", next.getStringExtra("downloadurl"));
        UpdataActivitiy update = launch(next);
        assertEquals("修复若干问题，新增表情分类", ((TextView) update.findViewById(R.id.updata_content_one)).getText().toString());
        update.findViewById(R.id.updata_button).performClick();
        // Waits for the first download log line, which carries the reason the package was refused.
        waitFor(() -> !ShadowLog.getLogsForTag("下载").isEmpty());
        assertEquals("package signature does not match the installed app", ShadowLog.getLogsForTag("下载").get(0).msg);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "evrefen.apk").exists());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(true, update.isFinishing());
    }
}
