/*
 * Tests the help and feedback screen. help opens it from the personal centre's feedback entry,
 * launches the started intent, and waits for the problem list to have an adapter and for the loop
 * to settle. choose taps the choice text at one list position. One test fills in a problem, text,
 * phone and a gallery photo and checks what StubServer records; the other checks that commit stays
 * disabled without a chosen problem and that an invalid phone is refused.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.Fragments.PersonalCenterViewTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class HelpAndReportActivityTest extends ProgramTest {

    /** The help and feedback screen as the personal centre opens it, its problem list loaded. */
    static HelpAndReportActivity help() throws Exception {
        PersonalCenterViewTest.personalCentre(mainScreen()).getView().findViewById(R.id.personalcenter_callback_layout).performClick();
        HelpAndReportActivity help = launch(nextStarted());
        RecyclerView problems = (RecyclerView) help.findViewById(R.id.helpandreport_problemlist_recyclerview);
        // settled() makes sure the problem rows are laid out, so choose finds their view holders.
        waitFor(() -> problems.getAdapter() != null && settled());
        return help;
    }

    static void choose(HelpAndReportActivity help, int position) {
        RecyclerView problems = (RecyclerView) help.findViewById(R.id.helpandreport_problemlist_recyclerview);
        // The position must be laid out, or findViewHolderForAdapterPosition returns null.
        problems.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_adapter_choicecontent_textview).performClick();
    }

    @Test
    public void aProblemWithTextPhoneAndAPhotoIsSubmitted() throws Exception {
        HelpAndReportActivity help = help();
        choose(help, 2);
        type(help.findViewById(R.id.helpandreport_problemdetail_edittext), "做好的表情保存不了");
        // The nine characters typed leave 131, so the counter counts down from 140: 140 - 9 = 131.
        assertEquals("还可以输入131个字", text(help, R.id.helpandreport_caninputamount_textview));
        type(help.findViewById(R.id.helpandreport_phonenumber_edittext), "13800000005");
        // With a problem chosen and a phone typed, commit becomes enabled.
        assertTrue(help.findViewById(R.id.helpandreport_commit_button).isEnabled());

        RecyclerView photos = (RecyclerView) help.findViewById(R.id.helpandreport_question_img_list);
        // Position 0 of the photo list is the add cell, and tapping it starts a gallery pick for a
        // result.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_add_adapter_imageview).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(help).getNextStartedActivityForResult();
        File picture = PersonalCenterViewTest.picture();
        shadowOf(help).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The count goes from 1 to 2 once the picked photo is added to the list.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // A successful submit finishes the screen and toasts success.
        help.findViewById(R.id.helpandreport_commit_button).performClick();
        waitFor(help::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        State.Feedback sent = StubServer.state().feedback.get(0);
        // The problem at position 2 is sent as its classification text, together with the typed
        // content and phone.
        assertEquals("表情制作问题", sent.problemClassify);
        assertEquals("做好的表情保存不了", sent.feedbackContent);
        assertEquals("13800000005", sent.contactInformation);
        // The photo is uploaded under userheads/, and the feedback record names its key.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), StubServer.state().files.get("userheads/" + sent.images));
    }

    @Test
    public void submittingNeedsAChosenProblemAndAValidPhone() throws Exception {
        HelpAndReportActivity help = help();
        type(help.findViewById(R.id.helpandreport_phonenumber_edittext), "13800000005");
        // With a phone but no chosen problem, commit stays disabled.
        assertFalse(help.findViewById(R.id.helpandreport_commit_button).isEnabled());

        choose(help, 0);
        // The screen rejects this eleven-digit number, so the click only toasts.
        type(help.findViewById(R.id.helpandreport_phonenumber_edittext), "12345678901");
        help.findViewById(R.id.helpandreport_commit_button).performClick();
        assertEquals("请输入合法手机号", ShadowToast.getTextOfLatestToast());
        // The half-second settle gives any submit time to reach the server; none arrives, and the
        // screen stays open.
        settle(500);
        assertTrue(StubServer.state().feedback.isEmpty());
        assertFalse(help.isFinishing());
    }
}
