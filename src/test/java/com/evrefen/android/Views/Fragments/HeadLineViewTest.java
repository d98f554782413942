/*
 * headlines waits until the main screen's headline list exists and has an adapter, then settles
 * briefly; it is also used by the other tab tests to wait for the main pager. title reads the
 * title text of a bound item by adapter position. The tests pull the swipe-refresh layout with a
 * negative distance at the bottom to load the next page, and with a positive distance at the top
 * to load newer items. addActivity puts entries on the server, and the tests check item counts,
 * order and toasts.
 */
package com.evrefen.android.Views.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class HeadLineViewTest extends ProgramTest {

    public static RecyclerView headlines(MainActivityView main) throws Exception {
        // The list view is null until its fragment is created, and the adapter is set only after
        // the first page arrives.
        waitFor(() -> main.findViewById(R.id.headline_recyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.headline_recyclerview)).getAdapter() != null);
        // The short settle lets layout finish, so view holders exist for title.
        settle(100);
        return (RecyclerView) main.findViewById(R.id.headline_recyclerview);
    }

    public static String title(RecyclerView list, int position) {
        // The position must be laid out; otherwise findViewHolderForAdapterPosition returns null
        // and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_chosen_list_content_title_textview)).getText().toString();
    }

    @Test
    public void headlinesLoadAPageThenMoreAtTheBottomAndNewOnesAtTheTop() throws Exception {
        MainActivityView main = mainScreen();
        RecyclerView list = headlines(main);
        // The first page holds ten items.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("今天也要开心", title(list, 0));
        View refresh = main.findViewById(R.id.chosen_card_swipyrefreshlayout);
        // Pulling up while the top is shown loads nothing and shows no toast.
        pull(refresh, -200);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Pulling up at item 9, the bottom of the first page, loads the remaining two items,
        // making 12.
        list.scrollToPosition(9);
        pull(refresh, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        // A new entry with id 13 and the current time is added to the server; pulling down at the
        // top brings it in first.
        addActivity(13, "新的一条", System.currentTimeMillis());
        list.scrollToPosition(0);
        pull(refresh, 600);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Settles so that position 0 is rebound with the new item before its title is read.
        settle(100);
        assertEquals("新的一条", title(list, 0));
    }

    @Test
    public void pullingDownShowsSeveralNewOnesNewestFirst() throws Exception {
        MainActivityView main = mainScreen();
        RecyclerView list = headlines(main);
        long now = System.currentTimeMillis();
        // Two entries are added one second apart; the later one must come first after the pull.
        addActivity(13, "先发的", now - 1000);
        addActivity(14, "后发的", now);
        pull(main.findViewById(R.id.chosen_card_swipyrefreshlayout), 600);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        settle(100);
        assertEquals("后发的", title(list, 0));
        assertEquals("先发的", title(list, 1));
    }

    @Test
    public void pullingUpPastTheLastPageSaysTheListHasEnded() throws Exception {
        MainActivityView main = mainScreen();
        RecyclerView list = headlines(main);
        View refresh = main.findViewById(R.id.chosen_card_swipyrefreshlayout);
        list.scrollToPosition(9);
        pull(refresh, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // At item 11, past the second page, pulling up only toasts that the list has ended.
        list.scrollToPosition(11);
        pull(refresh, -200);
        waitFor(() -> "我是有底线的...".equals(ShadowToast.getTextOfLatestToast()));
        // Pulling down with nothing newer only toasts that the list is up to date, and the count
        // stays at 12.
        list.scrollToPosition(0);
        pull(refresh, 600);
        waitFor(() -> "已经是最新了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void anExpiredSessionOnRefreshOpensTheLoginScreenAndFallsBackToAGuestToken() throws Exception {
        logIn("13800000001");
        MainActivityView main = mainScreen();
        headlines(main);
        // Removing the user's token from the server makes the next refresh be refused.
        StubServer.state().tokens.remove(YoActivity.userToken);
        pull(main.findViewById(R.id.chosen_card_swipyrefreshlayout), 600);

        assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
        // A replacement token mapped to 0, that is tied to no user, shows that a guest token was
        // fetched.
        waitFor(() -> Integer.valueOf(0).equals(StubServer.state().tokens.get(YoActivity.userToken)));
        // The login flag is cleared and user 1's stored record is gone.
        assertFalse(YoActivity.isLogin);
        assertNull(stored(1));
    }
}
