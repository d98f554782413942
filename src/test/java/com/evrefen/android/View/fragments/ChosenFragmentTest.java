/*
 * Tests the chosen feed on the older main screen. The first page holds three items, a pull up from
 * the bottom loads the next three, and a pull down from the top puts new server items first,
 * newest first. Past the last page, at twelve items, a pull up only shows the end toast. Offline,
 * the refresh image is shown, and a tap on it loads the feed once the network is back. The helper
 * feed waits until the adapter is set and has children; title reads one row's title.
 */
package com.evrefen.android.View.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.R;
import com.evrefen.android.View.ChosenDetailActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.OldAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class ChosenFragmentTest extends OldAppTest {

    /**
     * Reads from the laid-out children, so the row must be on screen for its position to be valid.
     */
    public static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_chosen_list_content_title_textview)).getText().toString();
    }

    static RecyclerView feed(MainActivity main) throws Exception {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.chosen_card_recyclerview);
        // Both conditions are needed: the adapter may be set before layout has produced any child.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theFeedPagesDownwardsAndPullingDownPutsANewItemFirst() throws Exception {
        MainActivity main = mainScreen(logIn());
        RecyclerView list = feed(main);
        // In the calls below, negative distances pull up to load more and positive ones pull down
        // to refresh.
        View swipy = main.findViewById(R.id.chosen_card_swipyrefreshlayout);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("今天也要开心", title(list, 0));
        assertEquals("4条评论", ((TextView) list.getChildAt(0).findViewById(R.id.item_chosen_list_content_comment_textview)).getText().toString());

        pull(swipy, -300); // at the top a pull up scrolls the list and asks for nothing
        // Sleeps, then idles the main looper, so that any request the pull had started would have
        // landed before the count is checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolled to the last of three items, a pull up loads the next page of three, making six.
        list.scrollToPosition(2);
        pull(swipy, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        // A new server item, id 99, stamped now, newer than every seeded item.
        addActivity(99, "新鲜出炉", System.currentTimeMillis());
        list.scrollToPosition(0);
        pull(swipy, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // The count can change before rows rebind, so the first title is waited for on its own.
        waitFor(() -> title(list, 0).equals("新鲜出炉"));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.item_chosen_list_content_cardview).performClick();
        Intent next = nextStarted();
        assertEquals(ChosenDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped card passes its item id, 99, to the detail screen.
        assertEquals(99, next.getIntExtra("id", 0));
    }

    @Test
    public void pullingDownShowsSeveralNewItemsNewestFirst() throws Exception {
        MainActivity main = mainScreen(logIn());
        RecyclerView list = feed(main);
        long now = System.currentTimeMillis();
        addActivity(98, "先发的", now - 1000);
        addActivity(99, "后发的", now);
        pull(main.findViewById(R.id.chosen_card_swipyrefreshlayout), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Rows are read only after a short settle that follows the count change.
        settle(100);
        // The item with the later time comes first even though both arrived in one refresh.
        assertEquals("后发的", title(list, 0));
        assertEquals("先发的", title(list, 1));
    }

    @Test
    public void pastTheLastPageTheFeedSaysItHasReachedTheBottom() throws Exception {
        RecyclerView list = feed(mainScreen(logIn()));
        // The refresh layout is taken as the list's grandparent view.
        View swipy = (View) list.getParent().getParent();
        // Three pulls from the last item, each adding a page of three: counts 6, 9 and 12.
        for (int n = 6; n <= 12; n += 3) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pull(swipy, -300);
            final int size = n;
            waitFor(() -> list.getAdapter().getItemCount() == size);
        }
        // Position 11 is the last of twelve; one more pull adds nothing and only shows the end
        // toast.
        list.scrollToPosition(11);
        pull(swipy, -300);
        waitFor(() -> "我是有底线的...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineTheFeedShowsTheRefreshImageWhichLoadsItOnceOnline() throws Exception {
        Intent next = logIn();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is the offline state the app's check reads.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The system's broadcast, delivered straight: the app registers its receiver once per process (a static).
        new NetOberverBroadCastReceiver().onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivity main = mainScreen(next);
        View refresh = main.findViewById(R.id.chosen_refresh_imageview);
        // Started offline, the feed shows the refresh image instead of loading.
        assertEquals(View.VISIBLE, refresh.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        new NetOberverBroadCastReceiver().onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // With the network back, tapping the refresh image loads the first page and hides the
        // image.
        refresh.performClick();
        RecyclerView list = feed(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, refresh.getVisibility());

        addActivity(99, "新鲜出炉", System.currentTimeMillis());
        // After loading this way, pull-down refresh still works: one new item makes four.
        pull(main.findViewById(R.id.chosen_card_swipyrefreshlayout), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle(100);
        assertEquals("新鲜出炉", title(list, 0));
    }
}
