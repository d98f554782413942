/*
 * Opens the nickname editor from the profile screen, changes the name and checks that it reaches
 * the stub server. It then hands the editor's result back to the profile and checks the shown
 * name.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class UserNameEditViewTest extends ProgramTest {

    @Test
    public void aNewNicknameIsSavedAndShownOnTheProfile() throws Exception {
        logIn("13800000001");
        UserInformationView profile = UserInformationViewTest.profile();
        profile.findViewById(R.id.userinformation_changename_layout).performClick();
        // Kept so that the same intent is passed back with the result later on.
        Intent started = shadowOf(profile).getNextStartedActivityForResult().intent;
        UserNameEditView edit = launch(started);
        EditText name = (EditText) edit.findViewById(R.id.usernameedit_edit_edittext);
        assertEquals("小明", name.getText().toString());

        name.setText("小明同学");
        edit.findViewById(R.id.myinformation_complete_textview).performClick();
        waitFor(edit::isFinishing);
        assertEquals("小明同学", StubServer.state().users.get(1).cname);
        // The editor's result code and intent are fed to the profile as the reply to the intent it
        // started.
        shadowOf(profile).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("小明同学", text(profile, R.id.userinformation_username_textview));
    }
}
