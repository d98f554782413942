/*
 * Robolectric tests for ExpressionSelectView, run against the data that StubServer serves. open
 * launches the screen as a guest for one category id and waits until its page list has children;
 * pickFirst taps the first cell of the page shown and checks that its tick appears. The tests then
 * press the arrows, the make button or the share button and check the results: intents from
 * nextStarted, toasts, snackbars, the ShareSDK log and the server's token table. pickFirst reads
 * pages, so open must run before it.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class ExpressionSelectViewTest extends SessionTest {

    /**
     * Set by open and read by pickFirst and the tests, so each test calls open before it touches
     * them.
     */
    private ExpressionSelectView select;
    private RecyclerView pages;

    /**
     * The session is made a guest before the launch, so the screen's first requests carry a guest
     * token. The wait is needed because the pages fill asynchronously, and getChildAt(0) in
     * pickFirst would return null until they do.
     */
    private void open(String phizClassifyId) throws Exception {
        guest();
        select = launch(new Intent(app(), ExpressionSelectView.class).putExtra("phizClassifyId", phizClassifyId));
        pages = (RecyclerView) select.findViewById(R.id.expressionselect_autodiscreatescrollview);
        waitFor(() -> pages.getChildCount() > 0);
    }

    /** Taps the first expression of the page shown. */
    private void pickFirst() throws Exception {
        // Each page is its own RecyclerView inside the page list, and only child 0, the page
        // shown, is searched.
        RecyclerView grid = (RecyclerView) pages.getChildAt(0).findViewById(R.id.expressionselectlist_recyclerview);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.expressionselectdetail_simpledraweeview).performClick();
        // The visible tick proves the click registered a selection, which the make and share
        // buttons need.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.expressionselectdetail_tick).getVisibility());
    }

    @Test
    public void aCategoryIsPagedByTwentySevenInGroupsOfNineAndThePickedOneIsMade() throws Exception {
        open("3");
        // Category 3 gives a first group of three pages, and the third indicator circle is visible
        // for it.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, select.findViewById(R.id.expressionselect_circle_three).getVisibility());

        // The right arrow installs a new adapter instead of changing the old one, so the wait
        // compares identity with the saved adapter.
        RecyclerView.Adapter first = pages.getAdapter();
        select.findViewById(R.id.expressionselect_right).performClick();
        waitFor(() -> pages.getAdapter() != first);
        // The next group has a single page, so the second circle is hidden.
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals(View.GONE, select.findViewById(R.id.expressionselect_circle_two).getVisibility());
        // the last page: right stays there, so left goes back to the first
        RecyclerView.Adapter last = pages.getAdapter();
        select.findViewById(R.id.expressionselect_right).performClick();
        // Lets the ignored right press finish before left is pressed.
        idle();
        select.findViewById(R.id.expressionselect_left).performClick();
        // Also waits for children, because pickFirst needs page 0 laid out in the restored first
        // group.
        waitFor(() -> pages.getAdapter() != last && pages.getChildCount() > 0);
        assertEquals(3, pages.getAdapter().getItemCount());

        pickFirst();
        select.findViewById(R.id.expressionselect_makeanexpression_button).performClick();
        // The make button starts MakeAnExpressionView with the picked expression's id and its
        // scene sequence string, as StubServer serves them for the first expression of category 3.
        Intent make = nextStarted();
        assertEquals(MakeAnExpressionView.class.getName(), make.getComponent().getClassName());
        assertEquals("6", make.getStringExtra("phizId"));
        assertEquals("ABC", make.getStringExtra("sceneSequences"));
    }

    @Test
    public void sharingALibraryExpressionSendsItsGifAddress() throws Exception {
        open("1");
        pickFirst();
        select.findViewById(R.id.expressionselect_share).performClick();
        Intent share = nextStarted();
        // The gif address is the gif library base URL joined with the expression's relative path.
        assertEquals(YoApplication.gifMaterialLibraryUrl + "phiz/1.gif", share.getStringExtra("gifPath"));

        // The share intent is launched itself so the share window can be driven.
        GifShareWindowView window = launch(share);
        window.findViewById(R.id.share_window_wechat).performClick();
        // The share completes asynchronously, so the test polls until the latest toast shows the
        // success text.
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first ShareSDK log entry must carry the same gif address as its imageUrl.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=" + YoApplication.gifMaterialLibraryUrl + "phiz/1.gif"));
    }

    @Test
    public void nothingPickedAsksForOneAndARefusedTokenOpensTheLoginScreenOnce() throws Exception {
        open("3");
        select.findViewById(R.id.expressionselect_makeanexpression_button).performClick();
        // With nothing picked, the make button answers with a snackbar and the share button with a
        // toast, both with the same prompt.
        waitForSnackbar(select, "请选择一个表情");
        select.findViewById(R.id.expressionselect_share).performClick();
        assertEquals("请选择一个表情", ShadowToast.getTextOfLatestToast());

        // Emptying the server's token table makes it refuse the screen's token on the next
        // request.
        StubServer.state().tokens.clear();
        idle();
        select.findViewById(R.id.expressionselect_right).performClick();
        // The first refused page request opens LoginView.
        assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
        idle();
        select.findViewById(R.id.expressionselect_left).performClick();
        // Waits a full second of wall-clock time so that a second refused answer has time to
        // arrive.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        // No second start proves the login screen opens once even though both arrows were refused.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
