/*
 * Exercises the chosen-item detail screen for items 1 to 3 on the StubServer, each test entering
 * through detail(), which logs in and waits for the title. Likes, favourites and comment likes are
 * each clicked twice, and after each click both the shown icon or count and the server's record
 * are checked. Comments are sent through the editor's send action, and sharing goes through the
 * two icon rows of the share dialog. With the tokens cleared, a click must lead to login, delete
 * the local user and add no favourite on the server.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class ChosenDetailActivityTest extends OldAppTest {

    /** Logs in and opens the item as the chosen feed does (extra "id"), waiting for its detail. */
    static ChosenDetailActivity detail(int id) throws Exception {
        logIn();
        ChosenDetailActivity d = launch(new Intent(app(), ChosenDetailActivity.class).putExtra("id", id));
        String title = StubServer.state().activities.get(id).title;
        // The title is read from the server's record, so the wait ends only once this item's data
        // is bound to the screen.
        waitFor(() -> text(d, R.id.layout_chosendetail_content_title).equals(title));
        return d;
    }

    /** The text of view id in comment row n of the list. */
    static String row(RecyclerView list, int n, int id) {
        // n indexes laid-out child views, so only rows the RecyclerView has attached can be read.
        return ((TextView) list.getChildAt(n).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheItemWithItsCountsAndItsNewestThreeComments() throws Exception {
        ChosenDetailActivity d = detail(1);
        assertEquals("一组让人心情变好的图片。\n", text(d, R.id.layout_chosendetail_content_doc));
        // Item 1 starts with 21 likes, 8 shares and 4 comments, and later tests count one more
        // from these numbers.
        assertEquals("21 赞", text(d, R.id.layout_chosendetail_like_amount));
        assertEquals("8 推荐数", text(d, R.id.layout_chosendetail_recomment_amount));
        assertEquals("评论 4", text(d, R.id.layout_chosendetail_comment_amount));
        // The hollow heart shows that the logged-in user has not liked the item yet.
        assertEquals(R.drawable.icon_like_hollow, icon(d.findViewById(R.id.chosen_detail_like_imageview)));
        RecyclerView comments = (RecyclerView) d.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        // Three rows for four comments: the screen lists only the newest three, newest first.
        waitFor(() -> comments.getChildCount() == 3);
        assertEquals("求更多", row(comments, 0, R.id.chosencomment_content_textview));
        assertEquals("小明", row(comments, 0, R.id.chosencomment_username));
        assertEquals("6", row(comments, 0, R.id.chosencomment_heart_amount));
        assertEquals("第二张最好看", row(comments, 2, R.id.chosencomment_content_textview));
    }

    @Test
    public void likeTogglesTheHeartTheCountAndTheServerRecord() throws Exception {
        ChosenDetailActivity d = detail(1);
        View like = d.findViewById(R.id.chosen_detail_like_imageview);
        like.performClick();
        waitFor(() -> text(d, R.id.layout_chosendetail_like_amount).equals("22 赞"));
        assertEquals(R.drawable.icon_like_solid, icon(like));
        // The server records the like under key 1 and raises the item's count from 21 to 22.
        assertTrue(StubServer.state().likes.get(1).contains(1));
        assertEquals(22, StubServer.state().activities.get(1).dianzanNum);

        // A second click undoes the like: the count returns to 21, the heart to hollow, and the
        // server's set is emptied.
        like.performClick();
        waitFor(() -> text(d, R.id.layout_chosendetail_like_amount).equals("21 赞"));
        assertEquals(R.drawable.icon_like_hollow, icon(like));
        assertTrue(StubServer.state().likes.get(1).isEmpty());
    }

    @Test
    public void favouriteTogglesTheStarAndTheServerRecordAndIsShownOnReopening() throws Exception {
        ChosenDetailActivity d = detail(2);
        View star = d.findViewById(R.id.chosen_detail_favorite_imageview);
        star.performClick();
        waitFor(() -> icon(star) == R.drawable.icon_favorite_yellow);
        assertTrue(StubServer.state().favourites.get(1).contains(2));

        // A fresh screen for the same item must read the favourite back from the server and show
        // the yellow star.
        ChosenDetailActivity again = launch(new Intent(app(), ChosenDetailActivity.class).putExtra("id", 2));
        waitFor(() -> icon(again.findViewById(R.id.chosen_detail_favorite_imageview)) == R.drawable.icon_favorite_yellow);
        again.findViewById(R.id.chosen_detail_favorite_imageview).performClick();
        waitFor(() -> StubServer.state().favourites.get(1).isEmpty());
        waitFor(() -> icon(again.findViewById(R.id.chosen_detail_favorite_imageview)) == R.drawable.icon_collection_star);
    }

    @Test
    public void aSentCommentIsCountedAndListedFirst() throws Exception {
        ChosenDetailActivity d = detail(1);
        EditText field = (EditText) d.findViewById(R.id.chosen_detail_commend_edittext);
        field.setText("太治愈了");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "评论成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Once the server confirms, the count rises from 4 to 5 and the field is cleared.
        assertEquals("评论 5", text(d, R.id.layout_chosendetail_comment_amount));
        assertEquals("", field.getText().toString());
        RecyclerView comments = (RecyclerView) d.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        waitFor(() -> row(comments, 0, R.id.chosencomment_content_textview).equals("太治愈了"));
        // The newest comment on the server is the last entry of its list.
        State.Comment c = StubServer.state().comments.get(StubServer.state().comments.size() - 1);
        assertEquals("太治愈了", c.commentContent);
        assertEquals(1, c.userId);
        assertEquals(1, c.activityId);
    }

    @Test
    public void anItemWithoutCommentsInvitesOneAndListsItOnceSent() throws Exception {
        ChosenDetailActivity d = detail(3);
        View list = d.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        // Item 3 has no comments, so the empty notice is shown in place of the list.
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_chosendetail_comment_null).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        EditText field = (EditText) d.findViewById(R.id.chosen_detail_commend_edittext);
        field.setText("第一个评论");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // After the first comment the list must become visible with exactly one row.
        waitFor(() -> list.getVisibility() == View.VISIBLE && ((RecyclerView) list).getChildCount() == 1);
        assertEquals("第一个评论", row((RecyclerView) list, 0, R.id.chosencomment_content_textview));
        assertEquals(View.GONE, d.findViewById(R.id.layout_chosendetail_comment_null).getVisibility());
    }

    @Test
    public void likingACommentShowsTheServersCount() throws Exception {
        ChosenDetailActivity d = detail(1);
        RecyclerView comments = (RecyclerView) d.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        waitFor(() -> comments.getChildCount() == 3);
        View heart = comments.getChildAt(0).findViewById(R.id.chosencomment_heart_icon);
        heart.performClick();
        // The count comes from the server: 6 becomes 7 on liking, and 6 again on unliking.
        waitFor(() -> row(comments, 0, R.id.chosencomment_heart_amount).equals("7"));
        assertEquals(R.drawable.icon_heart_on, icon(heart));
        // The server's comment-like set under key 1 holds 4 after the like and is empty after the
        // unlike.
        assertTrue(StubServer.state().commentLikes.get(1).contains(4));

        heart.performClick();
        waitFor(() -> row(comments, 0, R.id.chosencomment_heart_amount).equals("6"));
        assertEquals(R.drawable.icon_heart_off, icon(heart));
        assertTrue(StubServer.state().commentLikes.get(1).isEmpty());
    }

    @Test
    public void sharingToWechatCountsOnTheServerAndTheRewardOpensThePayScreen() throws Exception {
        ChosenDetailActivity d = detail(1);
        d.findViewById(R.id.chosen_detail_share_imageview).performClick();
        shareTarget(d, R.id.layout_share_recycerview_one, 0).performClick(); // 微信
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful WeChat share raises the item's count from 8 to 9, on screen and on the
        // server, and the user's own share count to 1.
        assertEquals("9 推荐数", text(d, R.id.layout_chosendetail_recomment_amount));
        assertEquals(9, StubServer.state().activities.get(1).shareNum);
        assertEquals(1, StubServer.state().users.get(1).shareNum);

        d.findViewById(R.id.chosen_detail_airplane_imageview).performClick();
        shareTarget(d, R.id.layout_share_recycerview_two, 0).performClick(); // 打赏
        Intent next = nextStarted();
        assertEquals(CustomPayActivity.class.getName(), next.getComponent().getClassName());
        CustomPayActivity pay = launch(next);
        assertTrue(pay.findViewById(R.id.custom_pay_money_edittext).isShown());
    }

    static View shareTarget(ChosenDetailActivity d, int row, int n) throws Exception {
        // shareDialog is the dialog opened by the share or airplane button; its rows are filled
        // after it opens.
        RecyclerView targets = (RecyclerView) d.shareDialog.findViewById(row);
        // Waits until at least n + 1 targets are laid out, so getChildAt(n) returns a view.
        waitFor(() -> targets.getChildCount() > n);
        return targets.getChildAt(n).findViewById(R.id.item_share_dialog_icon_image);
    }

    @Test
    public void anExpiredTokenLeadsToTheLoginScreenAndClearsTheLocalUser() throws Exception {
        ChosenDetailActivity d = detail(1);
        // Dropping every token makes the next request fail as expired.
        StubServer.state().tokens.clear();
        d.findViewById(R.id.chosen_detail_favorite_imageview).performClick();
        Intent next = nextStarted();
        assertEquals(LoginSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LOGIN", next.getStringExtra("viewType"));
        assertEquals("token已过期，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((MyApplication) app()).getDaoSession().getUserEntDao().count());
        // No favourite set exists for user 1, so the click was not recorded by the server.
        assertNull(StubServer.state().favourites.get(1));
    }
}
