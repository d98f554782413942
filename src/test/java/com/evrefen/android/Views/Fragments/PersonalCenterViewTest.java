/*
 * Tests the personal centre tab of the main screen, and provides two helpers used by other tests.
 * personalCentre clicks the tab and polls the fragment manager until a PersonalCenterView with a
 * created view exists; picture writes a small temporary file. A logged-in user sees their name and
 * a Glide-loaded head, and a picture picked from the gallery is uploaded under userheads/. The new
 * key then reaches the server's user record, the stored user and YoActivity. Without a login, the
 * first four entries open LoginView, and About opens AboutActivity.
 */
package com.evrefen.android.Views.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.View.AboutActivity;
import com.evrefen.android.Views.MainActivityView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

public class PersonalCenterViewTest extends ProgramTest {

    /** The personal centre tab of the main screen, opened through its tab. */
    public static PersonalCenterView personalCentre(MainActivityView main) throws Exception {
        HeadLineViewTest.headlines(main); // the pager is set; the headline list comes before its view is gone
        main.findViewById(R.id.activity_main_personalcenter_layout).performClick();
        // A one-element array holds the result because the lambda cannot assign a local variable.
        PersonalCenterView[] tab = new PersonalCenterView[1];
        waitFor(() -> {
            // Settling inside the poll lets pending fragment transactions run between checks.
            settle(100);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Requiring a view skips a fragment that is registered but not yet created.
                if (f instanceof PersonalCenterView && f.getView() != null) tab[0] = (PersonalCenterView) f;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** A picture file as the gallery or the camera gives it. */
    public static File picture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        // The content is only compared byte for byte and never decoded, so a PNG signature start
        // followed by three arbitrary bytes is enough.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    @Test
    public void theCentreShowsTheUserAndAPickedPictureBecomesTheHead() throws Exception {
        logIn("13800000001");
        MainActivityView main = mainScreen();
        PersonalCenterView centre = personalCentre(main);
        assertEquals("小明", ((TextView) centre.getView().findViewById(R.id.personalcenter_name_textview)).getText().toString());
        ImageView head = (ImageView) centre.getView().findViewById(R.id.personalcenter_userhead);
        waitFor(() -> head.getDrawable() instanceof GlideDrawable); // the stored head key, loaded from the user heads' address

        centre.getView().findViewById(R.id.personalcenter_userhead).performClick();
        // The head click starts a gallery pick for a result, aimed at the external images content
        // URI.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        File picture = picture();
        // The picture's file URI comes back as the gallery's answer.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls until user 1's head key differs from the value StubServer starts with, which marks
        // the upload as done.
        waitFor(() -> !StubServer.state().users.get(1).headImag.equals("Android-1514736000001"));

        String key = StubServer.state().users.get(1).headImag;
        // The uploaded bytes equal the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), StubServer.state().files.get("userheads/" + key));
        // The locally stored user is updated asynchronously, so it is awaited before YoActivity's
        // field is checked.
        waitFor(() -> key.equals(stored(1).getUserHead()));
        assertEquals(key, YoActivity.userHeadInformations);
    }

    @Test
    public void withoutALoginTheEntriesOpenTheLoginScreen() throws Exception {
        PersonalCenterView centre = personalCentre(mainScreen());
        // As a guest, each of these four entries starts LoginView.
        for (int id : new int[]{R.id.personalcenter_userhead, R.id.personalcenter_setting, R.id.personalcenter_favorite_layout,
                R.id.personalcenter_message_layout}) {
            centre.getView().findViewById(id).performClick();
            assertEquals("com.evrefen.android.Views.LoginView", nextStarted().getComponent().getClassName());
        }
        // None of these clicks uploads anything.
        assertTrue(StubServer.state().files.isEmpty());
        // About needs no login.
        centre.getView().findViewById(R.id.personalcenter_aboutus_layout).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The logout row is hidden for a guest.
        assertEquals(View.GONE, centre.getView().findViewById(R.id.personal_outlogin_layout).getVisibility());
    }
}
