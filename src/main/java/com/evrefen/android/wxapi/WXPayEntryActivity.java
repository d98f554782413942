/*
 * Passes each launching or newly delivered intent to the application's WeChat API object, which
 * calls back onResp with the payment response. Intents it does not handle close the screen at
 * once, and every response leads to one result screen and then closes this one.
 */
package com.evrefen.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Views.PayFailed;
import com.evrefen.android.Views.PaySuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen with the result of a WeChat Pay order (PayPresenter): paid (errCode 0)
 * shows PaySuccess, anything else PayFailed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent to the newest intent before handling it.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false for intents it cannot parse, so the screen closes without
        // showing a result.
        if (!((MyApplication) getApplication()).getMsgApi().handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests are ignored; only responses lead to another screen.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any nonzero errCode, cancellation included, opens PayFailed.
        startActivity(new Intent(this, resp.errCode == 0 ? PaySuccess.class : PayFailed.class));
        finish();
    }
}
