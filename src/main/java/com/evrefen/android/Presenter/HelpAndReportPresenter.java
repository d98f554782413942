/*
 * Backs the help-and-report screen. On construction it loads the user's own problem list into an
 * adapter and attaches two text watchers: one shows how many characters are left in the detail
 * box, the other enables the submit button. callbackProblem checks the phone number, then sends
 * the selected problem id, the trimmed detail text and the phone number to the feedback endpoint,
 * and closes the activity once the server accepts it. Both requests treat code 501 as an expired
 * token and log the user out unless the screen is the login one; other failures show a toast.
 */
package com.evrefen.android.Presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evrefen.android.Adapters.HelpAndReportAdapter;
import com.evrefen.android.Bean.CommitProblemBean;
import com.evrefen.android.Beans.HelpAndReportProblemBean;
import com.evrefen.android.Bean.ProblemListBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Model.HelpAndReportModel;
import com.evrefen.android.Presenter.interfaces.HelpAndReportPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Utils.ValidatorUtils;
import com.evrefen.android.View.HelpAndReportActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 呼叫制作
 */
public class HelpAndReportPresenter extends BasePresenter implements HelpAndReportPresenterAble {

    HelpAndReportActivity view;
    HelpAndReportModel model;

    /**
     * Endpoint that returns the current user's own problem list.
     */
    private String requestHelpAndReportProblemUrl = MyApplication.service + "user/queryOwnProblemList";
    /**
     * Endpoint that receives a new feedback entry.
     */
    private String commitProblemUrl = MyApplication.service + "user/addProblemFeedback";

    public HelpAndReportPresenter(HelpAndReportActivity view) {
        this.view = view;
        model = new HelpAndReportModel(this);
        // The request and the watchers are set up inside the constructor, so the activity's edit
        // texts must exist before the presenter is created.
        todo();
    }

    @Override
    public void todo() {
        requestProblemList();
        view.getHelpandreportProblemdetailEdittext().addTextChangedListener(new MyInputAmountTextWatcher());
        view.getHelpandreportPhonenumberEdittext().addTextChangedListener(new MyPhoneInputTextWatcher());
    }


    //请求问题清单列表
    public void requestProblemList() {
        // The loading indicator is hidden again on both the error path and the response path.
        view.displayLoading();
        model.requestProblemList(requestHelpAndReportProblemUrl, new RequestProblemListCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "获取问题列表失败，请检查网络");
            }

            @Override
            public void onResponse(ProblemListBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    ArrayList<HelpAndReportProblemBean> helpAndReportProblemBeenList = new ArrayList<HelpAndReportProblemBean>();
                    ProblemListBean.ResponseData[] responseDataArr = response.getResponseData();
                    // Each server entry becomes a bean holding its id and description, in the
                    // order the server sent them.
                    for (ProblemListBean.ResponseData data : responseDataArr) {
                        HelpAndReportProblemBean bean = new HelpAndReportProblemBean(data.getId(), data.getProblemDescription());
                        helpAndReportProblemBeenList.add(bean);
                    }
                    view.createHelpAndReportAdapter(new HelpAndReportAdapter(view, helpAndReportProblemBeenList));
                } else if (response.getResponseCode() == 501) {//token过期回到登录注册界面
                    // Logout is skipped when this activity is the login screen, compared by class
                    // name relative to the app package.
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        ((MyApplication) (view.getApplication())).exitOut(view);
                    }
                } else {
                    Toa.displayToastMessage(view, "获取问题列表失败");
                }
            }
        });
    }

    @Override
    public void callbackProblem() {
        // Only the phone number is validated here. The detail text is sent as typed, after
        // trimming, and getCurrentId is sent as a string.
        if (ValidatorUtils.isMobile(view.getHelpandreportPhonenumberEdittext().getText().toString().trim())) {
            model.callbackProblem(commitProblemUrl, String.valueOf(view.getCurrentId()), view.getHelpandreportProblemdetailEdittext().getText().toString().trim(), view.getHelpandreportPhonenumberEdittext().getText().toString().trim(), new CommitProblemCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view, "提交失败，请检查网络");
                }

                @Override
                public void onResponse(CommitProblemBean response, int id) {
                    if (response.getResponseCode() == 200) {
                        Toa.displayToastMessage(view, "提交成功");
                        // The activity is closed once the server accepts the feedback.
                        view.finish();
                    } else if (response.getResponseCode() == 501) {//token过期回到登录注册界面
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) (view.getApplication())).exitOut(view);
                        }
                    } else {
                        // The server's own message is appended, so the user sees why the
                        // submission was refused.
                        Toa.displayToastMessage(view, "提交失败：" + response.getResponseCodeMessage());
                    }
                }
            });
        } else {
            Toa.displayToastMessage(view, "请输入合法的手机号");
        }

    }

    /***
     * 联系方式输入监听器
     */
    public class MyPhoneInputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is enabled only when exactly 11 characters are typed and a problem is
            // chosen (getCurrentId not 0). For example, 10 or 12 characters, or id 0, disable it.
            if (s.length() == 11) {
                if (view.getCurrentId() != 0) {
                    view.commitButtonEnable();
                } else {
                    view.commitButtonUnEnable();
                }
            } else {
                view.commitButtonUnEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /***
     * 输入字数Helper
     */
    public class MyInputAmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hint shows 140 minus the current length, for example 100 characters give 40.
            // Past 140 the hint is not updated and keeps its last value.
            if (s.length() <= 140) {
                int surplus = 140 - s.length();
                view.changeInputAmountHint(surplus);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    public abstract class RequestProblemListCallback extends Callback<ProblemListBean> {

        @Override
        public ProblemListBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body is read once into a string so the same text can be both logged and parsed.
            String resule = response.body().string();
            Log.i("问题清单列表", resule);
            return new Gson().fromJson(resule, ProblemListBean.class);
        }
    }


    /**
     * Parses the submit reply into CommitProblemBean with Gson; callers supply onError and
     * onResponse.
     */
    public abstract class CommitProblemCallback extends Callback<CommitProblemBean> {

        @Override
        public CommitProblemBean parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), CommitProblemBean.class);
        }
    }
}
