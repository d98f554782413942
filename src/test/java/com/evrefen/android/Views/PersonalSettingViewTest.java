/*
 * Goes from a phone login through the settings screen. The three switches flip values in the
 * stored user row and their icons, and clearing the cache deletes files in the cache folder.
 * Signing out removes the token on the server and the local row, and resets the static session.
 * The app then falls back to a guest session whose token the server maps to 0, so the headlines
 * load and no login screen opens.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.HeadLineViewTest;
import com.evrefen.android.Views.Fragments.PersonalCenterView;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class PersonalSettingViewTest extends ProgramTest {

    @Test
    public void theSwitchesToggleTheStoredSettingsAndSigningOutEndsTheSession() throws Exception {
        logIn("13800000001");
        // Kept before sign-out, which replaces YoActivity.userToken.
        String token = YoActivity.userToken;
        MainActivityView main = mainScreen();
        PersonalCenterView centre = PersonalCenterViewTest.personalCentre(main);
        centre.getView().findViewById(R.id.personalcenter_setting).performClick();
        PersonalSettingView settings = launch(nextStarted());
        // Push messages start switched on.
        assertEquals(R.drawable.icon_switch_open, icon(settings.findViewById(R.id.personalsetting_pushsetting_switch)));

        for (int id : new int[]{R.id.personalsetting_pushsetting_switch, R.id.personalsetting_pictureautosavelocal_switch,
                R.id.personalsetting_onlyinthewifiloadthepicture_switch}) {
            settings.findViewById(id).performClick();
            // Settling lets each click's stored write finish before the next switch is tapped.
            settle(10);
        }
        LocalUserInformationEntity row = stored(1);
        assertFalse(row.getAcceptPushMessage());
        // Push went from on to off and the other two went from off to on, so each click flips its
        // own setting.
        assertTrue(row.getPictureIsAutomaticallySavedToTheLocal());
        assertTrue(row.getOnlyLoadPicturesUnderWIFI());
        assertEquals(R.drawable.icon_switch_close, icon(settings.findViewById(R.id.personalsetting_pushsetting_switch)));
        assertEquals(R.drawable.icon_switch_open, icon(settings.findViewById(R.id.personalsetting_onlyinthewifiloadthepicture_switch)));

        // A file in the cache folder, which clearing must delete at once.
        File cached = new File(settings.getCacheDir(), "picture.png");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.personalsetting_clearcache_layout).performClick();
        assertFalse(cached.exists());
        settle(10);
        settings.findViewById(R.id.personalsetting_signout_layout).performClick();
        waitFor(settings::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.state().tokens.containsKey(token));
        // The local row for user 1 is deleted on sign-out.
        assertNull(stored(1));
        assertFalse(YoActivity.isLogin);
        settle(10);
        // The personal centre shows the guest name once the sign-out's work has run.
        assertEquals("未登录", ((TextView) centre.getView().findViewById(R.id.personalcenter_name_textview)).getText().toString());
        // back to a guest's session: a temporary token, with which the headlines load again and no login opens
        waitFor(() -> Integer.valueOf(0).equals(StubServer.state().tokens.get(YoActivity.userToken)));
        main.findViewById(R.id.activity_main_headline_layout).performClick();
        RecyclerView list = HeadLineViewTest.headlines(main);
        // A pull on the refresh layout reloads the headlines with the guest token.
        pull(main.findViewById(R.id.chosen_card_swipyrefreshlayout), 600);
        assertEquals(10, list.getAdapter().getItemCount());
        // No activity was started, so the guest token was accepted and no login was asked for.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
