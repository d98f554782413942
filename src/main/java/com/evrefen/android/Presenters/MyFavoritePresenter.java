package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Beans.ChosenCardBean;
import com.evrefen.android.Beans.MyFavoriteBean;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.MyFavoriteModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MyFavorite;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 这个类是我的收藏的Presenter
 */

public class MyFavoritePresenter implements BasePresenter {
    private String url = YoApplication.formalEnvironmentServerAddress + "user/myColecionismoList"; //我的-收藏的接口
    MyFavorite view;
    MyFavoriteModel model;
    /**
     * `page` and `rows` never change in this class, so every request asks for the first 10
     * favorites only.
     */
    private int page = 1;
    private int rows = 10;

    public MyFavoritePresenter(MyFavorite view) {
        this.view = view;
        // Unlike the comment presenter, this model is built without a reference back to the
        // presenter.
        this.model = new MyFavoriteModel();
        todo();
    }

    /**
     * Makes no request; it only asks the view to show its data layout.
     */
    public void refresh()
    {
        view.displayDataView();
    }

    public void todo() {
        view.displayLoading();
        // Loading is shown before the connectivity check. The request only happens when the
        // device is online.
        if (YoActivity.isNetConnected == true)
        {
            view.getNoNet().setVisibility(View.GONE);
            view.getMyfavoriteList().setVisibility(View.VISIBLE);
            model.requestMyFavoriteList(url, YoActivity.userId, String.valueOf(page), String.valueOf(rows), YoActivity.userToken, new MyFavoriteListBeanCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // A failed request hides loading and shows the no-network layout in place of
                    // the list.
                    view.concealLoading();
                    view.getNoNet().setVisibility(View.VISIBLE);
                    view.getMyfavoriteList().setVisibility(View.GONE);
                }

                @Override
                public void onResponse(MyFavoriteBean response, int id) {
                    // Loading is hidden before the code is checked, so a non-200 reply leaves the
                    // view as it was, with no list created.
                    view.concealLoading();
                    if (response.getResponseCode() == 200) {
                        ArrayList<ChosenCardBean> chosenDataList = new ArrayList<>();
                        MyFavoriteBean.ResponseData[] responseDataArr = response.getResponseData();
                        if (responseDataArr != null) {
                            if (responseDataArr.length > 0) {
                                //取出我的收藏的信息 按照Adapter要求的数据得到新的List<ChosenCardBean>
                                for (MyFavoriteBean.ResponseData data : responseDataArr) {
                                    int activityId = data.getActivityId();
                                    String activityImg;
                                    // For gif entries, the location holds comma-separated entries
                                    // and the first becomes the cover; for example, "a.gif,b.gif"
                                    // yields "a.gif". Other types use the location unchanged.
                                    if ("gif".equals(data.getActivityType()) && data.getUrlLocation() != null) {
                                        activityImg = data.getUrlLocation().split(",")[0];
                                    } else {
                                        activityImg = data.getUrlLocation();
                                    }
                                    String activityTitle = data.getTitle();
                                    int heatRange = data.getHeatRange();
                                    int commentTotal = data.getCommentTotal();
                                    // The creation time is turned into display text by
                                    // `CommentUtils.dateToString`.
                                    String date = CommentUtils.dateToString(data.getCreateTime());
                                    ChosenCardBean bean = new ChosenCardBean(activityId, activityImg, activityTitle, heatRange, commentTotal, date);
                                    chosenDataList.add(bean);
                                }
                                //初始化列表
                                ChosenCardAdapter adapter = new ChosenCardAdapter(view, chosenDataList);
                                // The view receives a fresh adapter; `refreshMyFavorite` later
                                // relies on this adapter being in place.
                                view.createFavoriteList(adapter);
                            } else {
                                // An empty list reuses the no-network container but hides its
                                // image and retry button, showing the no-favorites image and text
                                // instead.
                                view.getNoNet().setVisibility(View.VISIBLE);
                                view.getMyfavoriteList().setVisibility(View.GONE);
                                view.getNoNetImage().setVisibility(View.GONE);
                                view.getNoNetRetryButton().setVisibility(View.GONE);
                                view.getNoFavoriteImage().setVisibility(View.VISIBLE);
                                view.getMyfavoriteNoFavoriteTextview().setVisibility(View.VISIBLE);
                            }
                        } else
                        {
                            // A null data array is shown the same way as an empty one.
                            view.getNoNet().setVisibility(View.VISIBLE);
                            view.getMyfavoriteList().setVisibility(View.GONE);
                            view.getNoNetImage().setVisibility(View.GONE);
                            view.getNoNetRetryButton().setVisibility(View.GONE);
                            view.getNoFavoriteImage().setVisibility(View.VISIBLE);
                            view.getMyfavoriteNoFavoriteTextview().setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
        }
        else
            {
            view.concealLoading();
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getMyfavoriteList().setVisibility(View.GONE);

        }
    }

    public void refreshMyFavorite()
    {

        view.displayLoading();

        // No connectivity check is made here, and on error only loading is hidden, so the current
        // list stays on screen.
        model.requestMyFavoriteList(url, YoActivity.userId, String.valueOf(page), String.valueOf(rows), YoActivity.userToken, new MyFavoriteListBeanCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
            }

            @Override
            public void onResponse(MyFavoriteBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    ArrayList<ChosenCardBean> chosenDataList = new ArrayList<>();
                    MyFavoriteBean.ResponseData[] responseDataArr = response.getResponseData();
                    if (responseDataArr != null)
                    {

                        // A null array skips this loop, so an empty list is passed to
                        // `notifyData`.
                        for(MyFavoriteBean.ResponseData data : responseDataArr)
                        {
                            int activityId = data.getActivityId();
                            String activityImg = data.getUrlLocation();
                            //gif类型取第一张图片
                            if ("gif".equals(data.getActivityType()) && activityImg != null) {
                                activityImg = activityImg.split(",")[0];
                            }
                            String activityTitle = data.getTitle();
                            int heatRange = data.getHeatRange();
                            int commentTotal = data.getCommentTotal();
                            String date = CommentUtils.dateToString(data.getCreateTime());
                            ChosenCardBean bean = new ChosenCardBean(activityId, activityImg, activityTitle, heatRange, commentTotal, date);
                            chosenDataList.add(bean);
                        }
                    }
                    ((ChosenCardAdapter) view.getMyfavoriteList().getAdapter()).notifyData(chosenDataList);
                }
            }
        });
    }

    /*--------------------------------------------------------------请求错误回调方法-----------------------------------------------------*/
    @Override
    public void displayReloginDialog() {
    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage)
    {
        // Only error code "501" acts; the login screen opens once, guarded by the global
        // `isShowReLogin` flag that this class sets but never resets.
        if (errorCode.equals("501"))
        {
            if (!YoApplication.isShowReLogin)
            {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }

    /*-------------------------------------------------------------- 抽象的请求回调方法-----------------------------------------------------*/

    /**
     * 抽象的请求回调
     */
    public abstract class MyFavoriteListBeanCallback extends Callback<MyFavoriteBean>
    {
        @Override
        public MyFavoriteBean parseNetworkResponse(Response response, int id) throws Exception
        {
            // The body is read once into a string so it can be both logged and parsed by Gson into
            // a `MyFavoriteBean`.
            String string = response.body().string();
            Log.i("收藏列表结果", string);
            MyFavoriteBean myFavoriteBean = new Gson().fromJson(string, MyFavoriteBean.class);
            return myFavoriteBean;
        }
    }
}
