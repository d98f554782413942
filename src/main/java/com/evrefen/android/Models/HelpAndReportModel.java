/*
 * Sends help and feedback requests: the problem list, an upload token for a storage bucket, a
 * problem report, and a feedback form whose text is Base64-encoded before sending. All of these
 * except the upload-token request read Token from the static YoActivity.userToken at call time.
 * Responses are handled only by the callbacks passed in.
 */
package com.evrefen.android.Models;

import android.util.Base64;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Models.Interfaces.HelpAndReportModelAble;
import com.evrefen.android.Presenters.HelpAndReportPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class HelpAndReportModel implements HelpAndReportModelAble{
    HelpAndReportPresenter presenter;

    public HelpAndReportModel(HelpAndReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestProblemList(String url, Callback callback){
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("Token", YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

    /**
     * Sends only spaceName, with no Token, matching requestUploadQINIUToken in FightAvatarsModel.
     */
    public void requestUploadToken(String url, String bucketName,Callback callback){
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("spaceName",bucketName);
        NetworkUtils.post(url, paramsMap, callback);
    }

    @Override
    public void callbackProblem(String url, String problemId, String problemDetailMsg, String contactPhoneNumber, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("problem", problemId);
        paramsMap.put("problemDescription", problemDetailMsg);
        paramsMap.put("contactDetails", contactPhoneNumber);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url, paramsMap, callback);
    }

    public void newCallback(String url, String problemClassify, String feedbackContent, String images, String contactInformation, Callback callback){
        HashMap<String,String> paramsMap=new HashMap<String, String>();

        // Base64.DEFAULT wraps long output and ends with a newline, which trim removes, so "hi"
        // encodes to "aGk=\n" and is sent as "aGk=". The bytes come from getBytes() with the
        // platform default charset, and feedbackContent must be non-null.
        String str_count= Base64.encodeToString(feedbackContent.getBytes(),Base64.DEFAULT).trim();
        paramsMap.put("problemClassify",problemClassify);
        paramsMap.put("feedbackContent",str_count);
        paramsMap.put("images",images);
        paramsMap.put("contactInformation",contactInformation);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }
}
