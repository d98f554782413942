/*
 * Checks the profile screen against the stub server. profile() reaches it the way a user does,
 * from the personal centre through the settings screen, and returns once the server's name for the
 * signed-in user is shown. The test reads the shown fields, then changes sex and region through
 * the option picker dialog with pick. It also changes the head picture by answering the camera
 * request with a file, each time checking both the screen and the stub server's state.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import server.StubServer;

public class UserInformationViewTest extends ProgramTest {

    /** The profile screen as the settings screen opens it. */
    static UserInformationView profile() throws Exception {
        PersonalCenterViewTest.personalCentre(mainScreen()).getView().findViewById(R.id.personalcenter_setting).performClick();
        PersonalSettingView settings = launch(nextStarted());
        settings.findViewById(R.id.personalsetting_userinformation_layout).performClick();
        // The settings screen starts the profile for a result, so its intent comes from
        // getNextStartedActivityForResult, not nextStarted.
        UserInformationView profile = launch(shadowOf(settings).getNextStartedActivityForResult().intent);
        // The fields arrive from the server later. userId is a string, so it is parsed to index
        // the stub's users.
        waitFor(() -> text(profile, R.id.userinformation_username_textview)
                .equals(StubServer.state().users.get(Integer.parseInt(YoActivity.userId)).cname));
        return profile;
    }

    /** Turns the picker's first wheel to the option and confirms. */
    static void pick(int option) {
        // The found picker's parent is the row of wheels, whose child 0 is the first wheel. The
        // positive button then hands the chosen values on.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) firstPicker(dialog.getWindow().getDecorView()).getParent()).getChildAt(0)).setValue(option);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Searches the view tree depth first for a NumberPicker, giving null when there is none.
     */
    static View firstPicker(View view) {
        if (view instanceof NumberPicker) return view;
        // A view that is not a ViewGroup fails the loop test before any cast is made.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theProfileShowsTheServersFieldsAndChangesSexRegionAndHead() throws Exception {
        logIn("13800000001");
        UserInformationView profile = profile();
        assertEquals("小明", text(profile, R.id.userinformation_username_textview));
        assertEquals("13800000001", text(profile, R.id.userinformation_phone_textview));
        assertEquals("北京 北京市 东城区", text(profile, R.id.userinformation_area_textview));
        assertEquals("男", text(profile, R.id.userinformation_sex_textview));
        State.User user = StubServer.state().users.get(1);

        profile.findViewById(R.id.userinformation_changesex_layout).performClick();
        pick(1);
        waitFor(() -> "女".equals(text(profile, R.id.userinformation_sex_textview)));
        assertEquals("女", user.gender);

        profile.findViewById(R.id.userinformation_changearea_layout).performClick();
        // setValue fires no change listener, so the lower wheels keep index 0. The result is
        // province option 1 with its first city and district.
        pick(1);
        waitFor(() -> "广东省 广州市 越秀区".equals(text(profile, R.id.userinformation_area_textview)));
        assertEquals("广东省 广州市 越秀区", user.address);

        // Granted beforehand so the click goes on to the camera request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.userinformation_changehead_layout).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        File photo = PersonalCenterViewTest.picture();
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The head name changes once the upload finishes, so waiting on it waits for the upload.
        waitFor(() -> !user.headImag.equals("Android-1514736000001"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.state().files.get("userheads/" + user.headImag));
        waitFor(() -> user.headImag.equals(stored(1).getUserHead()));
        assertEquals(user.headImag, YoActivity.userHeadInformations);
    }
}
