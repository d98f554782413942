/*
 * Checks the album screen of a logged-in user against works seeded on the StubServer:
 * arrangeMyWorks adds two avatars and one expression, and each test waits on the grid's child
 * count before acting. The edit label is clicked once to enter choosing, a cell is chosen, and a
 * second click opens the delete sheet; without a choice the second click only toasts. A token the
 * server no longer holds must send the user to login with the task cleared and the local user rows
 * deleted.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class AlbumActivityTest extends OldAppTest {

    /** Saved works of user 1 as the editors leave them on the server: avatars 1 and 2, expression 3. */
    static void arrangeMyWorks() {
        for (int id = 1; id <= 2; id++) {
            State.Head head = new State.Head();
            head.id = id;
            head.userId = 1;
            head.urlLocation = "Android-" + id;
            head.frontHair = head.backHair = "";
            // createTime equals id, so head 2 has both the higher id and the later time; the
            // delete test expects the first cell to hold head 2.
            head.createTime = id;
            StubServer.state().heads.add(head);
        }
        State.Phiz phiz = new State.Phiz();
        phiz.phizId = 3;
        phiz.userId = 1;
        phiz.url = "Android-3";
        StubServer.state().phizzes.add(phiz);
    }

    @Test
    public void showsMyAvatarsAndExpressionsAndDeletesTheChosenAvatar() throws Exception {
        arrangeMyWorks();
        logIn();
        AlbumActivity album = launch(new Intent(app(), AlbumActivity.class));
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album_common_recyclerview);
        waitFor(() -> grid.getChildCount() == 2);

        album.findViewById(R.id.album_edit_textview).performClick();
        // The first click puts the grid into choosing mode; waiting until its adapter updates have
        // applied keeps the next click on a bound cell.
        waitFor(() -> !grid.hasPendingAdapterUpdates());
        grid.getChildAt(0).findViewById(R.id.item_faceshow_gif_layout).performClick();
        album.findViewById(R.id.album_edit_textview).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_album_delete).performClick();
        waitFor(() -> StubServer.state().heads.size() == 1 && grid.getChildCount() == 1);
        // Only head 1 being left shows that the first cell held head 2.
        assertEquals(1, StubServer.state().heads.get(0).id);

        album.findViewById(R.id.album_expression_layout).performClick();
        waitFor(() -> album.findViewById(R.id.album_expression_divider).getVisibility() == android.view.View.VISIBLE);
        // The expression tab lists the single seeded expression, phiz 3.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void deletingNeedsAChoice() throws Exception {
        arrangeMyWorks();
        logIn();
        AlbumActivity album = launch(new Intent(app(), AlbumActivity.class));
        waitFor(() -> ((RecyclerView) album.findViewById(R.id.album_common_recyclerview)).getChildCount() == 2);
        album.findViewById(R.id.album_edit_textview).performClick();
        // Lets the first click's mode change finish before the second click, which then has no
        // chosen cell.
        idle();
        album.findViewById(R.id.album_edit_textview).performClick();
        assertEquals("请选择一个你要删除的头像", ShadowToast.getTextOfLatestToast());
        assertEquals(2, StubServer.state().heads.size());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsMeBackToTheLoginScreen() throws Exception {
        logIn();
        // Clearing the server's tokens makes the stored login token unknown to it from the
        // screen's first request on.
        StubServer.state().tokens.clear();
        launch(new Intent(app(), AlbumActivity.class));
        Intent login = nextStarted();
        assertEquals(LoginSignActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("LOGIN", login.getStringExtra("viewType"));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("token已过期，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((MyApplication) app()).getDaoSession().getUserEntDao().count());
    }
}
