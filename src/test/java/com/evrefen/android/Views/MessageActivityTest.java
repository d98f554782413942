/*
 * Checks the message list reached from the personal centre: its first load, a later visit that
 * adds only new server messages above the ones already shown, and clearing. messages() opens a
 * fresh main screen and message screen on every call, so each visit goes through the whole load
 * again.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;

import org.junit.Test;

import server.StubServer;

public class MessageActivityTest extends ProgramTest {

    static RecyclerView messages() throws Exception {
        PersonalCenterViewTest.personalCentre(mainScreen()).getView().findViewById(R.id.personalcenter_message_layout).performClick();
        MessageActivity screen = launch(nextStarted());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.message_messagelist);
        // settled() waits for pending work, so rows are bound before they are read.
        waitFor(() -> list.getAdapter() != null && settled());
        return list;
    }

    /**
     * Reads the title of the row at an adapter position; the row must be laid out, or the holder
     * is null.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_message_title)).getText().toString();
    }

    @Test
    public void messagesAreListedAndLaterOnlyNewOnesAreFetchedAndShownWithTheKeptOnes() throws Exception {
        logIn("13800000001");
        RecyclerView first = messages();
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals("新表情上线", title(first, 0));

        StubServer.state().addMessage("周末活动", "来斗图吧");
        RecyclerView again = messages();
        assertEquals(3, again.getAdapter().getItemCount());
        // The newest message comes first.
        assertEquals("周末活动", title(again, 0));

        ((MessageActivity) again.getContext()).findViewById(R.id.message_clear_all).performClick();
        // Clearing empties the list at once, without waiting.
        assertEquals(0, again.getAdapter().getItemCount());
        StubServer.state().addMessage("又一条", "新消息");
        // Only the one message added after clearing comes back, and the cleared ones stay gone.
        assertEquals(1, messages().getAdapter().getItemCount());
    }
}
