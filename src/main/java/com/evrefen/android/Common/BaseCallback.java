/*
 * Turns each OkHttp reply for requests using this callback into a BaseBean by reading the whole
 * body as one string and parsing it with Gson.
 */
package com.evrefen.android.Common;

import com.evrefen.android.Bean.BaseBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BaseCallback extends Callback<BaseBean>{

    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), BaseBean.class);
    }
}
