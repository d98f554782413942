/*
 * Plays WeChat's pay answer into the app. wechatAnswers builds a PayResp with the given error code
 * and packs it with the SDK's token into a bundle. It sends that bundle through MMessageActV2 to
 * WXPayEntryActivity and returns the intent that this starts. The test checks that code 0 leads to
 * PaySuccess and closes the callback, and that the success screen's button closes it. It also
 * checks that -2 leads to PayFailed.
 */
package com.evrefen.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.evrefen.android.AppTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.PayFailed;
import com.evrefen.android.Views.PaySuccess;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

public class WXPayEntryActivityTest extends AppTest {

    /** WeChat answers a pay request: it starts the app's pay callback with the result, as its SDK channel does. */
    private static Intent wechatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx2026";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        // MMessageActV2.send starts the activity, so the intent is read back from the started
        // queue.
        return nextStarted();
    }

    @Test
    public void weChatsPayResultShowsThePaidOrTheUnpaidScreen() throws Exception {
        WXPayEntryActivity callback = launch(wechatAnswers(0));
        Intent shown = nextStarted();
        assertEquals(PaySuccess.class.getName(), shown.getComponent().getClassName());
        // The callback finishes itself once it has started the result screen.
        assertTrue(callback.isFinishing());
        PaySuccess paid = launch(shown);
        paid.findViewById(R.id.pay_success_keepmakeexpression).performClick();
        assertTrue(paid.isFinishing());

        launch(wechatAnswers(-2));
        assertEquals(PayFailed.class.getName(), nextStarted().getComponent().getClassName());
    }
}
