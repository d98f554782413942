/*
 * Posts help-and-feedback requests: one loads the problem categories with only the shared token,
 * and one submits a report made of problem id, description and contact number. A local method
 * builds four sample problem entries without any network call. Results of the posted requests
 * arrive through the supplied callback.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Beans.HelpAndReportProblemBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.HelpAndReportModelAble;
import com.evrefen.android.Presenter.HelpAndReportPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description：帮助与反馈数据处理逻辑
 */
public class HelpAndReportModel implements HelpAndReportModelAble {
    HelpAndReportPresenter presenter;

    public HelpAndReportModel(HelpAndReportPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * description：网络请求问题分类数据
     *
     */
    @Override
    public void requestProblemList(String url, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // String.valueOf turns a null token into the text null.
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);

    }

    /**
     * description：提交用户反馈
     *
     */
    @Override
    public void callbackProblem(String url, String problemId, String problemDetailMsg, String contactPhoneNumber, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The caller's names map to server keys: problemId becomes problem, problemDetailMsg
        // becomes problemDescription, and contactPhoneNumber becomes contactDetails.
        paramsMap.put("problem", problemId);
        paramsMap.put("problemDescription", problemDetailMsg);
        paramsMap.put("contactDetails", contactPhoneNumber);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    /**
     * description：生成临时数据
     *
     * return dataList
     */
    public ArrayList<HelpAndReportProblemBean> obtainTempData() {
        // All four sample entries carry id 1 and differ only in their text.
        HelpAndReportProblemBean bean1 = new HelpAndReportProblemBean(1, "无法登陆");
        HelpAndReportProblemBean bean2 = new HelpAndReportProblemBean(1, "无法登陆2");
        HelpAndReportProblemBean bean3 = new HelpAndReportProblemBean(1, "无法登陆3");
        HelpAndReportProblemBean bean4 = new HelpAndReportProblemBean(1, "无法登陆4");
        // A new list is built on every call, holding the entries in the order bean1 to bean4.
        ArrayList<HelpAndReportProblemBean> dataList = new ArrayList<>();
        dataList.add(bean1);
        dataList.add(bean2);
        dataList.add(bean3);
        dataList.add(bean4);
        return dataList;
    }
}
