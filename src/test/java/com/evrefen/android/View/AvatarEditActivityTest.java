/*
 * Drives the avatar editor for categories 1 and 2 against the StubServer. The first test picks a
 * face, moves to the hair tab, picks a hair and saves. It then expects a head record for user 1
 * with its back-hair material, and two uploaded images: the full picture and the one named in
 * frontHair. The second test checks that stepping back after a hair pick resets the front-hair
 * layer. The third expects a save with nothing picked to be refused with a toast, and a save with
 * only a face to store an empty backHair.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class AvatarEditActivityTest extends OldAppTest {

    @Test
    public void aFaceAndHairAreChosenAndTheSavedAvatarIsUploadedAndRecorded() throws Exception {
        logIn();
        AvatarEditActivity edit = launch(new Intent(app(), AvatarEditActivity.class).putExtra("avtarId", 1));
        RecyclerView parts = (RecyclerView) edit.findViewById(R.id.avatar_fecialfeatures_recyclerview);
        TextView tag = (TextView) edit.findViewById(R.id.avatar_fecialfeatures_name_textview);
        // Two part cells mean the first tab's parts have loaded; the tag then names the face tab.
        waitFor(() -> parts.getChildCount() == 2);
        assertEquals("脸型", tag.getText());
        parts.getChildAt(0).findViewById(R.id.item_facechoice_style_parts_imageview).performClick();
        edit.findViewById(R.id.avatar_fecialfeatures_gohead_imageview).performClick();
        assertEquals("头发", tag.getText());
        // The tab switch is followed by a dialog and a list reload, so the hair pick waits until
        // that dialog is hidden and the adapter has no pending updates.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && !parts.hasPendingAdapterUpdates());
        parts.getChildAt(0).findViewById(R.id.item_facechoice_style_parts_imageview).performClick();

        edit.findViewById(R.id.avatar_save_textview).performClick();
        // An AlertDialog becoming the latest dialog marks the end of the save, so the server
        // records are read only after it appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        State.Head head = StubServer.state().heads.get(0);
        assertEquals(1, head.userId);
        assertEquals("organs/hair1_back.png", head.backHair);
        assertTrue(StubServer.state().files.containsKey("pinresult/" + head.urlLocation));
        // frontHair names a second upload, stored under the same pinresult/ prefix as the full
        // picture.
        assertTrue(StubServer.state().files.containsKey("pinresult/" + head.frontHair));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
    }

    @Test
    public void stepBackFromAChosenHairClearsItsFrontLayerToo() throws Exception {
        logIn();
        routeImageHosts();
        AvatarEditActivity edit = launch(new Intent(app(), AvatarEditActivity.class).putExtra("avtarId", 1));
        RecyclerView parts = (RecyclerView) edit.findViewById(R.id.avatar_fecialfeatures_recyclerview);
        ImageView front = (ImageView) edit.findViewById(R.id.avatar_hair_meng_front_imageview);
        waitFor(() -> parts.getChildCount() == 2);
        edit.findViewById(R.id.avatar_fecialfeatures_gohead_imageview).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && !parts.hasPendingAdapterUpdates());
        parts.getChildAt(0).findViewById(R.id.item_facechoice_style_parts_imageview).performClick();
        // The step back is tested only once a hair picture is actually shown in the front layer.
        waitFor(() -> settled() && front.getDrawable() != null);

        edit.findViewById(R.id.avatar_upstep_textview).performClick();
        // The step back sets the front layer to bg_transilation, not to an earlier picture.
        assertEquals(R.drawable.bg_transilation, icon(front));
    }

    @Test
    public void savingNeedsAFeatureAndAnAvatarWithoutHairIsSavedToo() throws Exception {
        logIn();
        AvatarEditActivity edit = launch(new Intent(app(), AvatarEditActivity.class).putExtra("avtarId", 2));
        RecyclerView parts = (RecyclerView) edit.findViewById(R.id.avatar_fecialfeatures_recyclerview);
        waitFor(() -> parts.getChildCount() == 2);
        edit.findViewById(R.id.avatar_save_textview).performClick();
        assertEquals("请至少选择一个五官", ShadowToast.getTextOfLatestToast());
        idle();
        // Only a face-part cell of category 2 is picked and no hair is chosen, so the saved head
        // must carry an empty backHair.
        parts.getChildAt(1).findViewById(R.id.item_facechoice_style_parts_imageview).performClick();
        edit.findViewById(R.id.avatar_save_textview).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        State.Head head = StubServer.state().heads.get(0);
        assertEquals("", head.backHair);
        assertTrue(StubServer.state().files.containsKey("pinresult/" + head.urlLocation));
    }
}
