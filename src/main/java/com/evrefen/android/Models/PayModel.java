/*
 * Supplies top-up amounts and starts payment orders. requestPayMoneyList fulfils PayModelAble with
 * a fixed local list and makes no network call. The other methods post to a caller-given URL
 * through NetworkUtils. Both payment methods add the static YoActivity.userId, read when the map
 * is built.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Models.Interfaces.PayModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public class PayModel implements PayModelAble {

    @Override
    public ArrayList<String> requestPayMoneyList() {
        // A new list is built on every call, so callers may change it without affecting later
        // results; the order stays 1, 2, 5, 10, 20, 50.
        ArrayList<String> moneyList = new ArrayList<>();
        moneyList.add("1");
        moneyList.add("2");
        moneyList.add("5");
         moneyList.add("10");
         moneyList.add("20");
         moneyList.add("50");

        return moneyList;
    }

    //请求支付金额列表
    public void reqeustPayMoney(String url, Callback callback) {
        NetworkUtils.post(url, null, callback);
    }

    //支付宝支付
    public void aliPay(String url, String remark, String currentPrice, String goods_id, String goodsName, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("goodsName", goodsName);
        // currentPrice is sent as costPrice and goods_id as goodsId.
        paramsMap.put("costPrice", currentPrice);
        paramsMap.put("userId", YoActivity.userId);
        paramsMap.put("goodsId", goods_id);
        paramsMap.put("remark", remark);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //微信支付
    public void wechatPay(String url, String spbill_create_ip, String body, String totalFee, String goodName, String goodId, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("spbill_create_ip", spbill_create_ip);
        // body is sent under remark and totalFee under costPrice, the same keys aliPay uses.
        paramsMap.put("remark", body);
        paramsMap.put("costPrice", totalFee);
        paramsMap.put("goodsName", goodName);
        paramsMap.put("goodsId", goodId);
        paramsMap.put("userId", YoActivity.userId);
        NetworkUtils.post(url, paramsMap, callback);
    }
}
