/*
 * Drives the expression maker from picking a saved avatar to the synthesised GIF. The first test
 * checks the written file against the GIF89a format: its header, the frame delay, and sampled
 * pixels compared with the body image. It then checks that the server kept the same bytes and
 * recorded the expression for user 1. The second test covers the face sticker: one is required, it
 * can be dragged and reset, only one is allowed, and a failed write closes the loading dialog.
 * touch and close are helpers for dispatching motion events and comparing colours with a
 * tolerance.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;
import com.evrefen.android.StickerViews.Sticker;
import com.evrefen.android.StickerViews.StickerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MakeAnExpressionViewTest extends SessionTest {

    /**
     * Native graphics make the frames really drawn, so the pixel checks have something to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myAvatarOnTheFramesIsEncodedAsAGifUploadedAndSavedToMyExpressions() throws Exception {
        logIn("13800000001");
        savedAvatar(1, "head1");
        MakeAnExpressionView make = launch(new Intent(app(), MakeAnExpressionView.class).putExtra("phizId", "4").putExtra("sceneSequences", "ABC"));
        StickerView stickers = make.getMakeexpressionStickerview();
        RecyclerView avatars = (RecyclerView) make.findViewById(R.id.makeexpression_avatar_list);
        // Both the avatar row and the body sticker load asynchronously, and a tap before either is
        // there would add nothing.
        waitFor(() -> avatars.getChildCount() == 1 && stickers.getBodyStickerView() != null);
        avatars.getChildAt(0).findViewById(R.id.useravatar_simpledraweeview).performClick();
        waitFor(() -> stickers.getFaceStickerList().size() == 1);

        make.findViewById(R.id.makeexpression_syntheticexpression_button).performClick();
        Intent success = nextStarted();
        assertEquals(MakeAnExpressionSuccessView.class.getName(), success.getComponent().getClassName());
        File file = new File(success.getStringExtra("gifFilePath"));
        byte[] gif = Files.readAllBytes(file.toPath());
        // The first six bytes must be the GIF89a signature.
        assertArrayEquals("GIF89a".getBytes("US-ASCII"), Arrays.copyOf(gif, 6));
        String bytes = new String(gif, "ISO-8859-1");
        // Finds the first graphic control extension (0x21, 0xF9, block size 4) with this packed
        // byte. Adding 4 skips those bytes and lands on the little-endian delay in hundredths of a
        // second, here 10 and 0.
        int control = bytes.indexOf("!\u00f9\4\t") + 4;
        assertEquals("\n\0", bytes.substring(control, control + 2)); // its frame's 100 ms
        // the second frame (the first is the main one shown while editing): its body, my avatar in the middle
        BufferedImage frame = ImageIO.read(file);
        assertEquals(300, frame.getWidth());
        int body = ImageIO.read(new URL(YoApplication.gifMaterialLibraryUrl + "phiz/4_2.png")).getRGB(0, 0);
        // The frame's corner must match the body image's corner colour, within close's tolerance.
        assertTrue(close(body, frame.getRGB(20, 20)));
        // The centre, where the avatar is drawn, must be near white.
        assertTrue(close(0xffffffff, frame.getRGB(150, 150)));

        // The server must hold the very same bytes under pinresult/ plus the key passed to the
        // success screen.
        assertArrayEquals(gif, StubServer.state().files.get("pinresult/" + success.getStringExtra("gifPath")));
        waitFor(() -> "表情上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(success.getStringExtra("gifPath"), StubServer.state().phizzes.get(0).url);
        assertEquals(1, StubServer.state().phizzes.get(0).userId);
    }

    @Test
    public void theHeadIsDraggedResetAndNeededForAnExpressionAndOnlyOneIsTaken() throws Exception {
        logIn("13800000001");
        savedAvatar(1, "head1");
        MakeAnExpressionView make = launch(new Intent(app(), MakeAnExpressionView.class).putExtra("phizId", "1").putExtra("sceneSequences", "BAC"));
        StickerView stickers = make.getMakeexpressionStickerview();
        RecyclerView avatars = (RecyclerView) make.findViewById(R.id.makeexpression_avatar_list);
        waitFor(() -> avatars.getChildCount() == 1 && stickers.getBodyStickerView() != null);
        make.findViewById(R.id.makeexpression_syntheticexpression_button).performClick();
        // Synthesising with no face sticker is refused.
        waitForSnackbar(make, "请至少选择一个头像");

        avatars.getChildAt(0).findViewById(R.id.useravatar_simpledraweeview).performClick();
        waitFor(() -> stickers.getFaceStickerList().size() == 1);
        Sticker face = stickers.getFaceStickerList().get(0);
        // The x of the face's first mapped corner before the drag.
        float left = face.getMappedCorners(stickers.getWidth(), stickers.getHeight())[0];
        touch(stickers, MotionEvent.ACTION_DOWN, 150, 150);
        touch(stickers, MotionEvent.ACTION_MOVE, 190, 170);
        touch(stickers, MotionEvent.ACTION_UP, 190, 170);
        // Dragging from (150,150) to (190,170) moves the face 40 to the right, so the corner must
        // be at left + 40, within half a pixel.
        assertEquals(left + 40, face.getMappedCorners(stickers.getWidth(), stickers.getHeight())[0], 0.5);
        make.findViewById(R.id.commontoolbar_resetbutton).performClick();
        assertEquals(left, face.getMappedCorners(stickers.getWidth(), stickers.getHeight())[0], 0.5);

        // Lets pending work settle before the second tap.
        idle();
        avatars.getChildAt(0).findViewById(R.id.useravatar_simpledraweeview).performClick();
        waitForSnackbar(make, "多头模式尚未开放");
        // The refused tap leaves exactly one face.
        assertEquals(1, stickers.getFaceStickerList().size());

        // a file stands where the GIF's folder goes, so the GIF cannot be written: the loading closes
        File folder = new File(Environment.getExternalStorageDirectory(), "Evrefen/EvrefenGif");
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        make.findViewById(R.id.makeexpression_syntheticexpression_button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must close even though the write failed.
        waitFor(() -> !loading.isShowing());
    }

    /**
     * Builds one event with down time 0, the current uptime and no meta state, and sends it
     * through the view's normal touch dispatch.
     */
    private static void touch(StickerView view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Compares the three low bytes of two ARGB ints (blue, green and red); alpha is ignored
     * because the shift stops before 24. Each channel may differ by up to 12. For example,
     * 0xffffffff and 0xfff5f5f5 differ by 10 per channel and pass, while 0xffe0e0e0 differs by 31
     * and fails.
     */
    private static boolean close(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) > 12) return false;
        }
        return true;
    }
}
