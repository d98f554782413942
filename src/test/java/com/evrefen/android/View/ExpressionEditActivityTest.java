/*
 * Checks how the expression editor uses a saved avatar. savedAvatar seeds head 7 for user 1 with
 * red pictures on the StubServer. The first test puts that head into expression 2, composes the
 * GIF and reads its frames back with ImageIO, expecting a red centre only in the frame that has a
 * head. The second test lists heads with and without back hair. The third closes the screen while
 * the head's download is held on the server's lock, then delivers the loader's message, and passes
 * only if no thread reports an uncaught exception.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.R;
import com.evrefen.android.StickerViews.Sticker;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.State;
import server.StubServer;

public class ExpressionEditActivityTest extends OldAppTest {

    /**
     * The colour of the seeded avatar pictures; a frame centre near it means the avatar was drawn
     * there.
     */
    static final int RED = 0xd02020;

    /** The centre colour of each frame of the GIF. */
    static ArrayList<Integer> centres(byte[] gif) throws Exception {
        // Decodes the uploaded GIF with the JDK's ImageIO rather than Android's image classes.
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif));
        reader.setInput(in);
        ArrayList<Integer> out = new ArrayList<>();
        // getNumImages(true) scans the whole stream to count the frames; with false it may return
        // -1 and the loop would read nothing.
        for (int i = 0; i < reader.getNumImages(true); i++) {
            BufferedImage frame = reader.read(i);
            // The mask drops the alpha byte, so the value compares directly with RGB constants
            // such as RED.
            out.add(frame.getRGB(frame.getWidth() / 2, frame.getHeight() / 2) & 0xffffff);
        }
        return out;
    }

    static boolean near(int a, int b) {
        // Each 8-bit channel may differ by at most 24: 0xd02020 against 0xc01838 differs by 16, 8
        // and 24, so the two count as near.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((a >> shift & 0xff) - (b >> shift & 0xff)) > 24) return false;
        }
        return true;
    }

    /** The avatar that the older avatar editor saves for user 1: the picture, the picture without back hair, the back hair's material. */
    static void savedAvatar() throws Exception {
        State.Head head = new State.Head();
        head.id = 7;
        head.userId = 1;
        head.urlLocation = "Android-1";
        head.frontHair = "Android-1-before";
        head.backHair = "organs/hair1_back.png";
        StubServer.state().heads.add(head);
        // Both pictures are red, so whichever one the editor draws shows at the frame centre.
        StubServer.state().files.put("pinresult/Android-1", picture(RED, "png"));
        StubServer.state().files.put("pinresult/Android-1-before", picture(RED, "png"));
        routeImageHosts();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myAvatarIsPutIntoTheFramesThatHaveAHeadAndTheGifIsUploadedAndSaved() throws Exception {
        logIn();
        savedAvatar();

        ExpressionEditActivity edit = launch(new Intent(app(), ExpressionEditActivity.class).putExtra("id", 2).putExtra("sort", "ABC"));
        RecyclerView heads = (RecyclerView) edit.findViewById(R.id.expressionedit_recyclerview);
        // Waits for the one head cell, both GIF frames and the body sticker, which arrive
        // separately.
        waitFor(() -> heads.getChildCount() == 1 && edit.presenter.getGifBitmapList() != null
                && edit.presenter.getGifBitmapList().size() == 2 && edit.getFaceeditStickerView().getBodyStickerView() != null);
        Sticker face = edit.getFaceeditStickerView().getFaceStickerList().get(0);
        // The face sticker's drawable before the pick; a different drawable afterwards means the
        // avatar has been set.
        Drawable none = face.getDrawable();
        heads.getChildAt(0).findViewById(R.id.item_head_adapter_layout_headimg).performClick();
        waitFor(() -> face.getDrawable() != none);

        edit.findViewById(R.id.expressionedit_compose_button).performClick();
        Intent result = nextStarted();
        assertEquals(TranslationShowGifResultActivity.class.getName(), result.getComponent().getClassName());
        State.Phiz made = StubServer.state().phizzes.get(0);
        assertEquals(1, made.userId);
        // The result screen receives the URL of the phiz the server recorded for user 1.
        assertEquals("http://cdn-a.example/" + made.url, result.getStringExtra("gif"));
        // Two frame delays of 150, one for each frame of expression 2.
        assertEquals(new ArrayList<>(java.util.Arrays.asList(150, 150)), result.getSerializableExtra("timeList"));
        ArrayList<Integer> frames = centres(StubServer.state().files.get("pinresult/" + made.url));
        assertEquals(2, frames.size());
        assertTrue(Integer.toHexString(frames.get(1)), near(frames.get(1), RED));
        // Frame 1 has a head and shows the red avatar; frame 0 has no head and must not be red at
        // its centre.
        assertTrue(Integer.toHexString(frames.get(0)), !near(frames.get(0), RED));
    }

    @Test
    public void myAvatarsWithoutHairAreListedToo() throws Exception {
        logIn();
        for (String back : new String[]{"organs/hair1_back.png", ""}) {
            State.Head head = new State.Head();
            head.userId = 1;
            // The name is built from the back hair's length, 21 or 0, so the two heads get
            // different names.
            head.urlLocation = head.frontHair = "Android-" + back.length();
            head.backHair = back;
            StubServer.state().heads.add(head);
        }
        ExpressionEditActivity edit = launch(new Intent(app(), ExpressionEditActivity.class).putExtra("id", 2).putExtra("sort", "ABC"));
        RecyclerView heads = (RecyclerView) edit.findViewById(R.id.expressionedit_recyclerview);
        // Both heads are listed, including the one whose backHair is empty.
        waitFor(() -> heads.getChildCount() == 2);
    }

    @Test
    public void aHeadThatArrivesAfterTheScreenIsClosedIsDropped() throws Exception {
        logIn();
        savedAvatar();
        ActivityController<ExpressionEditActivity> screen = Robolectric.buildActivity(ExpressionEditActivity.class,
                new Intent(app(), ExpressionEditActivity.class).putExtra("id", 2).putExtra("sort", "ABC")).setup();
        ExpressionEditActivity edit = screen.get();
        RecyclerView heads = (RecyclerView) edit.findViewById(R.id.expressionedit_recyclerview);
        waitFor(() -> heads.getChildCount() == 1 && edit.presenter.getGifBitmapList() != null
                && edit.presenter.getGifBitmapList().size() == 2);
        // Any thread's uncaught exception is stored in crash[0], so a failure in a background
        // loader fails the test.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // Threads alive before the click, so the loader the click starts can be told apart
            // afterwards.
            Set<Thread> running = Thread.getAllStackTraces().keySet();
            synchronized (StubServer.state()) { // the server answers the head's download once the screen is gone
                heads.getChildAt(0).findViewById(R.id.item_head_adapter_layout_headimg).performClick();
                // The screen is destroyed while the server's lock is still held, so the download
                // can only complete after destruction.
                screen.pause().stop().destroy();
            }
            for (Thread loader : Thread.getAllStackTraces().keySet()) {
                // Each new thread with a default Java thread name is taken to be a loader and
                // joined, waiting up to 15 seconds for each.
                if (!running.contains(loader) && loader.getName().startsWith("Thread-")) loader.join(15000);
            }
            // the loader's message, as it would come had the screen gone just after it was sent
            edit.handler.sendEmptyMessage(1);
            // Runs that message on the main looper against the destroyed screen.
            idle();
        } finally {
            // Restores the previous handler so that later tests see normal crash behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }
}
