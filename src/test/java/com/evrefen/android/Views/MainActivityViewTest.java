/*
 * Checks two start-up paths of the main screen. In the first, the version-update dialog downloads
 * the new APK into external storage. In the second, the server does not answer at all, and the
 * headline tab shows its no-network layout until a retry succeeds.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.HeadLineViewTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MainActivityViewTest extends ProgramTest {

    @Test
    public void theUpdateDialogShowsTheNewVersionsNotesAndDownloadsItsApk() throws Exception {
        mainScreen();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题，新增表情分类", ((TextView) dialog.findViewById(R.id.updata_content_one)).getText().toString());

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // The download is expected here, and waiting for the file and then the toast lets the
        // background download finish before the bytes are compared.
        File apk = new File(Environment.getExternalStorageDirectory(), "Evrefen/EvrefenApk/evrefen-1.1.apk");
        waitFor(apk::isFile);
        waitFor(() -> "后台开始下载".equals(ShadowToast.getTextOfLatestToast()));
        // Fetches the same APK directly from the server named by the evrefen.server property, so
        // the saved copy must match it byte for byte.
        byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("evrefen.server") + "apk/evrefen-1.1.apk").build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void withNoAnswerToTheTokenRequestTheTabsStillShowAndTheHeadlinesLoadOnRetry() throws Exception {
        // Starting and at once stopping the server leaves nothing to answer the token request.
        StubServer.start().stop();
        MainActivityView main = mainScreen();
        waitFor(() -> main.findViewById(R.id.chosen_card_swipyrefreshlayout) != null);
        // The no-network layout and its retry button sit beside the refresh layout under the same
        // parent.
        View headlines = (View) main.findViewById(R.id.chosen_card_swipyrefreshlayout).getParent();
        waitFor(() -> headlines.findViewById(R.id.no_net_layout).getVisibility() == View.VISIBLE);

        StubServer.start();
        headlines.findViewById(R.id.no_net_retry_button).performClick();
        // Ten headlines after the retry show that the list loads once the server is back.
        assertEquals(10, HeadLineViewTest.headlines(main).getAdapter().getItemCount());
    }
}
