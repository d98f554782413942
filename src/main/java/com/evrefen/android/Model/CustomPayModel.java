/*
 * Starts two payment flows by posting order details to the given URL: one sends goods name, remark
 * and price, the other sends client IP, body and total fee.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class CustomPayModel{

    public void aliPay(String url,String goodsName,String remark,String currentPrice,Callback callback){
        // Unlike most models, neither request here adds the BaseActivity.token field.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("goodsName",goodsName);
        paramsMap.put("remark",remark);
        // The price string is sent exactly as given; no number conversion happens here.
        paramsMap.put("currentPrice",currentPrice);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void wechatPay(String url,String spbill_create_ip,String body,String totalFee,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("spbill_create_ip",spbill_create_ip);
        paramsMap.put("body",body);
        paramsMap.put("totalFee",totalFee);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
