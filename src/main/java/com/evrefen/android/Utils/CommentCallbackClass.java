/*
 * A base okhttputils Callback that reads the whole response body as a string and parses it with
 * Gson into BaseBean. Subclasses supply only onError and onResponse.
 */
package com.evrefen.android.Utils;

import com.evrefen.android.Bean.BaseBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * 将网络请求的返回结果解析为BaseBean的公共Callback回调
 */

public abstract class CommentCallbackClass extends Callback<BaseBean> {
    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        // response.body().string() consumes the body, so it can be read only once; malformed JSON
        // throws here and the exception propagates out of parseNetworkResponse.
        return new Gson().fromJson(response.body().string(),BaseBean.class);
    }
}
