/*
 * Logs in, starts the older main screen and switches to the avatar tab, where the list shows two
 * categories from the server. Tapping the second category's image opens the category detail screen
 * with that category's avatarId.
 */
package com.evrefen.android.View.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;
import com.evrefen.android.View.AvatarDetailClassificationActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.OldAppTest;

import org.junit.Test;

public class AvatarFragmentTest extends OldAppTest {

    @Test
    public void avatarTabListsTheCategoriesAndATapOpensTheCategory() throws Exception {
        MainActivity main = mainScreen(logIn());
        main.findViewById(R.id.layout_bottom_indicator_avatar).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.avatar_recycerview);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("写实", ((TextView) list.getChildAt(1).findViewById(R.id.item_avatar_name_textview)).getText());
        // The tap goes to the circle image inside the row; the expected extra 2 is the second
        // category's id.
        list.getChildAt(1).findViewById(R.id.item_avatar_circleimageview).performClick();
        Intent next = nextStarted();
        assertEquals(AvatarDetailClassificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("avatarId", 0));
    }
}
