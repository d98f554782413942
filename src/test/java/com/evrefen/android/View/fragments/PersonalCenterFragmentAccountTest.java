/*
 * Logs in through the shared account base, opens the personal tab and checks its account jobs:
 * logging out, the about page's back button, and the forced logout when the stub server no longer
 * knows the stored token. Each test reads the next started intent to learn which screen opened. It
 * counts rows in the local database to confirm what was cleared.
 */
package com.evrefen.android.View.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evrefen.android.R;
import com.evrefen.android.View.AboutActivity;
import com.evrefen.android.View.AccountTest;
import com.evrefen.android.View.LoginSignActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.UpdataActivitiy;

import org.junit.Test;

import server.StubServer;

/** The account jobs of the older main screen's personal tab: log out and the about page. */
public class PersonalCenterFragmentAccountTest extends AccountTest {

    /**
     * Switches to the personal tab and returns the root of its view tree. The root is found
     * through the log-out row once that row exists, so callers can look up any other row of the
     * tab.
     */
    static View personalTab(MainActivity main) throws Exception {
        click(main, R.id.layout_bottom_indicator_personalcenter);
        waitFor(() -> main.findViewById(R.id.personal_outlogin_layout) != null);
        return main.findViewById(R.id.personal_outlogin_layout).getRootView();
    }

    @Test
    public void logOutClearsTheStoredLoginAndOpensTheLoginScreen() throws Exception {
        MainActivity main = mainScreen(logIn());
        assertEquals(1, db().getUserEntDao().count());
        personalTab(main).findViewById(R.id.personal_outlogin_layout).performClick();
        Intent next = nextStarted();
        assertEquals(LoginSignActivity.class.getName(), started(next));
        assertEquals("LOGIN", next.getStringExtra("viewType"));
        // The clear-task flag makes the login screen replace the whole task instead of sitting on
        // top of the main screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Both the user table and the local status table must be empty, not only the user row.
        assertEquals(0, db().getUserEntDao().count());
        assertEquals(0, db().getLocalStatusEntDao().count());
    }

    @Test
    public void aboutOpensTheAboutPageWhoseBackCloses() throws Exception {
        personalTab(mainScreen(logIn())).findViewById(R.id.personal_about_layout).performClick();
        AboutActivity about = launch(nextStarted());
        click(about, R.id.about_back_imageview);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aTokenTheServerRefusesLogsOutOnTheNextRequest() throws Exception {
        logIn();
        // Emptying the stub server's token map makes the token saved by the login unknown to the
        // server, so the next request the main screen sends is refused.
        StubServer.state().tokens.clear();
        launch(new Intent(app(), MainActivity.class));
        Intent next = nextStarted(); // the update screen and the login screen, in the order the answers come
        // At most one update screen is skipped, so the test passes whichever answer comes first.
        if (started(next).equals(UpdataActivitiy.class.getName())) next = nextStarted();
        assertEquals(LoginSignActivity.class.getName(), started(next));
        // The refusal is reported with this exact toast text, and the stored user row is removed
        // as in a normal logout.
        assertEquals("token已过期，请重新登陆", toast());
        assertEquals(0, db().getUserEntDao().count());
    }
}
