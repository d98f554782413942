/*
 * Loads the list of tip amounts from the server and starts Alipay or WeChat payment for the amount
 * the PayActivity has selected. Construction immediately requests the amount list. The response is
 * parsed with Gson, appended to the shared money list and wrapped in a PayAdapter that is handed
 * back to the view. aliPay and wetchaPay read price, good id and good name from the view at call
 * time and post them through PayModel. On a responseCode of 200 they either pass the returned
 * string to view.goAli or build a PayReq for the application's IWXAPI.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;

import com.evrefen.android.Adapters.PayAdapter;
import com.evrefen.android.Beans.AliPayOrderRequest;
import com.evrefen.android.Beans.PayMoenyBean;
import com.evrefen.android.Bean.WechatPayOrderRequest;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.PayModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.PayActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

import okhttp3.Call;

public class PayPresenter implements BasePresenter {
    PayModel model;
    PayActivity view;
    /**
     * Filled only inside the tempMoneyList callback; each response appends to the existing entries
     * rather than replacing them.
     */
    ArrayList<PayMoenyBean.ResponseData> money = new ArrayList<>();
    /**
     * Endpoint URLs are built once per presenter from YoApplication.formalEnvironmentServerAddress
     * at construction time.
     */
    String url = YoApplication.formalEnvironmentServerAddress + "iphonePay/productIdList";
    private String aliPayUrl = YoApplication.formalEnvironmentServerAddress + "alipay/getAliPay";
    private String wetChatUrl = YoApplication.formalEnvironmentServerAddress + "WinXinPay/unifiedOrder";

    /**
     * Static, so the trade number of the last successful WeChat order outlives this presenter; it
     * starts empty and is overwritten on each 200 response.
     */
    public static String wechatOrder = "";

    public PayPresenter(PayActivity payActivity) {
        this.view = payActivity;
        model = new PayModel();
        // The request starts inside the constructor, so the view must already be able to accept
        // createPayPriceList when the response arrives.
        todo();
    }

    public void todo() {
        //显示支付选项
        tempMoneyList();
    }

    /**
     * Returns the list immediately, before the asynchronous response, so the returned list is
     * normally still empty; the filled list reaches the view only through the PayAdapter.
     */
    public ArrayList<PayMoenyBean.ResponseData> tempMoneyList() {
        model.reqeustPayMoney(url, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("请求打赏金额结果", s);
                Gson gson = new Gson();
                PayMoenyBean responseCore = gson.fromJson(s, PayMoenyBean.class);
                PayMoenyBean.ResponseData[] array = responseCore.getResponseData();

                // Entries keep the server's order, which becomes the order of the adapter rows.
                for (PayMoenyBean.ResponseData data : array) {
                    money.add(data);
                }
                //解析完成后 生成payMoeneyList适配器
                PayAdapter payAdapter = new PayAdapter(view, money);
                view.createPayPriceList(payAdapter);
            }
        });
        return money;
    }


    /**
     * 获取本地ip地址
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {

        }
        return null;
    }

    /**
     * 启动支付宝支付
     *
     */
    public void aliPay() {
        // Price, id and name are read from the view when the click happens, so they reflect the
        // currently selected amount.
        model.aliPay(aliPayUrl, "表情打赏", view.getPrice(), view.getGoodId(), view.getGoodName(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                AliPayOrderRequest data = gson.fromJson(s, AliPayOrderRequest.class);
                // Any other responseCode leaves the view untouched, and nothing is shown to the
                // user.
                if (data.getResponseCode() == 200) {
                    String result = data.getResponseData();
                    view.goAli(result);
                }
            }
        });
    }

    /**
     * 启动微信支付
     */
    public void wetchaPay() {
        Log.i("微信支付price", view.getPrice());
        Log.i("微信支付GoodName",view.getGoodName());
        Log.i("微信支付GoodId",view.getGoodId());
        // The local address found above is sent as the client IP and may be null.
        model.wechatPay(wetChatUrl, getLocalIpAddress(), "表情打赏支付", view.getPrice(), view.getGoodName(), view.getGoodId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("微信打赏结果", s);
                Gson gson = new Gson();
                WechatPayOrderRequest data = gson.fromJson(s, WechatPayOrderRequest.class);
                if (data.getResponseCode() == 200) {
                    final WechatPayOrderRequest.ResponseData wecharData = data.getResponseData();
                    YoApplication yoApplication = (YoApplication) view.getApplication();
                    IWXAPI msgApi = yoApplication.getMsgApi();

                    PayReq request = new PayReq();
                    request.appId = wecharData.getAppid();
                    request.partnerId = wecharData.getPartnerid();
                    request.prepayId = wecharData.getPrepayid();
                    wechatOrder = wecharData.getOut_trade_no();
                    // The WeChat SDK expects the fixed value "Sign=WXPay" here; every other field
                    // is copied unchanged from the server so that the server-computed sign still
                    // matches them.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wecharData.getNoncestr();
                    request.timeStamp = wecharData.getTimeStamp();
                    request.sign = wecharData.getSign();
                    msgApi.sendReq(request);
                }
            }
        });
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String code, String message) {
        // Only code "501" acts, and only while YoApplication.isShowReLogin is false, so one
        // LoginView is opened until that flag is reset; the message is not used.
        if (code.equals("501")&&!YoApplication.isShowReLogin) {
            Intent intent = new Intent(view, LoginView.class);
            view.startActivity(intent);
            YoApplication.isShowReLogin = true;
        }
    }
}
