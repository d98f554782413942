/*
 * Logs in through the third-party login button and drives the phone-binding screen. It requests an
 * SMS code from the stub server, types it in, binds, and watches the countdown shown on the
 * request button. Screens are built with Robolectric controllers so the test can end their
 * lifecycle itself. The profile screen is handed the binding screen's result by hand. A user
 * logged in by phone number is checked to get no binding screen.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

public class BindingPhoneViewTest extends ProgramTest {

    @Test
    public void aWeChatUserBindsAPhoneWithAnSmsCodeAndTheProfileShowsIt() throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        login.findViewById(R.id.view_login_thirdparty_login_wechat).performClick();
        // The login screen finishing marks the third-party login as done before the profile is
        // opened.
        waitFor(login::isFinishing);
        UserInformationView profile = UserInformationViewTest.profile();
        profile.findViewById(R.id.userinformation_changephone_layout).performClick();
        // The intent the profile starts is reused to build the binding screen, so the binding
        // screen gets the same extras and its result can be returned to that request.
        Intent started = shadowOf(profile).getNextStartedActivityForResult().intent;
        ActivityController<BindingPhoneView> screen = Robolectric.buildActivity(BindingPhoneView.class, started).setup();
        BindingPhoneView bind = screen.get();

        type(bind.findViewById(R.id.view_bindingphone_phonenumber_edittext), "13900000009");
        bind.findViewById(R.id.view_bindingphone_get_indentifycode_textview).performClick();
        waitFor(() -> StubServer.state().smsCode("13900000009", "0") != null);
        // Seeing 59s shows the countdown has started after the code request.
        waitFor(() -> "59s".equals(text(bind, R.id.view_bindingphone_get_indentifycode_textview)));
        // The code is read back from the stub server's record for this number with the same second
        // argument "0" used when waiting for it.
        type(bind.findViewById(R.id.view_bindingphone_indentifycode_edittext), StubServer.state().smsCode("13900000009", "0"));
        bind.findViewById(R.id.view_bindingphone_bind).performClick();
        waitFor(bind::isFinishing);
        screen.pause().stop().destroy();

        assertEquals("13900000009", StubServer.state().users.get(Integer.parseInt(YoActivity.userId)).phoneNum);
        // Passing the binding screen's result code and intent to the profile lets it show the new
        // phone number.
        shadowOf(profile).receiveResult(started, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("13900000009", text(profile, R.id.userinformation_phone_textview));
    }

    @Test
    public void aWrongSmsCodeBindsNothingAndTheScreenStaysOpen() throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        login.findViewById(R.id.view_login_thirdparty_login_wechat).performClick();
        waitFor(login::isFinishing);
        ActivityController<BindingPhoneView> screen = Robolectric.buildActivity(BindingPhoneView.class).setup();
        BindingPhoneView bind = screen.get();
        type(bind.findViewById(R.id.view_bindingphone_phonenumber_edittext), "13900000009");
        bind.findViewById(R.id.view_bindingphone_get_indentifycode_textview).performClick();
        waitFor(() -> StubServer.state().smsCode("13900000009", "0") != null);
        String code = StubServer.state().smsCode("13900000009", "0");
        // Picks a six-digit code that differs from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(bind.findViewById(R.id.view_bindingphone_indentifycode_edittext), code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.view_bindingphone_bind).performClick();
        // No HTTP call may still be running, and the looper is idled after that, so the bind
        // response has been handled when the asserts run.
        waitFor(() -> OkHttpUtils.CLIENT.dispatcher().runningCallsCount() == 0);
        idle();

        assertFalse(bind.isFinishing());
        // The wrong code leaves the screen open and no user has this phone number on the server.
        assertNull(StubServer.state().userByPhone("13900000009"));

        // left while the code's countdown runs: it stops with the screen
        waitFor(() -> "58s".equals(text(bind, R.id.view_bindingphone_get_indentifycode_textview)));
        screen.pause().stop().destroy();
        // After destroy, 1.5 seconds is longer than one countdown step from 59s to 58s, so a
        // countdown still running would have changed the text by now.
        Thread.sleep(1500);
        idle();
        assertEquals("58s", text(bind, R.id.view_bindingphone_get_indentifycode_textview));
    }

    @Test
    public void aPhoneUserIsNotOfferedTheBinding() throws Exception {
        logIn("13800000001");
        UserInformationView profile = UserInformationViewTest.profile();
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        profile.findViewById(R.id.userinformation_changephone_layout).performClick();
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
