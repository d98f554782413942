/*
 * Declares a generic request that sends a string-to-string parameter map to a URL and answers
 * through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface BaseModelAble {

    void commonRequest(String url, HashMap<String, String> hashMap, Callback callback);
}
