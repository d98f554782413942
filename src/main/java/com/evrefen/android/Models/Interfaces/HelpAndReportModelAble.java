/*
 * Declares two callback-based calls: fetching the problem list and submitting a report for one
 * problem id.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface HelpAndReportModelAble {
    void requestProblemList(String requestUrl, Callback callback);

    void callbackProblem(String requestUrl, String userId, String problemId, String reportContent, Callback callback);
}
