/*
 * Tests tipping an uploaded expression. Choosing a price and a payment way places an order on the
 * server for user 1, with a goods id built from the price. Without a shadow, the Alipay call does
 * not come back paid and a failure toast shows, but the order stays. WeChat stores its order
 * number in PayPresenter.wechatOrder. PaidAlipay is a Robolectric shadow of PayTask, applied only
 * where a test names it in @Config, and it answers with a paid status so the success path can be
 * seen.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evrefen.android.Presenters.PayPresenter;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class PayActivityTest extends SessionTest {

    @Test
    public void aTipOrdersTheProductByAlipayWhichStaysUnpaidAndByWechat() throws Exception {
        logIn("13800000001");
        PayActivity pay = launch(new Intent(app(), PayActivity.class).putExtra("gifPath", "Android-1"));
        RecyclerView prices = (RecyclerView) pay.findViewById(R.id.pay_money_recyclerview);
        // Six price rows are expected, and the third shows 5.
        waitFor(() -> prices.getChildCount() == 6);
        assertEquals("5", ((TextView) prices.getChildAt(2).findViewById(R.id.item_pay_price_money)).getText().toString());
        prices.getChildAt(2).findViewById(R.id.item_pay_price_layout).performClick();

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payway_ali_img).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        State.Order alipay = StubServer.state().orders.get(0);
        assertEquals("alipay", alipay.way);
        // The goods id joins the tip kind and the chosen price, so 5 gives tip_5.
        assertEquals("tip_5", alipay.goodsId);
        assertEquals(1, alipay.userId);
        assertEquals(5.0, alipay.price, 0);

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payway_ali_wechat).performClick();
        // Both the second order on the server and the presenter's stored order number must be
        // there before they are compared.
        waitFor(() -> StubServer.state().orders.size() == 2 && !PayPresenter.wechatOrder.isEmpty());
        assertEquals("wechat", StubServer.state().orders.get(1).way);
        assertEquals(StubServer.state().orders.get(1).outTradeNo, PayPresenter.wechatOrder);
    }

    /** The Alipay stand-in answering paid: for the tests that name it only. */
    @Implements(value = PayTask.class, isInAndroidSdk = false)
    public static class PaidAlipay {
        /**
         * Returns the status the app reports as paid, as the success toast in the test below
         * shows, and echoes the order string as the result.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            return result;
        }
    }

    /**
     * instrumentedPackages lets Robolectric shadow PayTask, which lies outside the Android SDK.
     */
    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void aPaidAlipayOrderIsReportedPaid() throws Exception {
        logIn("13800000001");
        PayActivity pay = launch(new Intent(app(), PayActivity.class).putExtra("gifPath", "Android-1"));
        RecyclerView prices = (RecyclerView) pay.findViewById(R.id.pay_money_recyclerview);
        waitFor(() -> prices.getChildCount() == 6);
        // Any price works here, so the first is taken.
        prices.getChildAt(0).findViewById(R.id.item_pay_price_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payway_ali_img).performClick();
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
