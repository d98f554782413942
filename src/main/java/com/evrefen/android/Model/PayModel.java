/*
 * Supplies the fixed amounts shown on the pay screen and posts two payment-order requests, one per
 * payment method, each with its own parameter names. Neither request includes a token.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Model.interfaces.PayModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @className PayModel
 * @description 支付界面的Model层，维护其中的抽象行为
 */

public class PayModel implements PayModelAble {

    @Override
    public ArrayList<String> requestPayMoneyList() {
        // Six amounts in ascending order, held as strings so they can be shown or sent without
        // conversion: 1, 2, 5, 10, 20, 50. A new list is built per call, so callers may change it
        // freely.
        ArrayList<String> moneyList = new ArrayList<>();
        moneyList.add("1");
        moneyList.add("2");
        moneyList.add("5");
        moneyList.add("10");
        moneyList.add("20");
        moneyList.add("50");

        return moneyList;
    }

    /**
     * currentPrice is forwarded as text with no check on format or range.
     */
    public void aliPay(String url,String goodsName, String remark, String currentPrice,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("goodsName",goodsName);
        paramsMap.put("remark",remark);
        paramsMap.put("currentPrice",currentPrice);
        NetworkUtils.post(url, paramsMap, callback);

    }

    /**
     * The key spbill_create_ip is in snake case, unlike the camel-case keys elsewhere; totalFee is
     * forwarded unchanged.
     */
    public void wechatPay(String url,String spbill_create_ip, String body, String totalFee,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("spbill_create_ip",spbill_create_ip);
        paramsMap.put("body",body);
        paramsMap.put("totalFee",totalFee);
        NetworkUtils.post(url,paramsMap,callback);
        
    }
}
