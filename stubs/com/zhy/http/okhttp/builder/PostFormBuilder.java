// Stands in for okhttputils' PostFormBuilder: a form post (application/x-www-form-urlencoded) built with OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {

    private final FormBody.Builder form = new FormBody.Builder();
    private String url;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A null value is sent as an empty one. */
    public PostFormBuilder addParams(String key, String val) {
        form.add(key, val == null ? "" : val);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
