package com.evrefen.android;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;

import org.junit.Before;
import org.robolectric.Robolectric;

import server.StubServer;

/** Base of the tests of the program's screens: the login statics start logged out, as a fresh process has them. */
public abstract class ProgramTest extends AppTest {

    @Before
    public void loggedOut() {
        YoActivity.initAllData();
        YoActivity.isNeedTempToken = false;
        YoActivity.isNetConnected = true;
        YoApplication.isShowReLogin = false;
    }

    /** Logs in through the login screen with the code the SMS gateway stand-in logged. */
    protected static void logIn(String phone) throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        type(login.findViewById(R.id.view_login_phonenumber_edittext), phone);
        login.findViewById(R.id.view_login_get_indentifycode_textview).performClick();
        waitFor(() -> StubServer.state().smsCode(phone, "1") != null);
        type(login.findViewById(R.id.view_login_indentifycode_edittext), StubServer.state().smsCode(phone, "1"));
        login.findViewById(R.id.view_login_login).performClick();
        waitFor(login::isFinishing);
    }

    /** The main screen as the launcher starts it: a temporary token unless a logged-in user is stored. */
    protected static MainActivityView mainScreen() {
        boolean stored = ((YoApplication) app()).obtainSQLiteObject().queryLocalUserInforamtionExists();
        return Robolectric.buildActivity(MainActivityView.class,
                new Intent(app(), MainActivityView.class).putExtra("needTemporaryToken", !stored)).setup().get();
    }

    /** The row the app stores for the user (null when none). */
    protected static LocalUserInformationEntity stored(int userId) {
        return ((YoApplication) app()).obtainSQLiteObject().queryLocalUserInformationList(userId);
    }

    protected static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }
}
