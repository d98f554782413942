/*
 * Tests the screen shown after an expression is made: keeping it as GIF, still image or video
 * through the "more" sheet, sharing it, and the guest case. openMadeExpression sets up what the
 * maker would have left: a GIF copied from the material library, the static main bitmap and the
 * upload key. It also stores the launched screen and file in the fields that more() and the
 * assertions use, so each logged-in test calls it first.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.MakeAnExpressionPresenter;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MakeAnExpressionSuccessViewTest extends SessionTest {

    /**
     * Set by openMadeExpression, or launched directly for the guest; more() clicks on it.
     */
    private MakeAnExpressionSuccessView success;
    /**
     * The local GIF the screen was launched with; its path is what the save message reports.
     */
    private File gif;

    /** The screen as the maker opens it once its GIF is written, uploaded under key "Android-1" and its main frame kept. */
    private void openMadeExpression() throws Exception {
        logIn("13800000001");
        gif = new File(Environment.getExternalStorageDirectory(), "Evrefen/EvrefenGif/1.gif");
        // The folder may not exist in a fresh storage directory, and Files.copy fails without it.
        gif.getParentFile().mkdirs();
        try (InputStream in = new URL(YoApplication.gifMaterialLibraryUrl + "phiz/1.gif").openStream()) {
            Files.copy(in, gif.toPath());
        }
        // A blank 300 by 300 frame, set before launch because the screen saves it as the still
        // image.
        MakeAnExpressionPresenter.mainBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        success = launch(new Intent(app(), MakeAnExpressionSuccessView.class)
                .putExtra("gifFilePath", gif.getAbsolutePath()).putExtra("gifPath", "Android-1"));
    }

    /** Opens the "more" sheet and taps one of its entries. */
    private void more(int entry) throws Exception {
        success.findViewById(R.id.makeanexpressionsuccess_more_operations).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // Lets the work posted by the click run before the caller checks its result.
        idle();
    }

    @Test
    public void aMadeExpressionIsKeptAsItsGifAndAsAStillImage() throws Exception {
        openMadeExpression();
        more(R.id.layout_more_operations_local);
        waitForSnackbar(success, "成功保存到本地地址:" + gif.getAbsolutePath());
        assertTrue(gif.isFile());
        // A second save must leave no dialog showing, so the sheet closes after each choice.
        more(R.id.layout_more_operations_local);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));

        more(R.id.layout_more_operations_image);
        // Strips the message prefix to get the saved path, which must name a non-empty JPEG built
        // from the main frame.
        String saved = ShadowToast.getTextOfLatestToast().replace("成功保存到本地地址:", "");
        assertTrue(saved.endsWith("_Main.jpg"));
        assertTrue(new File(saved).length() > 0);
    }

    @Test
    public void aMadeExpressionIsKeptThroughFfmpegAsAnH264Video() throws Exception {
        openMadeExpression();
        more(R.id.layout_more_operations_video);
        // String.valueOf turns a missing toast into "null", so startsWith does not throw while
        // nothing has been shown.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("成功保存到本地地址:"));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        // The saved path must hold an MP4 with an H.264 stream.
        waitForH264Mp4(ShadowToast.getTextOfLatestToast().replace("成功保存到本地地址:", ""));
    }

    @Test
    public void sharingAMadeExpressionSendsItsUploadedAddress() throws Exception {
        openMadeExpression();
        success.findViewById(R.id.makeanexpressionsuccess_share_layout).performClick();
        GifShareWindowView window = launch(nextStarted());
        window.findViewById(R.id.share_window_qq).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first ShareSDK log line must carry the uploaded address, built from the pin result
        // library URL and the "Android-1" key, not the local file.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=" + YoApplication.userPinResultLibraryUrl + "Android-1"));
    }

    @Test
    public void sharingAMadeExpressionToQZoneSendsItsUploadedAddressAsTheImageUrl() throws Exception {
        openMadeExpression();
        success.findViewById(R.id.makeanexpressionsuccess_share_layout).performClick();
        GifShareWindowView window = launch(nextStarted());
        window.findViewById(R.id.share_window_qq_zone).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same check holds for QQ Zone: the image URL is the uploaded address.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=" + YoApplication.userPinResultLibraryUrl + "Android-1"));
    }

    @Test
    public void aGuestIsSentToLogInToTipShareOrKeep() throws Exception {
        guest();
        // The GIF path need not exist, because a guest is stopped before any file is used.
        success = launch(new Intent(app(), MakeAnExpressionSuccessView.class).putExtra("gifFilePath", "/none.gif").putExtra("gifPath", "Android-1"));
        for (int button : new int[]{R.id.makeanexpressionsuccess_wallet_layout, R.id.makeanexpressionsuccess_share_layout}) {
            success.findViewById(button).performClick();
            assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
            // Lets the click's work finish before the next button is tried.
            idle();
        }
        more(R.id.layout_more_operations_image);
        // Saving the still image also sends a guest to log in.
        assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
    }
}
