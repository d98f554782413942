/*
 * Builds the launch screen three times in one test and each time reads which screen it starts
 * next: the guide on a first run, the login choice once that first run has happened, and the main
 * screen when a stored user row holds a token the server knows. In the last case the static user
 * id and token must be loaded from that row, and one local status row must exist.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Entitys.UserEnt;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.StubServer;

public class AppStartActivityTest extends AccountTest {

    @Test
    public void firstRunGoesToTheGuideThenToTheLoginChoiceAndAStoredLoginToTheMainScreen() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertEquals(GuidePagesActivity.class.getName(), started(nextStarted()));

        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertEquals(LoginSignGuideActivity.class.getName(), started(nextStarted()));

        // the row a login stores (LoginSignPresenter), with a token the server gave user 1
        String token = StubServer.state().newToken(1);
        db().getUserEntDao().insert(new UserEnt(null, 1, token, 0, 0, "Android-1514736000001", "小明", "", true));
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals(token, BaseActivity.token);
        assertEquals(1, BaseActivity.userId);
        assertEquals(1, db().getLocalStatusEntDao().count());
    }
}
