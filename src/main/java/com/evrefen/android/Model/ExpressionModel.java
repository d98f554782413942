/*
 * Requests the expression category list by posting only the shared token, with the result
 * delivered to the callback.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ExpressionModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * description：表情类别数据处理逻辑
 *
 */
public class ExpressionModel implements ExpressionModelAble {

    /**
     * description：请求表情类别列表
     *
     */
    @Override
    public void requestExpressionData(String url, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // String.valueOf sends a null token as the text null rather than as a null entry.
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }
}
