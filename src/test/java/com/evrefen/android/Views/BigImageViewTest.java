/*
 * Opens the big picture of a saved avatar with the same extras the album sends, then uses the
 * picture's dialog to share it, save it to storage and save it as a QR code. The second test reads
 * that QR image back through the scanner screen under another user. It checks that the stub server
 * gains a copy of the avatar for that user. Results are found through toasts, the ShareSDK log,
 * files under external storage and the stub server's head list.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.os.Environment;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class BigImageViewTest extends SessionTest {

    /** The big picture of a saved avatar, with the extras the album puts. */
    static BigImageView openAvatar(State.Head head) throws Exception {
        // imageData carries the library base URL plus the location, while lll carries the bare
        // location; the front and back hair names travel as they are.
        return launch(new Intent(app(), BigImageView.class).putExtra("imageData", YoApplication.userPinResultLibraryUrl + head.urlLocation)
                .putExtra("front", head.frontHair).putExtra("back", head.backHair).putExtra("lll", head.urlLocation));
    }

    /**
     * Taps the picture to open its dialog, then clicks the given entry in the most recently shown
     * dialog.
     */
    private static void choose(BigImageView big, int entry) throws Exception {
        big.findViewById(R.id.view_bigimage_imageview).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    @Test
    public void theBigPictureIsSharedSavedAndMadeIntoAQrCode() throws Exception {
        BigImageView big = openAvatar(savedAvatar(1, "a"));
        choose(big, R.id.dialog_share_wechat);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // For a head saved as "a", the shared imageUrl is the library base followed by a.png.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=" + YoApplication.userPinResultLibraryUrl + "a.png"));

        ShadowToast.reset();
        choose(big, R.id.dialog_save_image);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the image stays on this screen: no activity is started. Exactly one file lands in
        // Evrefen-gifs.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Evrefen-gifs").list().length);

        choose(big, R.id.dialog_save_qrcode);
        assertEquals(QRCodeShowView.class.getName(), nextStarted().getComponent().getClassName());
        // Saving the QR code starts the QR screen and finishes the big picture, writing one image
        // into Evrefen/EvrefenQRCode.
        assertTrue(big.isFinishing());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Evrefen/EvrefenQRCode").list().length);

        ShadowToast.reset();
        // The QR screen is launched fresh here, and its own save entry must give the same success
        // toast.
        QRCodeShowView qr = launch(new Intent(app(), QRCodeShowView.class));
        qr.findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_save_image).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarsQrCodeReadByTheScannerAddsThatAvatarToAnothersAlbum() throws Exception {
        State.Head head = savedAvatar(1, "a");
        choose(openAvatar(head), R.id.dialog_save_qrcode);
        // Consumes the QR screen's start so the later reads of started intents see only the
        // album's and scanner's intents.
        nextStarted();
        File qr = new File(Environment.getExternalStorageDirectory(), "Evrefen/EvrefenQRCode").listFiles()[0];

        // A second account logs in, so the scanned avatar must be added for user 2 and not for the
        // owner.
        logIn("13800000002");
        ExpreesionView album = ExpreesionViewTest.openAlbum();
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album_common_recyclerview);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.item_faceshow_add_imageview).performClick();
        Intent scan = nextStarted();
        MyCaptureActivity capture = launch(scan);
        // The capture screen asks for a picture. Answering with the saved QR file, then handing
        // the capture's result to the album, repeats the scan round trip.
        Intent pick = nextStarted();
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        shadowOf(album).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitFor(() -> StubServer.state().heads.size() == 2);
        State.Head added = StubServer.state().heads.get(1);
        assertEquals(2, added.userId);
        // Location and both hair names are joined with spaces so one assertion compares all three
        // fields.
        assertEquals(head.urlLocation + " " + head.frontHair + " " + head.backHair, added.urlLocation + " " + added.frontHair + " " + added.backHair);
    }
}
