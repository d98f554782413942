package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrefen.android.R;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;

public class GuidePagesActivityTest extends AccountTest {

    @Test
    public void enterLeavesTheFourGuidePagesForTheLoginChoice() throws Exception {
        routeImageHosts();
        GuidePagesActivity guide = launch(intent(GuidePagesActivity.class));
        assertEquals(4, guide.getGuidepagerBgabanner().getItemCount());
        assertEquals(4, guide.getGuidepagerBgabannerForgound().getItemCount());
        for (BGABanner pages : new BGABanner[]{guide.getGuidepagerBgabanner(), guide.getGuidepagerBgabannerForgound()}) {
            waitFor(() -> settled() && pages.getItemImageView(0).getDrawable() != null); // the first page's picture (Picasso delivers in batches)
        }

        guide.findViewById(R.id.btn_guide_enter).performClick();
        Intent next = nextStarted();
        assertEquals(LoginSignGuideActivity.class.getName(), started(next));
        assertTrue(guide.isFinishing());
        launch(next);
    }
}
