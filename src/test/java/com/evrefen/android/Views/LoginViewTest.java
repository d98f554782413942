/*
 * Drives the login screen under Robolectric against StubServer and checks what a login leaves
 * behind: the static session fields on YoActivity, the stored local row, the server's token map
 * and the broadcast. Phone logins read their SMS code straight from the server state, so no real
 * message is needed. Third-party logins are clicked through and must each create a distinct
 * account. The last test shows that a token the server no longer knows sends the user back to
 * LoginView, and that this happens again after each fresh login.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import server.StubServer;

public class LoginViewTest extends ProgramTest {

    @Test
    public void phoneAndSmsCodeLogInStoreTheSessionAndAnswerResultOne() throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        type(login.findViewById(R.id.view_login_phonenumber_edittext), "13800000001");
        login.findViewById(R.id.view_login_get_indentifycode_textview).performClick();
        TextView getCode = (TextView) login.findViewById(R.id.view_login_get_indentifycode_textview);
        // The button text reaching "59" shows the countdown started after the code request, and
        // the button stays disabled while it runs.
        waitFor(() -> getCode.getText().toString().equals("59"));
        assertFalse(getCode.isEnabled());
        // Reads the code the server issued for this number and user, so the test types the real
        // one.
        String code = StubServer.state().smsCode("13800000001", "1");
        type(login.findViewById(R.id.view_login_indentifycode_edittext), code);
        login.findViewById(R.id.view_login_login).performClick();
        waitFor(login::isFinishing);

        assertEquals(1, shadowOf(login).getResultCode());
        assertTrue(YoActivity.isLogin);
        assertEquals("1", YoActivity.userId);
        assertEquals("小明", YoActivity.username);
        assertEquals("phone", YoActivity.userLoginModel);
        // The token the app kept must map to user 1 in the server's token table, which ties the
        // session to this login.
        assertEquals(Integer.valueOf(1), StubServer.state().tokens.get(YoActivity.userToken));
        assertEquals(YoActivity.userToken, stored(1).getUserToken());
        assertEquals("phone", stored(1).getLastTimeLoginType());
        assertEquals("updateuserinformation", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        // After a successful login the server no longer holds the code, so each code works only
        // once.
        assertEquals(null, StubServer.state().smsCode("13800000001", "1"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheScreenStays() throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        type(login.findViewById(R.id.view_login_phonenumber_edittext), "13800000001");
        login.findViewById(R.id.view_login_get_indentifycode_textview).performClick();
        waitFor(() -> StubServer.state().smsCode("13800000001", "1") != null);
        String code = StubServer.state().smsCode("13800000001", "1");
        // Picks "000000" unless that is the real code, and then "111111", so the typed code is
        // wrong in every case.
        type(login.findViewById(R.id.view_login_indentifycode_edittext), code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.view_login_login).performClick();
        // The login shows a dialog while it waits, and its closing marks that the refusal has been
        // handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(login.isFinishing());
        assertFalse(YoActivity.isLogin);
        // No token for user 1 was issued.
        assertFalse(StubServer.state().tokens.containsValue(1));
    }

    @Test
    public void weChatAndQqSignInOpenTheirOwnAccounts() throws Exception {
        // Each pair holds the button and account-name prefix first, then the login model the app
        // records.
        for (String[] way : new String[][]{{"Wechat", "wechat"}, {"QQ", "qq"}}) {
            LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
            login.findViewById(way[0].equals("QQ") ? R.id.view_login_thirdparty_login_qq : R.id.view_login_thirdparty_login_wechat).performClick();
            waitFor(login::isFinishing);

            State.User user = StubServer.state().users.get(Integer.parseInt(YoActivity.userId));
            assertEquals(way[0] + "-user-1", way[1].equals("qq") ? user.qqNum : user.wechatNum);
            assertEquals(way[1], YoActivity.userLoginModel);
            assertEquals(user.cname, YoActivity.username);
            assertEquals(way[1], stored(user.userId).getLastTimeLoginType());
            assertEquals(1, shadowOf(login).getResultCode());
        }
        // The two sign-ins made the accounts with ids 1000 and 1001, which must not share a WeChat
        // number.
        assertNotEquals(StubServer.state().users.get(1000).wechatNum, StubServer.state().users.get(1001).wechatNum);
    }

    @Test
    public void aRefusedTokenOpensTheLoginScreenAndDoesSoAgainAfterTheNextLogin() throws Exception {
        logIn("13800000001");
        for (int time = 0; time < 2; time++) {
            // Emptying the server's tokens makes the app's current token refused on its next
            // request.
            StubServer.state().tokens.clear();
            launch(new Intent(app(), UserInformationView.class));
            // The refused token must open LoginView instead of the profile, and the loop checks
            // this again after a second login.
            assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
            logIn("13800000001");
        }
        assertTrue(YoActivity.isLogin);
    }
}
