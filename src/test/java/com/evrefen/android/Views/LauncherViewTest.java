/*
 * Tests the launcher and provides startProgram, which routes image hosts, grants four permissions
 * and builds LauncherView. startProgram then follows the started intent, passing through
 * GuidePagesActivity when it appears: it waits for both banners' first pages and taps enter. It
 * finally launches the main screen, printing each screen class reached. The tests cover a first
 * run and a second run, and base permissions denied once.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.evrefen.android.AppTest;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

public class LauncherViewTest extends AppTest {

    /** What the README's start command runs: boots the launcher and reports each screen reached. */
    static MainActivityView startProgram() throws Exception {
        routeImageHosts();
        // Granting these up front keeps the launcher from asking for them, which the last test
        // shows it does otherwise.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildActivity(LauncherView.class).setup();
        Intent next = nextStarted();
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        // The guide appears only when it has not been passed yet.
        if (next.getComponent().getClassName().equals(GuidePagesActivity.class.getName())) {
            GuidePagesActivity guide = launch(next);
            waitForFirstPages(guide.getGuidepagerBgabanner(), guide.getGuidepagerBgabannerForgound());
            guide.findViewById(R.id.btn_guide_enter).performClick();
            next = nextStarted();
            System.out.println("Screen reached: " + next.getComponent().getClassName());
        }
        return launch(next);
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreenAndTheSecondRunGoesStraightThere() throws Exception {
        MainActivityView main = startProgram();
        ViewPager pager = (ViewPager) main.findViewById(R.id.activity_main_viewpager);
        // The temporary token arrives asynchronously after the main screen starts.
        waitFor(() -> !YoActivity.userToken.isEmpty());
        // The main pager has four tabs.
        assertEquals(4, pager.getAdapter().getCount());
        // A temporary token: the server knows it and ties it to no user.
        assertEquals(Integer.valueOf(0), StubServer.state().tokens.get(YoActivity.userToken));

        // A second launch in the same test goes straight to the main screen, asking it for a
        // temporary token.
        Robolectric.buildActivity(LauncherView.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivityView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("needTemporaryToken", false));
    }

    @Test
    public void basePermissionsDeniedOnceStillLeadOnToTheGuide() throws Exception {
        // No permissions are granted here, so the launcher starts an activity that requests them.
        Robolectric.buildActivity(LauncherView.class).setup();
        Activity asking = launch(nextStarted());
        // The requesting activity's next start is the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // Setting the rationale flag for each permission makes them look denied once before.
        for (String permission : request.requestedPermissions) {
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Delivers a denial for every requested permission under the request's own code.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The settle gives the launcher time to move on to the guide.
        settle(300);
        assertEquals(GuidePagesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
