/*
 * Checks the message list. The first visit shows and stores both stub messages. A later visit,
 * after a new server message, shows three with the newest on top. Clear-all empties both the list
 * and the stored table.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class MessageActivityTest extends OldAppTest {

    /**
     * Reads the title of the i-th visible row.
     */
    static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.item_message_title)).getText().toString();
    }

    @Test
    public void firstVisitListsAllMessagesLaterOnesAddTheNewOnesToThoseStored() throws Exception {
        logIn();
        MessageActivity first = launch(new Intent(app(), MessageActivity.class));
        RecyclerView list = (RecyclerView) first.findViewById(R.id.message_messagelist);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("新表情上线", title(list, 0));
        assertEquals(2, ((MyApplication) app()).getDaoSession().getMessageEntDao().count());

        // One message added on the stub makes 2 + 1 = 3 rows and 3 stored rows, so the earlier
        // messages are kept and only the new one is added.
        StubServer.state().addMessage("活动通知", "周末斗图大赛");
        MessageActivity second = launch(new Intent(app(), MessageActivity.class));
        RecyclerView again = (RecyclerView) second.findViewById(R.id.message_messagelist);
        waitFor(() -> again.getChildCount() == 3);
        assertEquals("活动通知", title(again, 0));
        assertEquals(3, ((MyApplication) app()).getDaoSession().getMessageEntDao().count());

        // Clearing removes the rows from the view and the MessageEnt rows from storage.
        second.findViewById(R.id.message_clear_all).performClick();
        waitFor(() -> again.getChildCount() == 0);
        assertEquals(0, ((MyApplication) app()).getDaoSession().getMessageEntDao().count());
    }
}
