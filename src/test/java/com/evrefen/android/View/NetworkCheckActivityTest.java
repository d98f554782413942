/*
 * Runs the network check on its screen twice, first with the connection up and then with no active
 * network. Each change is reported to the app through NetOberverBroadCastReceiver, and the test
 * expects the matching toast.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.R;

import java.time.Duration;

import org.junit.Test;

public class NetworkCheckActivityTest extends AccountTest {

    /** Lets the 4-second check run to its end. */
    static void check(NetworkCheckActivity screen) {
        click(screen, R.id.networkcheck_button);
        // Idling five seconds moves the main looper past the four-second check, so its result
        // toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theCheckTellsWhetherTheNetworkIsUp() throws Exception {
        NetworkCheckActivity screen = launch(intent(NetworkCheckActivity.class));
        check(screen);
        assertEquals("网络正常", toast());

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        NetworkInfo up = cm.getActiveNetworkInfo();
        // The active network is restored in finally, and the receiver told again, so a failing
        // assertion does not leave the shadow without a network.
        try {
            shadowOf(cm).setActiveNetworkInfo(null);
            // The receiver is called directly with a connectivity intent, so the app sees the
            // change without a real broadcast.
            new NetOberverBroadCastReceiver().onReceive(app(), change);
            check(screen);
            assertEquals("网络不可用", toast());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(up);
            new NetOberverBroadCastReceiver().onReceive(app(), change);
        }
    }
}
