/*
 * Exercises the login and sign-up screen against the stub server. It covers password login,
 * refused and malformed input, sign-up with a taken phone, the full sign-up through SMS code and
 * profile, WeChat and QQ login, SMS quick login and the problem sheet. Each successful path is
 * checked three ways: MainActivity is started, a UserEnt row is stored, and the stub server maps
 * the issued token back to the user id. The static helpers loginScreen and signUp are shared by
 * the tests here.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Entitys.UserEnt;
import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import server.StubServer;

public class LoginSignActivityTest extends AccountTest {

    /**
     * Opens the screen in the mode named by the viewType extra, "LOGIN" or "SIGN" as used here.
     */
    static LoginSignActivity loginScreen(String viewType) throws Exception {
        return launch(intent(LoginSignActivity.class, "viewType", viewType));
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        // Stub user 1 owns phone 13800000001 with nickname 小明, as the assertions below show; its
        // password is set so the typed one matches.
        StubServer.state().users.get(1).password = "abc12345";
        LoginSignActivity login = loginScreen("LOGIN");
        type(login, R.id.loginsign_accountmsg_edittext, "13800000001");
        // The button stays disabled until both fields have text.
        assertFalse(login.findViewById(R.id.loginsign_lognsignbtn_button).isEnabled());
        type(login, R.id.loginsign_passwordmsg_edittext, "abc12345");
        click(login, R.id.loginsign_lognsignbtn_button);

        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        UserEnt stored = db().getUserEntDao().loadAll().get(0);
        assertEquals(1, stored.getUserId());
        assertEquals("小明", stored.getNickName());
        // The stored token must equal the static session token, and the stub must map it back to
        // user id 1.
        assertEquals(BaseActivity.token, stored.getToken());
        assertEquals(Integer.valueOf(1), StubServer.state().tokens.get(stored.getToken()));
    }

    @Test
    public void aWrongPasswordIsRefusedAndMalformedOrEmptyFieldsNeverReachTheServer() throws Exception {
        StubServer.state().users.get(1).password = "abc12345";
        LoginSignActivity login = loginScreen("LOGIN");
        EditText password = (EditText) login.findViewById(R.id.loginsign_passwordmsg_edittext);
        // Pressing done on the password keyboard with both fields empty is enough to raise the
        // empty-field toast.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请先输入账号/密码", toast());

        type(login, R.id.loginsign_accountmsg_edittext, "13800000001");
        type(login, R.id.loginsign_passwordmsg_edittext, "abc12346");
        click(login, R.id.loginsign_lognsignbtn_button);
        // abc12346 differs by one digit, so the server refuses it and the screen shows the reply.
        waitForToast("密码错误");

        // A number starting with 12, and below it a password containing an underscore, both fail
        // the screen's format check before any request.
        type(login, R.id.loginsign_accountmsg_edittext, "12800000001");
        type(login, R.id.loginsign_passwordmsg_edittext, "abc12345");
        click(login, R.id.loginsign_lognsignbtn_button);
        assertEquals("请输入合法的账号/密码", toast());
        type(login, R.id.loginsign_accountmsg_edittext, "13800000001");
        type(login, R.id.loginsign_passwordmsg_edittext, "abc_12345");
        click(login, R.id.loginsign_lognsignbtn_button);
        assertEquals("请输入合法的账号/密码", toast());

        // None of the four attempts started a screen, stored a user or issued a token.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(0, db().getUserEntDao().count());
        assertTrue(StubServer.state().tokens.isEmpty());
    }

    @Test
    public void signUpRefusesAPhoneThatHasAnAccount() throws Exception {
        // The existing password is set so the test can show that the refused sign-up does not
        // overwrite it.
        StubServer.state().users.get(1).password = "abc12345";
        LoginSignActivity sign = loginScreen("SIGN");
        type(sign, R.id.loginsign_accountmsg_edittext, "13800000001");
        type(sign, R.id.loginsign_passwordmsg_edittext, "xyz12345");
        click(sign, R.id.loginsign_lognsignbtn_button);
        waitForToast("该手机号已注册，请直接登录");
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The account keeps its old password and no SMS code was recorded, so the refusal happens
        // before the code step.
        assertEquals("abc12345", StubServer.state().users.get(1).password);
        assertTrue(StubServer.state().smsCodes.isEmpty());
    }

    /** Signs up on the screens as a new user would: sign mode, the SMS code, then the profile with name and place. */
    static LoginSignActivity signUp(String phone, String password, String name) throws Exception {
        LoginSignActivity sign = loginScreen("SIGN");
        type(sign, R.id.loginsign_accountmsg_edittext, phone);
        type(sign, R.id.loginsign_passwordmsg_edittext, password);
        click(sign, R.id.loginsign_lognsignbtn_button);
        Intent codeIntent = nextStarted();
        // Sign mode opens the code screen with type "0" and request code 2, the code under which
        // its result is handed back below.
        assertEquals("0", codeIntent.getStringExtra("type"));
        assertEquals(2, shadowOf(sign).getNextStartedActivityForResult().requestCode);
        VerificationCodeActivity code = launch(codeIntent);
        // The stub server records the code it sent for each phone and type, so the test reads the
        // code back from there.
        type(code, R.id.verificationcode_smsvalue_edittext, StubServer.state().smsCode(phone, "0"));
        click(code, R.id.verificationcode_nextstep_button);

        Intent profileIntent = nextStarted();
        SupplementUserInformationActivity profile = launch(profileIntent);
        type(profile, R.id.fillinformation_username_edittext, name);
        click(profile, R.id.fillinformation_location_edittext);
        // Tapping the location field opens a dialog; its positive button picks a place, and idling
        // the main looper lets that choice apply before completing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(profile, R.id.fillinformation_complete_button);
        // Completion is asynchronous, so the test waits until the profile screen closes itself.
        waitFor(profile::isFinishing);
        // the results go back as the system hands them: profile -> code screen -> sign-up screen
        shadowOf(code).receiveResult(profileIntent, shadowOf(profile).getResultCode(), null);
        assertTrue(code.isFinishing());
        // Handing the code screen's result to the sign screen makes it start MainActivity, which
        // the callers check.
        shadowOf(sign).receiveResult(codeIntent, shadowOf(code).getResultCode(), null);
        return sign;
    }

    @Test
    public void signUpConfirmsThePhoneFillsTheProfileAndLogsIn() throws Exception {
        signUp("13900000009", "abc12345", "小新");
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        State.User u = StubServer.state().userByPhone("13900000009");
        // The profile step activates the account and stores the name, the chosen place and gender
        // 男, though the test never picks a gender.
        assertTrue(u.isActivation);
        assertEquals("abc12345", u.password);
        assertEquals("小新", u.cname);
        assertEquals("男", u.gender);
        assertFalse(u.address.isEmpty());
        UserEnt stored = db().getUserEntDao().loadAll().get(0);
        assertEquals(u.userId, stored.getUserId());
        assertEquals(Integer.valueOf(u.userId), StubServer.state().tokens.get(stored.getToken()));
    }

    @Test
    public void anAccountSignedUpHereLogsInOnTheProgramsSmsLogin() throws Exception {
        signUp("13900000009", "abc12345", "小新");
        nextStarted();
        // Logging in through the SMS path with the new phone must fill YoActivity's static user id
        // and name from the same account.
        logIn("13900000009");
        assertEquals(String.valueOf(StubServer.state().userByPhone("13900000009").userId), YoActivity.userId);
        assertEquals("小新", YoActivity.username);
    }

    @Test
    public void weChatLogsInTheAccountItIsBoundToAndAnUnboundQqIdIsSentToBindAPhone() throws Exception {
        State.User bound = StubServer.state().users.get(1);
        // Binding user 1 to the user id ShareSDK reports for WeChat makes the WeChat button log
        // that account in.
        bound.wechatNum = ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId();
        click(loginScreen("LOGIN"), R.id.loginsign_wechat);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals(1, BaseActivity.userId);
        assertEquals(Integer.valueOf(1), StubServer.state().tokens.get(BaseActivity.token));

        UserEnt stored = db().getUserEntDao().loadAll().get(0);
        assertEquals(1, stored.getUserId());
        assertEquals(BaseActivity.token, stored.getToken());

        // The account count is kept to show that the unbound QQ login creates no account.
        int accounts = StubServer.state().users.size();
        click(loginScreen("LOGIN"), R.id.loginsign_qq);
        Intent bind = nextStarted();
        assertEquals(OtherWayloginBindPhoneActivity.class.getName(), started(bind));
        // An unbound QQ id goes to the bind-phone screen with type "5" and the QQ user id as
        // openId.
        assertEquals("5", bind.getStringExtra("type"));
        assertEquals(ShareSDK.getPlatform(QQ.NAME).getDb().getUserId(), bind.getStringExtra("openId"));
        assertEquals(accounts, StubServer.state().users.size());
    }

    @Test
    public void quickLoginBySmsCodeLogsTheAccountOfThePhoneIn() throws Exception {
        // Quick login goes from phone entry to code entry with type "0", then to MainActivity for
        // phone 13800000002, which is user 2.
        click(loginScreen("LOGIN"), R.id.loginsign_quicklogin);
        TelePhoneInputActivity phone = launch(nextStarted());
        type(phone, R.id.smsauthenticationcode_phonenumber_edittext, "13800000002");
        click(phone, R.id.smsauthenticationcode_nextstep_button);
        VerificationCodeActivity code = launch(nextStarted());
        type(code, R.id.verificationcode_smsvalue_edittext, StubServer.state().smsCode("13800000002", "0"));
        click(code, R.id.verificationcode_nextstep_button);

        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals(2, BaseActivity.userId);
        assertEquals(Integer.valueOf(2), StubServer.state().tokens.get(BaseActivity.token));
        assertEquals("小红", db().getUserEntDao().loadAll().get(0).getNickName());
    }

    @Test
    public void theProblemSheetOpensResetHelpAndNetworkCheckAndInSignModeTheAgreement() throws Exception {
        LoginSignActivity login = loginScreen("LOGIN");
        // rows[i] and screens[i] pair each sheet row with the screen it opens; the sheet is
        // reopened on every pass because a tap closes it.
        int[] rows = {R.id.layout_dialog_login_byphone, R.id.layout_dialog_login_helpandreport, R.id.layout_dialog_login_networkcheck};
        Class<?>[] screens = {BingPhoneActivity.class, HelpAndReportActivity.class, NetworkCheckActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(login, R.id.loginsign_problem_textview);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(nextStarted()));
            assertFalse(sheet.isShowing());
        }
        // After switching to sign mode, the problem link opens the user agreement directly instead
        // of the sheet.
        click(login, R.id.loginsign_typebtn_textview);
        click(login, R.id.loginsign_problem_textview);
        assertEquals(UserRulersActivity.class.getName(), started(nextStarted()));
    }
}
