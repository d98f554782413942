/*
 * Checks the favourites list under the personal centre. It lists the user's favourites from the
 * server, drops one that is unfavourited in its detail once the result is handed back, and shows
 * the empty notice when there are none. favourites() opens a fresh main screen and follows the
 * favourites entry.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.HeadLineViewTest;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;

import org.junit.Test;

import server.StubServer;

public class MyFavoriteTest extends ProgramTest {

    static MyFavorite favourites() throws Exception {
        PersonalCenterViewTest.personalCentre(mainScreen()).getView().findViewById(R.id.personalcenter_favorite_layout).performClick();
        return launch(nextStarted());
    }

    @Test
    public void favouritesAreListedAndOneUnfavouritedInItsDetailLeavesTheList() throws Exception {
        logIn("13800000001");
        // set(...) gives user 1's favourites set in the server state, and ids 1 and 5 go into it.
        StubServer.state().set(StubServer.state().favourites, 1).add(1);
        StubServer.state().set(StubServer.state().favourites, 1).add(5);
        MyFavorite favourites = favourites();
        RecyclerView list = (RecyclerView) favourites.findViewById(R.id.myfavorite_list);
        waitFor(() -> list.getAdapter() != null && settled());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("狗狗接飞盘", HeadLineViewTest.title(list, 0));

        // The row at position 1 is the favourite with id 1, as the wait on the server's set below
        // shows.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_chosen_list_content_cardview).performClick();
        Intent started = shadowOf(favourites).getNextStartedActivityForResult().intent;
        ChosenDetailActivity detail = ChosenDetailActivityTest.loaded(launch(started));
        detail.findViewById(R.id.chosen_detail_favorite_imageview).performClick();
        // The detail's toggle removes the favourite on the server.
        waitFor(() -> !StubServer.state().favourites.get(1).contains(1));
        detail.findViewById(R.id.loginsign_backbtn_imageview).performClick();
        // The detail's result code is passed back through the shadow, so the list reloads.
        shadowOf(favourites).receiveResult(started, shadowOf(detail).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withoutFavouritesTheEmptyNoticeShows() throws Exception {
        logIn("13800000001");
        MyFavorite favourites = favourites();
        waitFor(() -> favourites.findViewById(R.id.no_favorite_image).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.myfavorite_no_favorite_textview).getVisibility());
        // With the empty notice showing, the list itself is hidden.
        assertEquals(View.GONE, favourites.findViewById(R.id.myfavorite_list).getVisibility());
    }
}
