/*
 * Opens the user's album from the personal centre and works through its two lists, saved avatars
 * and made expressions. It covers opening an avatar, choosing and deleting in edit mode, adding an
 * avatar from a scanned QR code, and the toasts for bad choices. Avatars and expressions are
 * seeded on the stub server before the album opens, and each change is confirmed against the
 * server's lists. Scans are fed either as a ready scanner result or as a picture handed back to
 * the capture screen.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.android.Adapters.ExpressionAdapter;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;
import com.facebook.drawee.view.SimpleDraweeView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class ExpreesionViewTest extends SessionTest {

    /** The album as the personal centre opens it, once the user has logged in and the program started again. */
    static ExpreesionView openAlbum() throws Exception {
        // Goes through the personal centre's expression row so the album opens with the intent
        // that row builds.
        PersonalCenterViewTest.personalCentre(mainScreen()).getView().findViewById(R.id.personalcenter_expression_layout).performClick();
        return launch(nextStarted());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as shown, so the pictures load
    public void myAlbumListsMyAvatarsDeletesOneAddsAScannedOneAndListsMyExpressions() throws Exception {
        logIn("13800000001");
        State.Head older = savedAvatar(1, "a");
        State.Head newer = savedAvatar(1, "b");
        State.Phiz made = new State.Phiz();
        made.userId = 1;
        made.url = "Android-9";
        StubServer.state().phizzes.add(made);
        ExpreesionView album = openAlbum();
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album_common_recyclerview);
        // Two avatars give three children because the last child holds the add button; with no
        // avatars the add button is child 0.
        waitFor(() -> grid.getChildCount() == 3);
        // The first child's picture must be loaded before it is tapped.
        waitFor(() -> ((SimpleDraweeView) grid.getChildAt(0).findViewById(R.id.item_faceshow_gif_image)).getHierarchy().hasImage());
        grid.getChildAt(0).findViewById(R.id.item_faceshow_gif_layout).performClick();
        Intent big = nextStarted();
        assertEquals(BigImageView.class.getName(), big.getComponent().getClassName());
        // The newest avatar comes first: for head "b" the four extras join to the library URL plus
        // b.png, then b_front.png, organs/hair1_back.png and b.png.
        assertEquals(YoApplication.userPinResultLibraryUrl + "b.png b_front.png organs/hair1_back.png b.png", big.getStringExtra("imageData") + " "
                + big.getStringExtra("front") + " " + big.getStringExtra("back") + " " + big.getStringExtra("lll"));

        idle();
        // The first edit tap switches to choosing, a cell tap chooses it, and the second edit tap
        // opens the delete dialog.
        album.findViewById(R.id.album_edit_textview).performClick();
        idle();
        grid.getChildAt(1).findViewById(R.id.item_faceshow_gif_layout).performClick();
        album.findViewById(R.id.album_edit_textview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album_delete).performClick();
        waitFor(() -> StubServer.state().heads.size() == 1 && grid.getChildCount() == 2);
        // Deleting child 1 removed the older avatar, leaving only the newer one on the server.
        assertEquals(newer.id, StubServer.state().heads.get(0).id);

        // After the delete the add cell moved from child 2 to child 1.
        grid.getChildAt(1).findViewById(R.id.item_faceshow_add_imageview).performClick();
        Intent scan = nextStarted();
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text is JSON with the whole picture URL and both hair URLs. Only the part
        // after the host is stored on the server, as the assertion below shows.
        String qr = "{\"type\":\"android\",\"allImageUrl\":\"http://p0d9pgakg.bkt.clouddn.com/c.png\","
                + "\"beihindHairUrl\":\"http://p0d9pgakg.bkt.clouddn.com/organs/hair2_back.png\",\"frontHairUrl\":\"http://p0d9pgakg.bkt.clouddn.com/c_front.png\"}";
        shadowOf(album).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, qr));
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && grid.getChildCount() == 3);
        State.Head scanned = StubServer.state().heads.get(1);
        assertEquals("c.png organs/hair2_back.png c_front.png", scanned.urlLocation + " " + scanned.backHair + " " + scanned.frontHair);

        album.findViewById(R.id.album_expression_layout).performClick();
        // Switching to expressions swaps the grid's adapter to ExpressionAdapter, listing the one
        // made expression.
        waitFor(() -> grid.getAdapter() instanceof ExpressionAdapter && grid.getChildCount() == 1);
    }

    @Test
    public void nothingChosenDeletesNothingAPictureWithoutQrCodeAddsNothingAndTheLastExpressionCanGo() throws Exception {
        logIn("13800000001");
        State.Phiz made = new State.Phiz();
        made.userId = 1;
        made.url = "Android-9";
        StubServer.state().phizzes.add(made);
        ExpreesionView album = openAlbum();
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album_common_recyclerview);
        waitFor(() -> grid.getChildCount() == 1);
        album.findViewById(R.id.album_edit_textview).performClick();
        idle();
        album.findViewById(R.id.album_edit_textview).performClick();
        // Two edit taps with nothing chosen give this toast instead of the delete dialog.
        assertEquals("请选择一个头像", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.album_back_imageview).performClick();
        // Back does not finish the album at this point.
        assertFalse(album.isFinishing());

        File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
        // A plain face image with no QR code in it is copied to external storage to serve as the
        // picked file.
        try (InputStream in = new URL(YoApplication.materialLibraryUrl + "organs/face1.png").openStream()) {
            Files.copy(in, picture.toPath());
        }
        idle();
        grid.getChildAt(0).findViewById(R.id.item_faceshow_add_imageview).performClick();
        Intent scan = nextStarted();
        MyCaptureActivity capture = launch(scan);
        // The capture screen's pick request is answered with that picture. Its result is then
        // handed to the album, which reports that no code could be read.
        shadowOf(capture).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(album).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        album.findViewById(R.id.album_expression_layout).performClick();
        waitFor(() -> grid.getAdapter() instanceof ExpressionAdapter && grid.getChildCount() == 1);
        album.findViewById(R.id.album_edit_textview).performClick();
        idle();
        grid.getChildAt(0).findViewById(R.id.item_faceshow_gif_layout).performClick();
        album.findViewById(R.id.album_edit_textview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album_delete).performClick();
        // Deleting the only expression shows the empty image, empties the server's list and puts
        // the edit control back to its edit icon.
        waitFor(() -> album.findViewById(R.id.no_expression_image).getVisibility() == View.VISIBLE);
        assertTrue(StubServer.state().phizzes.isEmpty());
        assertEquals(R.drawable.icon_edit, icon(album.findViewById(R.id.album_edit_textview)));
    }

    @Test
    public void aScannedWebAddressAddsNoAvatar() throws Exception {
        logIn("13800000001");
        ExpreesionView album = openAlbum();
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album_common_recyclerview);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.item_faceshow_add_imageview).performClick();
        Intent scan = nextStarted();
        // A scan result that is a web address rather than avatar JSON gives the failure toast and
        // adds no head.
        shadowOf(album).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, "http://www.evrefen.com/"));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.state().heads.isEmpty());
    }
}
