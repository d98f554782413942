/*
 * Fills in and submits the help-and-report form by picking the second listed problem and typing a
 * detail and a phone. A malformed phone is refused on the screen, and a valid one files feedback
 * on the stub server and closes the screen.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;

import org.junit.Test;

import server.State;
import server.StubServer;

public class HelpAndReportActivityTest extends AccountTest {

    @Test
    public void aChosenProblemWithDetailAndPhoneIsFiled() throws Exception {
        HelpAndReportActivity help = launch(intent(HelpAndReportActivity.class));
        RecyclerView list = (RecyclerView) help.findViewById(R.id.helpandreport_problemlist_recyclerview);
        // The rows appear asynchronously, so the test waits for an adapter and all four children
        // before touching them.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        TextView second = (TextView) list.getChildAt(1).findViewById(R.id.layout_adapter_choicecontent_textview);
        assertEquals("图片加载失败", second.getText().toString());
        type(help, R.id.helpandreport_phonenumber_edittext, "1380000000");
        second.performClick();
        type(help, R.id.helpandreport_problemdetail_edittext, "打不开");
        // The counter subtracts the typed length from a limit: three characters leave 137, so the
        // limit is 140.
        assertEquals("还可以输入137个字", ((TextView) help.findViewById(R.id.helpandreport_caninputamount_textview)).getText().toString());
        // With the ten-digit phone typed earlier, the commit button stays disabled.
        assertFalse(help.findViewById(R.id.helpandreport_commit_button).isEnabled());

        // This number has eleven digits but starts with 10, so the screen rejects it with a toast
        // and stores no feedback.
        type(help, R.id.helpandreport_phonenumber_edittext, "10800000001");
        click(help, R.id.helpandreport_commit_button);
        assertEquals("请输入合法的手机号", toast());
        assertTrue(StubServer.state().feedback.isEmpty());

        type(help, R.id.helpandreport_phonenumber_edittext, "13800000003");
        click(help, R.id.helpandreport_commit_button);
        waitForToast("提交成功");
        assertTrue(help.isFinishing());
        State.Feedback filed = StubServer.state().feedback.get(0);
        // The second row, at index 1, is filed as classification "2".
        assertEquals("2", filed.problemClassify);
        assertEquals("打不开", filed.feedbackContent);
        assertEquals("13800000003", filed.contactInformation);
    }
}
