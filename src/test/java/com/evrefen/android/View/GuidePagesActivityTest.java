/*
 * Drives the guide screen under Robolectric. After routeImageHosts it checks that both banners
 * hold four pages and waits for their first pages to show. It then taps enter and expects the
 * login choice screen to start while the guide finishes.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrefen.android.R;

import org.junit.Test;

public class GuidePagesActivityTest extends AccountTest {

    @Test
    public void enterLeavesTheFourGuidePagesForTheLoginChoice() throws Exception {
        routeImageHosts();
        GuidePagesActivity guide = launch(intent(GuidePagesActivity.class));
        assertEquals(4, guide.getGuidepagerBgabanner().getItemCount());
        assertEquals(4, guide.getGuidepagerBgabannerForgound().getItemCount());
        waitForFirstPages(guide.getGuidepagerBgabanner(), guide.getGuidepagerBgabannerForgound());

        guide.findViewById(R.id.btn_guide_enter).performClick();
        Intent next = nextStarted();
        assertEquals(LoginSignGuideActivity.class.getName(), started(next));
        assertTrue(guide.isFinishing());
        // Launching the started intent shows the login choice screen can be built from it.
        launch(next);
    }
}
