/*
 * Drives the WeChat sign-up path end to end against StubServer: the login screen's WeChat button,
 * then the phone-binding screen, then the code screen. It then checks the new server user and the
 * local session. Each screen is launched from the intent the previous one started, so the steps
 * must run in this order.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.R;

import org.junit.Test;

import server.State;
import server.StubServer;

public class OtherWayloginBindPhoneActivityTest extends AccountTest {

    @Test
    public void aPhoneBoundToANewWeChatAccountGetsItsNameAndOpensTheMainScreen() throws Exception {
        // The id is read from the ShareSDK WeChat platform's stored user before the click, so the
        // assertions compare against the same id the login screen passes on.
        String openId = ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId();
        // a WeChat id that no account is bound to: the login screen sends it to bind a phone
        click(LoginSignActivityTest.loginScreen("LOGIN"), R.id.loginsign_wechat);
        Intent bindIntent = nextStarted();
        // Type "4" marks WeChat binding; the same type is used below to fetch the SMS code the
        // server issued for this phone.
        assertEquals("4", bindIntent.getStringExtra("type"));
        assertEquals(openId, bindIntent.getStringExtra("openId"));
        OtherWayloginBindPhoneActivity bind = launch(bindIntent);
        type(bind, R.id.bindphone_phonenumber, "13900000009");
        click(bind, R.id.bindphone_nextstep_button);
        Intent codeIntent = nextStarted();
        // isExist is false because no server account has this phone yet, so the code screen
        // follows the new-account branch.
        assertFalse(codeIntent.getBooleanExtra("isExist", true));
        VerificationCodeActivity code = launch(codeIntent);
        type(code, R.id.verificationcode_smsvalue_edittext, StubServer.state().smsCode("13900000009", "4"));
        click(code, R.id.verificationcode_nextstep_button);

        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        State.User u = StubServer.state().userByPhone("13900000009");
        assertEquals(openId, u.wechatNum);
        // The new account's name comes from the WeChat profile, not from anything typed here.
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserName(), u.cname);
        assertEquals("男", u.gender);
        // Login state lands in two places: the static BaseActivity.userId and the first row of the
        // local user table.
        assertEquals(u.userId, BaseActivity.userId);
        assertEquals(u.userId, db().getUserEntDao().loadAll().get(0).getUserId());
    }
}
