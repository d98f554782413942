/*
 * Opens avatar category 1 as a logged-in user and waits for its two avatars. Clicking the second
 * must start the avatar editor for a result, passing avatar 3 under the key spelled avtarId.
 * Feeding result code 1 back must make the screen finish with that same code, so a save in the
 * editor is passed on to the screen that opened the category.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class AvatarDetailClassificationActivityTest extends OldAppTest {

    @Test
    public void listsTheAvatarsOfTheCategoryOpensTheEditorAndPassesASaveBack() throws Exception {
        logIn();
        AvatarDetailClassificationActivity screen = launch(new Intent(app(), AvatarDetailClassificationActivity.class).putExtra("avatarId", 1));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.avatardetailclassification_recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("萌系女生", ((TextView) list.getChildAt(1).findViewById(R.id.item_avatar_name_textview)).getText());
        list.getChildAt(1).findViewById(R.id.item_avatar_circleimageview).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AvatarEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(3, edit.intent.getIntExtra("avtarId", 0));

        shadowOf(screen).receiveResult(edit.intent, 1, null);
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
    }
}
