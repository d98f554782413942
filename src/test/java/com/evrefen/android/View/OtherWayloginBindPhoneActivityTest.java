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
        String openId = ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId();
        // the extras LoginSignPresenter.wechatLogin puts
        OtherWayloginBindPhoneActivity bind = launch(intent(OtherWayloginBindPhoneActivity.class, "type", "4", "openId", openId,
                "name", "微信用户", "headIcon", "", "gender", "男"));
        type(bind, R.id.bindphone_phonenumber, "13900000009");
        click(bind, R.id.bindphone_nextstep_button);
        Intent codeIntent = nextStarted();
        assertFalse(codeIntent.getBooleanExtra("isExist", true));
        VerificationCodeActivity code = launch(codeIntent);
        type(code, R.id.verificationcode_smsvalue_edittext, StubServer.state().smsCode("13900000009", "4"));
        click(code, R.id.verificationcode_nextstep_button);

        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        State.User u = StubServer.state().userByPhone("13900000009");
        assertEquals(openId, u.wechatNum);
        assertEquals("微信用户", u.cname);
        assertEquals("男", u.gender);
        assertEquals(u.userId, BaseActivity.userId);
        assertEquals(u.userId, db().getUserEntDao().loadAll().get(0).getUserId());
    }
}
