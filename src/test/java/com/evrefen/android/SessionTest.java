package com.evrefen.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.StickerViews.StickerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;

import server.State;
import server.StubServer;

/** Tests of screens a user reaches signed in or as a guest: the app's static session starts empty for each test, with no face. */
public abstract class SessionTest extends ProgramTest {

    @Before
    public void noFace() {
        StickerView.isHaveFace = false;
    }

    /** A guest, as the main screen makes one: a temporary token. */
    protected static void guest() {
        YoActivity.userToken = StubServer.state().newToken(0);
    }

    /** Waits (letting the clock run) until the screen shows a snackbar with this text. */
    protected static void waitForSnackbar(Activity screen, String text) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView shown = (TextView) screen.findViewById(R.id.snackbar_text);
            return shown != null && text.equals(shown.getText().toString());
        });
    }

    /**
     * An avatar the user made before: its picture and the one without back hair uploaded (a white square in the
     * middle of a clear 40 x 40 picture), and the back hair's material.
     */
    protected static State.Head savedAvatar(int userId, String key) throws Exception {
        State.Head head = new State.Head();
        head.id = key.hashCode() & 0xffff;
        head.userId = userId;
        head.urlLocation = key + ".png";
        head.frontHair = key + "_front.png";
        head.backHair = "organs/hair1_back.png";
        head.createTime = System.currentTimeMillis();
        BufferedImage face = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        face.createGraphics().fillRect(10, 10, 20, 20);
        for (String file : new String[]{head.urlLocation, head.frontHair}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(face, "png", png);
            StubServer.state().files.put("pinresult/" + file, png.toByteArray());
        }
        StubServer.state().heads.add(head);
        return head;
    }
}
