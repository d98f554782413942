/*
 * Checks that the agreement screen's WebView loads the server's userAgreement page. It also
 * fetches that URL directly to confirm the page carries the agreement title, and checks that the
 * back image finishes the screen.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evrefen.android.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

public class UserRulersActivityTest extends AccountTest {

    @Test
    public void theAgreementPageIsTheServersAndBackCloses() throws Exception {
        UserRulersActivity rules = launch(intent(UserRulersActivity.class));
        String url = shadowOf((WebView) rules.findViewById(R.id.userrules_webview)).getLastLoadedUrl();
        assertEquals(System.getProperty("evrefen.server") + "user/userAgreement", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as a single token.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>用户协议</title>"));
        }
        click(rules, R.id.loginsign_backbtn_imageview);
        assertTrue(rules.isFinishing());
    }
}
