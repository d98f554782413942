/*
 * Opens the avatar style list for category 1 as a guest and checks the second style's label. It
 * checks that tapping that style starts the avatar maker with head image id 3. It also checks that
 * a result code of 2 from the maker finishes the list with the same code, so both screens close.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import org.junit.Test;

public class AvatarStyleViewTest extends SessionTest {

    @Test
    public void aCategoryListsItsStylesAStyleOpensTheMakerAndAKeptAvatarClosesBoth() throws Exception {
        guest();
        AvatarStyleView styles = launch(new Intent(app(), AvatarStyleView.class).putExtra("headImageClassifyId", 1));
        RecyclerView list = (RecyclerView) styles.findViewById(R.id.avatar_style_recyclerview);
        // Two rows are expected for category 1; the second one is read and tapped.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("萌系女生", ((TextView) list.getChildAt(1).findViewById(R.id.item_avatar_name_textview)).getText().toString());

        list.getChildAt(1).performClick();
        Intent maker = nextStarted();
        assertEquals(FightAvatarsView.class.getName(), maker.getComponent().getClassName());
        assertEquals(3, maker.getIntExtra("headImageId", 0));

        // The maker's result code 2 is passed back unchanged, which finishes this list as well.
        shadowOf(styles).receiveResult(maker, 2, null);
        assertTrue(styles.isFinishing());
        assertEquals(2, shadowOf(styles).getResultCode());
    }
}
