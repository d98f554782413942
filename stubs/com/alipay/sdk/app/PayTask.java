// Stand-in for Alipay's PayTask (a billing service). No payment is ever made: payV2 answers at once with
// resultStatus "6001" (the user cancelled, i.e. unpaid), never "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no Alipay service on this host: not paid");
        return result;
    }
}
