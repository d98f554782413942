/*
 * Checks the headline detail screen against the stub server's seeded data. It covers the texts,
 * counts and first comments, the favourite star, the like heart, sending a comment, liking a
 * comment, the share sheet and the login prompts shown to a guest. Each action is confirmed on
 * screen, by icon or text, and in the stub server's stored state. The helpers open a detail screen
 * only after the server holds the main screen's token, and wait until the title matches the
 * server's record.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.HeadLineViewTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class ChosenDetailActivityTest extends ProgramTest {

    /** The detail of a headline as the headline list of the main screen opens it. */
    static ChosenDetailActivity detail(int id) throws Exception {
        // Starting the main screen and waiting for the server to hold the user's token means the
        // detail screen's requests carry a token the server knows.
        mainScreen();
        waitFor(() -> StubServer.state().tokens.containsKey(YoActivity.userToken));
        return loaded(launch(new Intent(app(), ChosenDetailActivity.class).putExtra("id", id)));
    }

    static ChosenDetailActivity loaded(ChosenDetailActivity detail) throws Exception {
        // Waits until the title equals the server record looked up by the screen's getId(), then
        // lets the screen settle before returning it.
        waitFor(() -> text(detail, R.id.layout_chosendetail_content_title).equals(StubServer.state().activities.get(detail.getId()).title));
        settle(100);
        return detail;
    }

    /**
     * Returns a child view of the comment row at the given adapter position; the row must already
     * have a holder, or this throws a NullPointerException.
     */
    static View row(ChosenDetailActivity detail, int position, int id) {
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.layout_chosendetail_comment_recyclerview);
        return comments.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aHeadlineOpensWithItsContentCountsAndFirstThreeComments() throws Exception {
        MainActivityView main = mainScreen();
        RecyclerView list = HeadLineViewTest.headlines(main);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_chosen_list_content_cardview).performClick();
        ChosenDetailActivity detail = loaded(launch(nextStarted()));

        assertEquals("今天也要开心", text(detail, R.id.layout_chosendetail_content_title));
        assertEquals("一组让人心情变好的图片。\n", text(detail, R.id.layout_chosendetail_content_doc));
        assertEquals("21 赞", text(detail, R.id.layout_chosendetail_like_amount));
        assertEquals("8 推荐数", text(detail, R.id.layout_chosendetail_recomment_amount));
        assertEquals("4条评论", text(detail, R.id.chosenddetail_comment_amount_textview));
        // Only three comments are listed while the count text reports 4.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.layout_chosendetail_comment_recyclerview)).getAdapter().getItemCount());
        assertEquals("求更多", ((TextView) row(detail, 0, R.id.chosencomment_content_textview)).getText().toString());
        // The hollow star shows the headline is not yet a favourite.
        assertEquals(R.drawable.icon_collection_star, icon(detail.findViewById(R.id.chosen_detail_favorite_imageview)));

        detail.findViewById(R.id.loginsign_backbtn_imageview).performClick();
        // Back finishes the screen with result code 55 for the caller.
        assertEquals(55, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theStarFavouritesAndUnfavouritesTheItem() throws Exception {
        logIn("13800000001");
        ChosenDetailActivity detail = detail(1);
        View star = detail.findViewById(R.id.chosen_detail_favorite_imageview);
        star.performClick();
        waitFor(() -> icon(star) == R.drawable.icon_favorite_yellow);
        // The server's favourites for key 1 now hold headline id 1, and the second tap removes it
        // again.
        assertTrue(StubServer.state().favourites.get(1).contains(1));

        star.performClick();
        waitFor(() -> icon(star) == R.drawable.icon_collection_star);
        assertFalse(StubServer.state().favourites.get(1).contains(1));
    }

    @Test
    public void theHeartLikesAndUnlikesTheItem() throws Exception {
        logIn("13800000001");
        ChosenDetailActivity detail = detail(1);
        View heart = detail.findViewById(R.id.chosen_detail_like_imageview);
        heart.performClick();
        waitFor(() -> icon(heart) == R.drawable.icon_like_solid);
        // The like count rises from 21 to 22 both on screen and in the server record, then falls
        // back to 21 on the second tap.
        assertEquals("22 赞", text(detail, R.id.layout_chosendetail_like_amount));
        assertEquals(22, StubServer.state().activities.get(1).dianzanNum);

        heart.performClick();
        waitFor(() -> icon(heart) == R.drawable.icon_like_hollow);
        assertEquals("21 赞", text(detail, R.id.layout_chosendetail_like_amount));
        assertEquals(21, StubServer.state().activities.get(1).dianzanNum);
    }

    @Test
    public void sendingACommentPostsItAndShowsItFirst() throws Exception {
        logIn("13800000001");
        ChosenDetailActivity detail = detail(1);
        EditText edit = (EditText) detail.findViewById(R.id.chosen_detail_commend_edittext);
        edit.setText("真不错");
        // The comment is sent through the editor's send action, not a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment must be the row at adapter position 0, above the seeded comments.
        waitFor(() -> settled() && "真不错".equals(((TextView) row(detail, 0, R.id.chosencomment_content_textview)).getText().toString()));

        assertEquals("5条评论", text(detail, R.id.chosenddetail_comment_amount_textview));
        // The input box is emptied after a successful send.
        assertEquals("", edit.getText().toString());
        // The new comment is stored under id 5, after the four counted before the send.
        State.Comment sent = StubServer.state().comments.get(5);
        assertEquals("真不错", sent.commentContent);
        assertEquals(1, sent.userId);
        assertEquals(1, sent.activityId);
    }

    @Test
    public void aCommentsHeartLikesItWithTheServersCount() throws Exception {
        logIn("13800000001");
        ChosenDetailActivity detail = detail(1);
        row(detail, 0, R.id.chosencomment_heart_icon).performClick();
        // The first comment's count goes from 6 to 7 on the first tap and back to 6 on the second;
        // the test waits for the text, which follows the server's answer.
        waitFor(() -> "7".equals(((TextView) row(detail, 0, R.id.chosencomment_heart_amount)).getText().toString()));
        assertEquals(R.drawable.icon_heart_on, icon(row(detail, 0, R.id.chosencomment_heart_icon)));
        // The server's comment likes for key 1 gain id 4, the id of the first listed comment, and
        // lose it again after the second tap.
        assertTrue(StubServer.state().commentLikes.get(1).contains(4));

        row(detail, 0, R.id.chosencomment_heart_icon).performClick();
        waitFor(() -> "6".equals(((TextView) row(detail, 0, R.id.chosencomment_heart_amount)).getText().toString()));
        assertFalse(StubServer.state().commentLikes.get(1).contains(4));
    }

    @Test
    public void thePlaneOpensTheShareSheetWhichSharesTheStoreLink() throws Exception {
        ChosenDetailActivity detail = detail(1);
        detail.findViewById(R.id.chosen_detail_airplane_imageview).performClick();
        // The plane starts the share sheet as its own screen; the settle gives its entries time to
        // show before visibility is checked.
        RecommdUsWindowView sheet = launch(nextStarted());
        settle(500);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_window_wechat).getVisibility());

        sheet.findViewById(R.id.share_window_wechat).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("微信分享").size() == 1);
        assertEquals("成功", ShadowLog.getLogsForTag("微信分享").get(0).msg);
        // The share log records success, and the ShareSDK log carries the store link with this
        // app's package name.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android"));
    }

    @Test
    public void withoutALoginTheStarHeartAndCommentOpenTheLoginScreen() throws Exception {
        ChosenDetailActivity detail = detail(1);
        // Without a login, the star and the heart each start the login screen instead of acting.
        for (int id : new int[]{R.id.chosen_detail_favorite_imageview, R.id.chosen_detail_like_imageview}) {
            detail.findViewById(id).performClick();
            assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
        }
        ((EditText) detail.findViewById(R.id.chosen_detail_commend_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The send action instead starts its screen for a result with request code 1.
        assertEquals(1, shadowOf(detail).getNextStartedActivityForResult().requestCode);
        // The server is unchanged: there is no favourites entry for key 0, the like count stays
        // 21, and the user is still logged out.
        assertFalse(StubServer.state().favourites.containsKey(0));
        assertEquals(21, StubServer.state().activities.get(1).dianzanNum);
        assertFalse(YoActivity.isLogin);
    }
}
