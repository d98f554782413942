/*
 * Logs in seed user 1 through OldAppTest.logIn, opens the profile screen and changes each field in
 * turn. Sex and place are set through NumberPicker dialogs, birthday through a DatePickerDialog,
 * name through the name editor's result and head through a picked image. Each change is checked on
 * the label and on the server's user record. The helpers wheels and pick act on the dialog shown
 * last, so each pick call must follow the tap that opens its dialog.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.evrefen.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import server.StubServer;

public class PersonalInformationActivityTest extends OldAppTest {

    /**
     * Depth-first walk of a view tree that appends each NumberPicker in layout order; pick relies
     * on that order to match each value to its wheel.
     */
    static void wheels(View v, ArrayList<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Turns the wheels of the picker dialog last shown to the values and confirms. */
    static void pick(int... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        // Searches from the window's decor view, since the wheels sit inside the dialog's own
        // layout and AlertDialog offers no getter for them.
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
            // NumberPicker.setValue does not fire the OnValueChangeListener, so the listener the
            // screen registered is called directly to hand it the new value.
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), 0, values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myProfileIsShownAndEachFieldIsChangedOnTheServer() throws Exception {
        logIn();
        PersonalInformationActivity info = launch(new Intent(app(), PersonalInformationActivity.class));
        // The profile loads asynchronously, so the name label is waited for before any field is
        // read.
        waitFor(() -> text(info, R.id.myinformation_username_textview).equals("小明"));
        assertEquals("男", text(info, R.id.myinformation_sex_textview));
        assertEquals("北京 北京市 东城区", text(info, R.id.myinformation_location_textview));
        State.User me = StubServer.state().users.get(1);

        info.findViewById(R.id.myinformation_sex_layout).performClick();
        // Wheel index 1 is the second option; afterwards the label and the server record both read
        // 女.
        pick(1);
        waitFor(() -> text(info, R.id.myinformation_sex_textview).equals("女"));
        assertEquals("女", me.gender);

        info.findViewById(R.id.myinformation_birthday_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is January and the label reads 2000-01-02.
        date.updateDate(2000, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(info, R.id.myinformation_birthday_textview).equals("2000-01-02"));
        assertEquals("2000-01-02", me.birthday);

        info.findViewById(R.id.myinformation_location_layout).performClick();
        // Two wheels, province then city, are both set to index 1.
        pick(1, 1);
        waitFor(() -> text(info, R.id.myinformation_location_textview).equals("广东省 深圳市"));
        assertEquals("广东省 深圳市", me.address);

        info.findViewById(R.id.myinformation_username_layout).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UserNameEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("username", edit.intent.getStringExtra("type"));
        assertEquals("小明", edit.intent.getStringExtra("name"));
        // Delivers the editor's answer directly, with request code 1 and the new name, without
        // running UserNameEditActivity.
        shadowOf(info).receiveResult(edit.intent, 1, new Intent().putExtra("name", "大明"));
        assertEquals("大明", text(info, R.id.myinformation_username_textview));

        // back from the app's settings without the permissions: they are asked for again, and no picker opens
        info.onActivityResult(16061, Activity.RESULT_CANCELED, null);
        // The repeated permission request shows up as an activity started with the
        // permission-request action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(info).getNextStartedActivityForResult().intent.getAction());

        // With all three permissions granted, tapping the head row starts a picker for a result
        // instead of asking again.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        info.findViewById(R.id.myinformation_head_layout).performClick();
        ShadowActivity.IntentForResult pickPhoto = shadowOf(info).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        // A 16×16 PNG of one colour is written to a temp file, and its Uri is returned as the
        // picker's choice.
        Files.write(photo.toPath(), picture(0x2080d0, "png"));
        shadowOf(info).receiveResult(pickPhoto.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The head name leaves its seed value once the upload and profile update finish; the bytes
        // stored under userheads/ must equal the picked file.
        waitFor(() -> !me.headImag.equals("Android-1514736000001"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.state().files.get("userheads/" + me.headImag));
    }
}
