/*
 * Follows a password reset by phone code. The phone screen, the code screen and the login screen
 * are each launched from the intent the previous one started, and logging in with the new password
 * must reach the main screen as user 1. A ten-digit number is refused with a toast before any
 * screen starts or the server issues a code.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class BingPhoneActivityTest extends AccountTest {

    @Test
    public void aNewPasswordSetByPhoneCodeIsTheOneTheLoginTakes() throws Exception {
        BingPhoneActivity reset = launch(intent(BingPhoneActivity.class));
        type(reset, R.id.bindphone_phonenumber, "13800000001");
        // The next button stays disabled until the password is typed too; click() throws an
        // AssertionError if it is still disabled.
        assertFalse(reset.findViewById(R.id.bindphone_nextstep_button).isEnabled());
        type(reset, R.id.bindphone_password, "newpass123");
        click(reset, R.id.bindphone_nextstep_button);
        Intent codeIntent = nextStarted();
        assertEquals("newpass123", codeIntent.getStringExtra("newpassword"));
        VerificationCodeActivity code = launch(codeIntent);
        // The code is read from the server's own record for this phone, so the typed value matches
        // what the server expects.
        type(code, R.id.verificationcode_smsvalue_edittext, StubServer.state().smsCode("13800000001", "3"));
        click(code, R.id.verificationcode_nextstep_button);
        LoginSignActivity login = launch(nextStarted());
        assertEquals("newpass123", StubServer.state().users.get(1).password);
        type(login, R.id.loginsign_accountmsg_edittext, "13800000001");
        type(login, R.id.loginsign_passwordmsg_edittext, "newpass123");
        click(login, R.id.loginsign_lognsignbtn_button);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals(1, BaseActivity.userId);
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeTheServer() throws Exception {
        BingPhoneActivity reset = launch(intent(BingPhoneActivity.class));
        // Ten digits, one shorter than the accepted 13800000001.
        type(reset, R.id.bindphone_phonenumber, "1380000000");
        type(reset, R.id.bindphone_password, "newpass123");
        click(reset, R.id.bindphone_nextstep_button);
        assertEquals("请输入合法的手机号", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The server holds no code for this number, which shows that no request reached it.
        assertNull(StubServer.state().smsCode("1380000000", "3"));
    }
}
