// Stands in for okhttputils' OkHttpUtils (com.zhy.http.okhttp), which cannot be had here: it hands the
// requests on to OkHttp 3 and delivers the callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    public static final OkHttpClient CLIENT = new OkHttpClient();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
