/*
 * Places reward orders through the custom pay screen. payWay opens the screen, checks that the pay
 * button starts disabled, types an amount, opens the payment-way sheet, clicks the chosen way and
 * returns the screen. Without a shadow, Alipay ends in the toast 支付失败, while the server still
 * records the order's way, price and goods name. The WeChat order is identified by the number kept
 * in PayPresenter.wechatOrder. With the PaidAlipay shadow over the Alipay SDK, the same path ends
 * in the toast 支付成功.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.evrefen.android.Presenters.PayPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.PayActivityTest.PaidAlipay;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class CustomPayActivityTest extends OldAppTest {

    static CustomPayActivity payWay(String amount, int way) throws Exception {
        CustomPayActivity pay = launch(new Intent(app(), CustomPayActivity.class));
        // The pay button is disabled until an amount is typed.
        assertFalse(pay.findViewById(R.id.custom_pay_money_button).isEnabled());
        ((EditText) pay.findViewById(R.id.custom_pay_money_edittext)).setText(amount);
        pay.findViewById(R.id.custom_pay_money_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(way).performClick();
        return pay;
    }

    @Test
    public void aRewardOrderIsPlacedWithAlipayWhichAnswersUnpaidOrWithWechat() throws Exception {
        logIn();
        payWay("5", R.id.dialog_payway_ali_img);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        State.Order ali = StubServer.state().orders.get(0);
        assertEquals("alipay", ali.way);
        assertEquals(5.0, ali.price, 0);
        assertEquals("表情", ali.goodsName);

        // Lets the first order's pending work run before the second screen is launched.
        idle();
        payWay("8.88", R.id.dialog_payway_ali_wechat);
        // The second order is matched to the number PayPresenter stored for the WeChat payment,
        // not only counted.
        waitFor(() -> StubServer.state().orders.size() == 2 && StubServer.state().orders.get(1).outTradeNo.equals(PayPresenter.wechatOrder));
        assertEquals("wechat", StubServer.state().orders.get(1).way);
        assertEquals(8.88, StubServer.state().orders.get(1).price, 0);
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void anAlipayAnswerOfPaidIsShownAsPaid() throws Exception {
        logIn();
        payWay("1.5", R.id.dialog_payway_ali_img);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1.5, StubServer.state().orders.get(0).price, 0);
    }
}
