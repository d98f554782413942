package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface HelpAndReportModelAble {

    void requestProblemList(String url, Callback callback);

    void callbackProblem(String url, String s, String id, String s1, Callback callback);
}
