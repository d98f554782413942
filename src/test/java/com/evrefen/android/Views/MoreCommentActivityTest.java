/*
 * Tests the full comment list that a detail screen opens for a result. A pull at the bottom pages
 * in more comments, a pull at the top fetches new ones, and the back arrow returns a result. The
 * test hands that result to the detail itself, and the detail then reloads. Each test adds
 * comments to the server first, so the counts are known.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MoreCommentActivityTest extends ProgramTest {

    @Test
    public void allCommentsPageAtTheBottomUntilTheEndAndTheBackArrowReloadsTheDetail() throws Exception {
        // Detail 1 starts with four comments, as the second test shows, so eight more make twelve:
        // a first page of ten, then the remaining two.
        for (int i = 0; i < 8; i++) comment("第" + i + "条", 60000 * (i + 100));
        ChosenDetailActivity detail = ChosenDetailActivityTest.detail(1);
        detail.findViewById(R.id.layout_chosendetail_content_morecomment).performClick();
        // The detail starts this screen for a result, so the intent is kept here to pass the
        // result back later.
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        MoreCommentActivity more = launch(started);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_comment_recyclerview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(9);
        // Scrolled to the last row, a negative pull loads the next page.
        pull(more.findViewById(R.id.more_comment_swipyrefreshlayout), -200);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(11);
        pull(more.findViewById(R.id.more_comment_swipyrefreshlayout), -200);
        // A pull with nothing left adds no rows and shows the end-of-list toast instead.
        waitFor(() -> "我是有底线的...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());

        // Changes a comment on the server so that the reload after going back can be seen.
        StubServer.state().comments.get(3).commentContent = "改过的";
        more.findViewById(R.id.more_comment_back_imageview).performClick();
        // The result is handed to the detail through its shadow, with the code and intent the
        // comment screen set.
        shadowOf(detail).receiveResult(started, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // The first comment row on the detail must show the changed text.
        waitFor(() -> settled() && "改过的".equals(((TextView) ChosenDetailActivityTest.row(detail, 0, R.id.chosencomment_content_textview))
                .getText().toString()));
    }

    @Test
    public void aPullDownAtTheTopShowsTheNewCommentsNewestFirstAndSaysSo() throws Exception {
        ChosenDetailActivity detail = ChosenDetailActivityTest.detail(1);
        detail.findViewById(R.id.layout_chosendetail_content_morecomment).performClick();
        MoreCommentActivity more = launch(shadowOf(detail).getNextStartedActivityForResult().intent);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_comment_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        comment("新的第0条", 0);
        comment("新的第1条", 60000);
        // A positive pull at the top fetches what is new.
        pull(more.findViewById(R.id.more_comment_swipyrefreshlayout), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 6 && settled());
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        // The comment added with 0 must come before the one added with 60000, and both must lead
        // the list.
        assertEquals("新的第0条", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.chosencomment_content_textview)).getText().toString());
        assertEquals("新的第1条", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.chosencomment_content_textview)).getText().toString());
    }
}
