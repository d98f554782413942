/*
 * Checks the expression choice screen for category 1 as a logged-in user. Its page list is built
 * after launch, so the tests wait for the RecyclerView to exist before reading it. Picking the
 * second of three cells enables choose and share. Choose then starts the expression editor with id
 * 2 and sort ABC, sharing to WeChat logs the picked expression's image, and the reward target
 * starts the pay screen. Without a pick both buttons only toast, and refreshing past the single
 * page toasts too.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ExpressionChoiceActivityTest extends OldAppTest {

    @Test
    public void anExpressionPickedOnTheFirstPageIsEditedOrShared() throws Exception {
        logIn();
        ExpressionChoiceActivity screen = launch(new Intent(app(), ExpressionChoiceActivity.class).putExtra("expressionId", 1));
        // Choose starts disabled and is enabled only by picking a cell.
        assertFalse(screen.findViewById(R.id.headsculpture_choiced_button).isEnabled());
        waitFor(() -> screen.findViewById(R.id.facechoicestyle_face_recyclerview) != null
                && ((RecyclerView) screen.findViewById(R.id.facechoicestyle_face_recyclerview)).getChildCount() == 3);
        RecyclerView page = (RecyclerView) screen.findViewById(R.id.facechoicestyle_face_recyclerview);
        // The second cell is expression 2, which the editor intent must carry.
        page.getChildAt(1).findViewById(R.id.item_faceshow_gif_layout).performClick();
        assertTrue(screen.findViewById(R.id.headsculpture_choiced_button).isEnabled());

        screen.findViewById(R.id.headsculpture_choiced_button).performClick();
        Intent edit = nextStarted();
        assertEquals(ExpressionEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("id", 0));
        assertEquals("ABC", edit.getStringExtra("sort"));

        screen.findViewById(R.id.headsculpture_share_button).performClick();
        shareTo("微信");
        // The share is observed through log entries: one under the WeChat tag, and a ShareSDK
        // entry naming the picked expression's image URL.
        waitFor(() -> ShadowLog.getLogsForTag("微信分享").size() == 1);
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=http://gif-cdn.example/phiz/2_t.png"));
        screen.findViewById(R.id.headsculpture_share_button).performClick();
        shareTo("打赏");
        assertEquals(CustomPayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void chooseAndShareWaitForAPickAndRefreshingPastTheLastPageSaysSo() throws Exception {
        logIn();
        ExpressionChoiceActivity screen = launch(new Intent(app(), ExpressionChoiceActivity.class).putExtra("expressionId", 1));
        waitFor(() -> screen.findViewById(R.id.facechoicestyle_face_recyclerview) != null);
        screen.findViewById(R.id.headsculpture_choiced_button).performClick();
        assertEquals("请先选择一个表情", ShadowToast.getTextOfLatestToast());
        // Without a pick, choose only toasts and no activity is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
        idle();
        screen.findViewById(R.id.headsculpture_share_button).performClick();
        assertEquals("请先选择一个表情", ShadowToast.getTextOfLatestToast());
        idle();
        // Category 1 has only one page here, so a refresh goes past the end.
        screen.findViewById(R.id.expression_refresh_imageview).performClick();
        waitFor(() -> "没有更多数据啦".equals(ShadowToast.getTextOfLatestToast()));
    }
}
