/*
 * Exercises the code-entry screen against the stub server, which keeps codes per phone and service
 * type. The first test checks the countdown, swaps the SMS code for a voice code through the
 * confirm dialog, and uses it to set a new password. The second feeds a code issued for type 1 to
 * each other kind of code screen. It checks that every one refuses it and leaves server and local
 * state unchanged.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class VerificationCodeActivityTest extends AccountTest {

    @Test
    public void theScreenCountsDownAndAVoiceCodeReplacesTheSmsCode() throws Exception {
        String phone = "13800000001";
        // Issues the type 3 code before launch, as the screen before this one would have.
        String sms = StubServer.state().sendSms(phone, "3");
        // as BingPhoneActivity starts it for a new password
        VerificationCodeActivity code = launch(intent(VerificationCodeActivity.class, "phonenumber", phone, "type", "3", "newpassword", "abc12345"));
        assertEquals(phone, ((TextView) code.findViewById(R.id.verificationcode_phonenumber_textview)).getText().toString());
        TextView seconds = (TextView) code.findViewById(R.id.verificationcode_seconds_button);
        // The countdown starts at launch; reaching 59s shows it has ticked, while the resend and
        // next buttons stay disabled.
        waitFor(() -> seconds.getText().toString().equals("59s"));
        assertFalse(seconds.isEnabled());
        assertFalse(code.findViewById(R.id.verificationcode_nextstep_button).isEnabled());

        click(code, R.id.verificationcode_changeohterway_textview);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("请求验证码成功");
        // smsCode returns the current code for the phone and type; after the voice request it
        // differs from the SMS code, so the old code was replaced.
        String voice = StubServer.state().smsCode(phone, "3");
        assertNotEquals(sms, voice);

        type(code, R.id.verificationcode_smsvalue_edittext, voice);
        click(code, R.id.verificationcode_nextstep_button);
        Intent login = nextStarted();
        // A passing type 3 check stores the new password and sends the user to the login screen.
        assertEquals("LOGIN", login.getStringExtra("viewType"));
        assertEquals("abc12345", StubServer.state().users.get(1).password);
    }

    @Test
    public void everyKindOfCodeCheckRefusesACodeOfAnotherService() throws Exception {
        String phone = "13800000002";
        // A code issued for type 1 only; none of the screens below uses type 1.
        String smsLogin = StubServer.state().sendSms(phone, "1");
        // Type 0 plain and with quick login, type 3 password reset, and type 4 WeChat binding with
        // an existing account.
        Intent[] screens = {
                intent(VerificationCodeActivity.class, "phonenumber", phone, "type", "0"),
                intent(VerificationCodeActivity.class, "phonenumber", phone, "type", "0", "quickLogin", true),
                intent(VerificationCodeActivity.class, "phonenumber", phone, "type", "3", "newpassword", "abc12345"),
                intent(VerificationCodeActivity.class, "phonenumber", phone, "type", "4", "openId", "Wechat-user-1",
                        "name", "微信用户", "headIcon", "", "gender", "男", "isExist", true)};
        for (Intent screen : screens) {
            // Reset so that waitForToast sees this screen's toast and not the previous screen's.
            ShadowToast.reset();
            VerificationCodeActivity code = launch(screen);
            type(code, R.id.verificationcode_smsvalue_edittext, smsLogin);
            click(code, R.id.verificationcode_nextstep_button);
            waitForToast("验证码错误");
        }
        // No screen moved on, user 2's password and WeChat id are unchanged, and no local user row
        // was written.
        assertNull(shadowOf(app()).getNextStartedActivity());
        State.User u = StubServer.state().users.get(2);
        assertNull(u.password);
        assertEquals("", u.wechatNum);
        assertEquals(0, db().getUserEntDao().count());
    }
}
