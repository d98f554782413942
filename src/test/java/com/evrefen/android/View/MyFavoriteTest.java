/*
 * Checks user 1's favourites list. Two stub favourites are shown newest first, and tapping a card
 * opens the detail for that item. A result code of 55 from the detail makes the list reload from
 * the server.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.R;
import com.evrefen.android.View.fragments.ChosenFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

public class MyFavoriteTest extends OldAppTest {

    @Test
    public void listsMyFavouritesNewestFirstAndRefreshesWhenTheDetailChangedOne() throws Exception {
        // Item 3 and then item 5 are added to user 1's favourites, so item 5 is the newer and must
        // be shown first.
        StubServer.state().set(StubServer.state().favourites, 1).add(3);
        StubServer.state().set(StubServer.state().favourites, 1).add(5);
        logIn();
        MyFavorite favourites = launch(new Intent(app(), MyFavorite.class));
        RecyclerView list = (RecyclerView) favourites.findViewById(R.id.myfavorite_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("狗狗接飞盘", ChosenFragmentTest.title(list, 0));
        assertEquals("表情包的小历史", ChosenFragmentTest.title(list, 1));

        list.getChildAt(0).findViewById(R.id.item_chosen_list_content_cardview).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(favourites).getNextStartedActivityForResult();
        assertEquals(ChosenDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The detail is opened for result with the item id 5 in the "id" extra.
        assertEquals(5, detail.intent.getIntExtra("id", 0));
        // the detail screen unfavours it and answers 55
        StubServer.state().favourites.get(1).remove(5);
        // Result code 55 triggers a reload, which now returns only item 3.
        shadowOf(favourites).receiveResult(detail.intent, 55, null);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("表情包的小历史", ChosenFragmentTest.title(list, 0));
    }
}
