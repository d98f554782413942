package com.evrefen.android;

import android.content.Intent;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Views.MainActivityView;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Base of the tests of the program's screens: the login statics start logged out, as a fresh process has them. */
public abstract class ProgramTest extends AppTest {

    @Before
    public void loggedOut() {
        YoActivity.initAllData();
        YoActivity.isNeedTempToken = false;
        YoActivity.isNetConnected = true;
        YoApplication.isShowReLogin = false;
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
}
