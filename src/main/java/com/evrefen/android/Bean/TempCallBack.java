/*
 * An abstract callback that turns an HTTP response into an UploadQINIUTokenBean. It reads the
 * whole body as a string and parses it with Gson. Subclasses must still supply the callback's
 * remaining abstract methods.
 */
package com.evrefen.android.Bean;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class TempCallBack extends Callback<UploadQINIUTokenBean> {
    @Override
    public UploadQINIUTokenBean parseNetworkResponse(Response response, int id) throws Exception {
        Gson gson = new Gson();
        // body().string() reads and closes the body, so it can be consumed only once, and any read
        // or parse failure is thrown to the caller through the throws clause.
        UploadQINIUTokenBean origin = gson.fromJson(response.body().string(), UploadQINIUTokenBean.class);
        return origin;
    }
}
