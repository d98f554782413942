/*
 * Checks the login choice screen. Each button starts LoginSignActivity in its own mode, and the
 * launched screen labels its main button with the login or sign string to match.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.evrefen.android.R;

import org.junit.Test;

public class LoginSignGuideActivityTest extends AccountTest {

    @Test
    public void loginAndSignOpenTheAccountScreenInTheirMode() throws Exception {
        LoginSignGuideActivity choice = launch(intent(LoginSignGuideActivity.class));
        click(choice, R.id.loginsignguide_login_button);
        Intent login = nextStarted();
        assertEquals("LOGIN", login.getStringExtra("viewType"));
        // The button text is read from the launched screen, so the extra is checked by its effect
        // and not only by its value.
        Button button = launch(login).findViewById(R.id.loginsign_lognsignbtn_button);
        assertEquals(app().getString(R.string.login), button.getText().toString());

        click(choice, R.id.loginsignguide_sign_button);
        Intent sign = nextStarted();
        assertEquals(LoginSignActivity.class.getName(), started(sign));
        button = launch(sign).findViewById(R.id.loginsign_lognsignbtn_button);
        assertEquals(app().getString(R.string.sign), button.getText().toString());
    }
}
