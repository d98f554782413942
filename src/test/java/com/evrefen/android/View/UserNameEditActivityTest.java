/*
 * Uses the one edit screen in both of its modes, chosen by the type extra: usersign edits the
 * signature and username edits the nickname. In each mode, complete saves to the server's record
 * for user 1, finishes the screen and returns the new value under the key for that mode.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evrefen.android.R;

import org.junit.Test;

import server.State;
import server.StubServer;

public class UserNameEditActivityTest extends OldAppTest {

    @Test
    public void theNewSignatureOrNicknameIsSavedAndHandedBack() throws Exception {
        logIn();
        State.User me = StubServer.state().users.get(1);
        UserNameEditActivity sign = launch(new Intent(app(), UserNameEditActivity.class).putExtra("type", "usersign").putExtra("sign", "旧签名"));
        EditText field = (EditText) sign.findViewById(R.id.usernameedit_edit_edittext);
        assertEquals("旧签名", field.getText().toString());
        // The clear icon empties the field before the new text is set.
        sign.findViewById(R.id.usernameedit_clearall_imageview).performClick();
        assertEquals("", field.getText().toString());
        field.setText("新签名");
        // Lets text-change handling run before complete is tapped.
        idle();
        sign.findViewById(R.id.myinformation_complete_textview).performClick();
        waitFor(sign::isFinishing);
        assertEquals("新签名", me.signature);
        // The signature mode answers with result code 2; the name mode's code is not checked
        // below.
        assertEquals(2, shadowOf(sign).getResultCode());
        assertEquals("新签名", shadowOf(sign).getResultIntent().getStringExtra("sign"));

        UserNameEditActivity name = launch(new Intent(app(), UserNameEditActivity.class).putExtra("type", "username").putExtra("name", "小明"));
        ((EditText) name.findViewById(R.id.usernameedit_edit_edittext)).setText("大明");
        name.findViewById(R.id.myinformation_complete_textview).performClick();
        waitFor(name::isFinishing);
        assertEquals("大明", me.cname);
        assertEquals("大明", shadowOf(name).getResultIntent().getStringExtra("name"));
    }
}
