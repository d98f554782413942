package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class FightAvatarsViewTest extends SessionTest {

    @Test
    public void pickedFeaturesAreRenderedUploadedAndSavedToMyAvatars() throws Exception {
        logIn("13800000001");
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 1));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        waitFor(() -> parts.getChildCount() == 3);
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        assertEquals("头发", ((TextView) maker.findViewById(R.id.fightavatars_facial_features_text)).getText().toString());
        waitFor(() -> parts.getAdapter() != null && parts.getChildCount() == 3);
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();

        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        waitFor(() -> !StubServer.state().heads.isEmpty());
        waitFor(() -> { // the question comes after the dialog shown while saving, which has no message
            TextView question = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return question != null && maker.getString(R.string.jumptoexpression).equals(question.getText().toString());
        });
        State.Head head = StubServer.state().heads.get(0);
        assertEquals(1, head.userId);
        assertEquals("organs/hair1_back.png", head.backHair);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertArrayEquals(png, Arrays.copyOf(StubServer.state().files.get("pinresult/" + head.urlLocation), 4));
        assertArrayEquals(png, Arrays.copyOf(StubServer.state().files.get("pinresult/" + head.frontHair), 4));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(maker::isFinishing);
        assertEquals(2, shadowOf(maker).getResultCode());
    }

    @Test
    public void theCategoriesOfTheStyleEndOnBothSidesAndSavingNeedsALogin() throws Exception {
        guest();
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 2));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        waitFor(() -> parts.getChildCount() == 3);
        maker.findViewById(R.id.fightavatars_facial_features_back_button).performClick();
        assertEquals("不能再往后了", ShadowToast.getTextOfLatestToast());
        idle();
        parts.getChildAt(0).findViewById(R.id.facialfeatures_image).performClick();
        assertEquals("你尚未选择脸型", ShadowToast.getTextOfLatestToast());
        for (String tag : new String[]{"头发", "眉毛", "眼睛", "鼻子", "嘴巴", "胡子"}) {
            maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
            assertEquals(tag, ((TextView) maker.findViewById(R.id.fightavatars_facial_features_text)).getText().toString());
            waitFor(() -> parts.getAdapter() != null);
        }
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        assertEquals("没有更多啦", ShadowToast.getTextOfLatestToast());

        idle();
        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(StubServer.state().files.isEmpty());
    }

    @Test
    public void aHairPickedAndRemovedAgainIsSavedWithoutItsBackHair() throws Exception {
        logIn("13800000001");
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 1));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        waitFor(() -> parts.getChildCount() == 3);
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        waitFor(() -> parts.getAdapter() != null && parts.getChildCount() == 3);
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();
        parts.getChildAt(0).findViewById(R.id.facialfeatures_image).performClick();
        idle();
        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        waitFor(() -> !StubServer.state().heads.isEmpty());
        assertEquals("", StubServer.state().heads.get(0).backHair);
    }
}
