/*
 * Checks the phone-entry screen's two guards and its skip link. A ten-digit number leaves next
 * disabled. An eleven-digit number that fails the mobile check gives a toast without starting a
 * screen or asking the server for a code. Skip starts the main screen and finishes this one.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class TelePhoneInputActivityTest extends AccountTest {

    @Test
    public void nextNeedsElevenDigitsOfAMobileNumberAndSkipOpensTheMainScreen() throws Exception {
        TelePhoneInputActivity phone = launch(intent(TelePhoneInputActivity.class));
        type(phone, R.id.smsauthenticationcode_phonenumber_edittext, "1380000000");
        assertFalse(phone.findViewById(R.id.smsauthenticationcode_nextstep_button).isEnabled());
        // Eleven digits enable next, but a number beginning 10 fails the mobile-number check.
        type(phone, R.id.smsauthenticationcode_phonenumber_edittext, "10800000001");
        click(phone, R.id.smsauthenticationcode_nextstep_button);
        assertEquals("请输入合法的手机号", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // No code was issued, so the check stopped before any request.
        assertTrue(StubServer.state().smsCodes.isEmpty());

        click(phone, R.id.telpphoneinput_jumpbtn_textview);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertTrue(phone.isFinishing());
    }
}
