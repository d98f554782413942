package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evrefen.android.AppTest;
import com.evrefen.android.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Base of the older screens' tests. */
public abstract class OldAppTest extends AppTest {

    /** The older screens keep their own login state: seed user 1 (小明) logs in on View.LoginSignActivity with a password;
     *  returns the intent of the main screen the login starts. */
    protected static Intent logIn() throws Exception {
        StubServer.state().users.get(1).password = "abcd1234";
        LoginSignActivity login = launch(new Intent(app(), LoginSignActivity.class).putExtra("viewType", "LOGIN"));
        ((EditText) login.findViewById(R.id.loginsign_accountmsg_edittext)).setText("13800000001");
        ((EditText) login.findViewById(R.id.loginsign_passwordmsg_edittext)).setText("abcd1234");
        login.findViewById(R.id.loginsign_lognsignbtn_button).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** The older main screen, started: it opens the update screen first, the server's version being newer. */
    protected static MainActivity mainScreen(Intent main) throws Exception {
        MainActivity screen = launch(main);
        assertEquals(UpdataActivitiy.class.getName(), nextStarted().getComponent().getClassName());
        return screen;
    }

    /** Taps the entry of that name in the share sheet last shown (layout_share_dialog). */
    protected static void shareTo(String name) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(sheet::isShowing);
        for (int id : new int[]{R.id.layout_share_recycerview_one, R.id.layout_share_recycerview_two}) {
            RecyclerView row = (RecyclerView) sheet.findViewById(id);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (((TextView) row.getChildAt(i).findViewById(R.id.item_share_dialog_name_textview)).getText().equals(name)) {
                    row.getChildAt(i).findViewById(R.id.item_share_dialog_icon_image).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no share entry " + name);
    }

    /** A picture of one colour in the format, as the stand-in's files are. */
    protected static byte[] picture(int rgb, String format) throws Exception {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }
}
