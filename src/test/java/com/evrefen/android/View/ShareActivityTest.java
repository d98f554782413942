/*
 * Seeds the user's works through AlbumActivityTest and logs in. It then enters edit mode on the
 * share screen, selects the first work and shares it to QQ through the share sheet. Finally it
 * checks user 1's share counter on the server and the image URL in the first ShareSDK log line.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;

public class ShareActivityTest extends OldAppTest {

    @Test
    public void theChosenAvatarIsSharedAndTheShareCounted() throws Exception {
        AlbumActivityTest.arrangeMyWorks();
        logIn();
        ShareActivity share = launch(new Intent(app(), ShareActivity.class));
        RecyclerView grid = (RecyclerView) share.findViewById(R.id.album_common_recyclerview);
        // At least two items must be bound before edit mode is entered and the first child is
        // tapped.
        waitFor(() -> grid.getChildCount() >= 2);

        share.findViewById(R.id.album_edit_textview).performClick();
        // Edit mode rebinds the grid, so the tap waits until no adapter update is pending.
        waitFor(() -> !grid.hasPendingAdapterUpdates());
        grid.getChildAt(0).findViewById(R.id.item_faceshow_gif_choice_image).performClick();
        share.findViewById(R.id.share_normal_layout).performClick();
        shareTo("QQ");
        waitFor(() -> StubServer.state().users.get(1).shareNum == 1);
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=http://images.cdn.example/Android-2"));
    }
}
