/*
 * Tests the avatar tab of the main screen: StubServer's avatar categories appear as two rows, and
 * tapping one starts AvatarStyleView with that category's id. Result code 2 coming back then moves
 * the main pager to item 2.
 */
package com.evrefen.android.Views.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.AvatarStyleView;
import com.evrefen.android.Views.MainActivityView;

import org.junit.Test;

public class AvatarViewTest extends ProgramTest {

    @Test
    public void avatarTabListsTheCategoriesAndOpensTheStylesOfOne() throws Exception {
        MainActivityView main = mainScreen();
        HeadLineViewTest.headlines(main); // the pager is set; the headline list comes before its view is gone
        main.findViewById(R.id.activity_main_avatar_layout).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.avatar_recycerview);
        // Both category rows must be bound before the second row is read.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("写实", ((TextView) list.getChildAt(1).findViewById(R.id.item_avatar_name_textview)).getText().toString());

        list.getChildAt(1).performClick();
        Intent styles = nextStarted();
        assertEquals(AvatarStyleView.class.getName(), styles.getComponent().getClassName());
        // The second row is the category with id 2.
        assertEquals(2, styles.getIntExtra("headImageClassifyId", 0));

        // an avatar made and kept there: on to the expression tab
        shadowOf(main).receiveResult(styles, 2, null);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.activity_main_viewpager)).getCurrentItem());
    }
}
