/*
 * Tests the all-comments screen for a detail item. It is opened from the detail, an upward pull
 * pages in older comments, a downward pull fetches new ones, and pulling past the end shows a
 * toast. Its result makes the detail reload its own comments. As the scroll positions used show,
 * pull with a negative distance is the upward pull at the bottom and a positive one the downward
 * pull at the top.
 */
package com.evrefen.android.View;

import static com.evrefen.android.View.ChosenDetailActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


public class MoreCommentActivityTest extends OldAppTest {

    @Test
    public void allCommentsArePagedAndTheBackButtonReloadsTheDetailsComments() throws Exception {
        // Eight extra comments with large offsets join the item's four, making 12, of which the
        // first page holds 10.
        for (int i = 0; i < 8; i++) comment("旧评论" + i, 7000000 + i);
        ChosenDetailActivity d = ChosenDetailActivityTest.detail(1);
        d.findViewById(R.id.layout_chosendetail_content_morecomment).performClick();
        ShadowActivity.IntentForResult next = shadowOf(d).getNextStartedActivityForResult();
        // The detail starts the list for result with request code 66 and the item id as the "id"
        // extra.
        assertEquals(66, next.requestCode);
        assertEquals(1, next.intent.getIntExtra("id", 0));
        MoreCommentActivity more = launch(next.intent);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_comment_recyclerview);
        View swipy = more.findViewById(R.id.more_comment_swipyrefreshlayout);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The eight added comments do not lead the list; 求更多 still comes first.
        assertEquals("求更多", row(list, 0, R.id.chosencomment_content_textview));

        list.scrollToPosition(9);
        // Scrolled to row 9, the last loaded, an upward pull brings in the remaining 2 of the 12.
        pull(swipy, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        // A comment with offset 0 is the newest, so the downward pull at the top adds it as row 0,
        // making 13.
        comment("刚刚发的", 0);
        list.scrollToPosition(0);
        pull(swipy, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        waitFor(() -> row(list, 0, R.id.chosencomment_content_textview).equals("刚刚发的"));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        more.findViewById(R.id.more_comment_back_imageview).performClick();
        // The back button sets result code 1; handing that to the detail makes it reload its
        // comments, so the new one appears first there too.
        assertEquals(1, shadowOf(more).getResultCode());
        shadowOf(d).receiveResult(next.intent, 1, null);
        RecyclerView detailComments = (RecyclerView) d.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        waitFor(() -> row(detailComments, 0, R.id.chosencomment_content_textview).equals("刚刚发的"));
    }

    @Test
    public void aPullDownAtTheTopShowsTheNewCommentsNewestFirst() throws Exception {
        logIn();
        MoreCommentActivity more = launch(new Intent(app(), MoreCommentActivity.class).putExtra("id", 1));
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_comment_recyclerview);
        // Item 1 starts with four comments on the stub.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        comment("早一点的", 60000);
        comment("刚刚发的", 0);
        pull(more.findViewById(R.id.more_comment_swipyrefreshlayout), 400);
        // settled() is awaited as well, so the row order is read only after the list stops
        // changing.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && settled());
        // The comment with offset 0 comes before the one with 60000, newest first.
        assertEquals("刚刚发的", row(list, 0, R.id.chosencomment_content_textview));
        assertEquals("早一点的", row(list, 1, R.id.chosencomment_content_textview));
    }

    @Test
    public void pullingUpPastTheLastCommentSaysItHasReachedTheBottom() throws Exception {
        logIn();
        MoreCommentActivity more = launch(new Intent(app(), MoreCommentActivity.class).putExtra("id", 1));
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_comment_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // With all four comments loaded, pulling up from row 3 fetches nothing and only shows the
        // end-of-list toast.
        list.scrollToPosition(3);
        pull(more.findViewById(R.id.more_comment_swipyrefreshlayout), -300);
        waitFor(() -> "我是有底线的...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
