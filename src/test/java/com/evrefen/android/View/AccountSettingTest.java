/*
 * Logs in, opens the account settings screen and checks it against the StubServer data. Once
 * loaded, it expects a rating of 3 and a bound phone. After the WeChat row is clicked, it expects
 * a rating of 4 and the WeChat id stored on user 1. Clicking the login-password row must start the
 * phone-binding screen.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RatingBar;

import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class AccountSettingTest extends OldAppTest {

    @Test
    public void showsTheRatingAndBindsWechatToMyAccount() throws Exception {
        logIn();
        AccountSetting account = launch(new Intent(app(), AccountSetting.class));
        RatingBar rating = (RatingBar) account.findViewById(R.id.account_setting_ratingbar);
        // The password row's text is the signal that loading has finished, so the rating and phone
        // status are read only after it appears.
        waitFor(() -> text(account, R.id.account_loginpassword_status_textview).equals("修改"));
        assertEquals(3, (int) rating.getRating());
        assertEquals("已绑定", text(account, R.id.account_phonebind_status_textview));

        account.findViewById(R.id.account_wechat_layout).performClick();
        waitFor(() -> text(account, R.id.account_wechat_status_textview).equals("已绑定"));
        assertEquals(4, (int) rating.getRating());
        assertEquals("Wechat-user-1", StubServer.state().users.get(1).wechatNum);

        account.findViewById(R.id.account_loginpassword_layout).performClick();
        assertEquals(BingPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
