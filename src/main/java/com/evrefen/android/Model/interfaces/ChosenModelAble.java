/*
 * Declares one paged request for the chosen list, with page number and size passed as strings.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface ChosenModelAble {

    void requestChosenDataList(String url, String pagerNumber, String pagerSize, Callback callback);
}
