/*
 * Declares two requests, each answered through a Callback: loading the problem list, and sending a
 * chosen problem id with details and a contact phone number.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface HelpAndReportModelAble {

    void requestProblemList(String url, Callback callback);

    void callbackProblem(String url, String problemId, String problemDetailMsg, String contactPhoneNumber, Callback callback);
}
