/*
 * Starts a paid order for the view's price by one of two routes. aliPay posts to the ali endpoint
 * and passes the returned order data to the activity's goAli. wetchaPay posts with the device's IP
 * address and turns the returned fields into a WeChat SDK PayReq, which it sends through the
 * application's IWXAPI. Both endpoints are built from MyApplication.testService, replies are
 * parsed with Gson, only responseCode 200 leads to a next step, and request errors are only
 * logged.
 */
package com.evrefen.android.Presenter;

import com.evrefen.android.Bean.AliPayOrderRequest;
import com.evrefen.android.Bean.WechatPayOrderRequest;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Model.CustomPayModel;
import com.evrefen.android.Presenters.PayPresenter;
import com.evrefen.android.View.CustomPayActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import okhttp3.Call;

public class CustomPayPresenter {
    CustomPayActivity view;
    CustomPayModel model;
    private String aliPayUrl = MyApplication.testService + "alipay/getAliPay";
    private String wetChatUrl = MyApplication.testService + "WinXinPay/unifiedOrder";

    public CustomPayPresenter(CustomPayActivity view){
        this.view = view;
        model = new CustomPayModel();
    }
    public void aliPay(){
        // Two fixed strings and the activity's current price are passed to the model with the
        // endpoint.
        model.aliPay(aliPayUrl, "表情", "表情打赏", view.getPrice(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response,int id) {
                // Codes other than 200 are dropped without any message to the user.
                AliPayOrderRequest data = new Gson().fromJson(response, AliPayOrderRequest.class);
                if (data.getResponseCode()==200){
                    view.goAli(data.getResponseData());
                }
            }
        });
    }
    public void wetchaPay(){
        // The client IP from getLocalIpAddress goes out with the order and is null when no
        // suitable address is found.
        model.wechatPay(wetChatUrl,getLocalIpAddress(),"表情",view.getPrice(),new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response,int id) {
                WechatPayOrderRequest data = new Gson().fromJson(response, WechatPayOrderRequest.class);
                if (data.getResponseCode()==200){
                    //获取的数据 调用微信支付接口
                    WechatPayOrderRequest.ResponseData responseData = data.getResponseData();
                    //微信支付
                    IWXAPI api =((MyApplication)view.getApplication()).getMsgApi();
                    // The appid, partner id, prepay id, nonce, timestamp and sign all come from
                    // the server reply unchanged; only packageValue is a fixed constant.
                    PayReq request = new PayReq();
                    request.appId= responseData.getAppid();
                    request.partnerId =responseData.getPartnerid();
                    request.prepayId= responseData.getPrepayid();
                    // The trade number goes into a static field shared by every PayPresenter user,
                    // and it is written before sendReq is called.
                    PayPresenter.wechatOrder=responseData.getOut_trade_no();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr= responseData.getNoncestr();
                    request.timeStamp=responseData.getTimeStamp();
                    request.sign=responseData.getSign();
                    api.sendReq(request);
                }
            }
        });
    }
    // Returns the first address that is neither loopback nor link-local, or null if none is found.
    public static String getLocalIpAddress() {
        // A SocketException while listing interfaces is swallowed, and the method then returns
        // null.
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces();en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses();enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    // Interfaces and their addresses are walked in enumeration order, so the
                    // result is whichever qualifying address comes first, IPv4 or IPv6.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {

        }
        return null;
    }

}
