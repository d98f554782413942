package com.evrefen.android.Presenter;

import android.util.Log;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Beans.ChosenCardBean;
import com.evrefen.android.Bean.MyFavoriteBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.MyFavoriteModel;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.MyFavorite;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MyFavoritePresenter extends BasePresenter{

    MyFavorite view;
    MyFavoriteModel model;
    /**
     * Both request paths send the same page, rows, userId and token, so neither one pages past the
     * first 10 favorites.
     */
    private String url = MyApplication.service + "user/myColecionismoList";
    //请求第一页
    private int page = 1;
    //每页十条数据
    private int rows = 10;
    public MyFavoritePresenter(MyFavorite view){
        this.view = view;
        this.model = new MyFavoriteModel();

        // With no network the data view is hidden and no request is made, so no adapter is set. A
        // later refreshMyFavorite would then find no adapter to update.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            view.displayDataView();
            this.todo();
        }else{
            view.concealDataView();
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }

    }

    public void refresh() {
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            view.displayDataView();
            this.todo();
        }else{
            view.concealDataView();
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }


    /****
     * 获取收藏列表数据
     */

    @Override
    public void todo() {
        // Each path below closes the loading indicator first: onError and onResponse with any
        // code.
        view.displayLoading();
        model.requestMyFavoriteList(
                url,
                String.valueOf(BaseActivity.userId),
                String.valueOf(page),
                String.valueOf(rows),
                BaseActivity.token,
                new MyFavoriteListBeanCallback(){


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                        Toa.displayToastMessage(view, "\u8bf7\u6c42\u5931\u8d25");
                    }

                    @Override
                    public void onResponse(MyFavoriteBean response, int id) {
                        view.concealLoading();
                        if(response.getResponseCode() == 200){
                            //响应成功
                            ArrayList<ChosenCardBean> chosenDataList
                                    = new ArrayList<ChosenCardBean>();
                            MyFavoriteBean.ResponseData[] responseDataArr
                                    = response.getResponseData();

                            for (MyFavoriteBean.ResponseData data : responseDataArr) {
                                int activityId = data.getActivityId();
                                //img封装
                                String activityImg;
                                //根据图片类型筛选图片
                                if ("gif".equals(data.getActivityType()) && data.getUrlLocation() != null) {
                                    activityImg = (data.getUrlLocation()).split(",")[0];
                                } else {
                                    activityImg = data.getUrlLocation();
                                }
                                String activityTitle = data.getTitle();
                                int heatRange = data.getHeatRange();
                                int commentTotal = data.getCommentTotal();
                                // The create time is formatted through CommentUtils.dateToString
                                // before it goes into the card.
                                String date = CommentUtils.dateToString(data.getCreateTime());
                                ChosenCardBean bean = new ChosenCardBean(
                                        activityId,//活动id
                                        activityImg,//活动img
                                        activityTitle,//活动名称
                                        heatRange,//热度值
                                        commentTotal,//评论总数
                                        date//发端日期
                                );
                                chosenDataList.add(bean);
                            }
                            // A new adapter replaces whatever the list showed. refreshMyFavorite
                            // relies on it being a ChosenCardAdapter.
                            ChosenCardAdapter adapter
                                    = new ChosenCardAdapter(view, chosenDataList);
                            //加载列表数据
                            view.createFavoriteList(adapter);
                        } else if (response.getResponseCode() == 501) {
                            // Code 501 shows a toast and calls exitOut. This is skipped when the
                            // current screen is View.LoginSignActivity.
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                //退出登陆
                                MyApplication myApplication = (MyApplication) view.getApplication();
                                myApplication.exitOut(view);
                            }
                        } else {
                            // The toast shows the server's own message for any code other than 200
                            // or 501.
                            Toa.displayToastMessage(view, response.getResponseCodeMessage());
                        }

                    }
                }
        );

    }

    /****
     * 抽象类封装
     */

    public abstract class MyFavoriteListBeanCallback extends Callback<MyFavoriteBean>{

        /**
         * Reads the body once as a string, logs it, and maps it to MyFavoriteBean with Gson. The
         * caller's onResponse gets the result.
         */
        @Override
        public MyFavoriteBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("\u6536\u85cf\u5217\u8868\u7ed3\u679c",result);
            Gson gson = new Gson();
            return gson.fromJson(result, MyFavoriteBean.class);
        }
    }

    /*****
     * 刷新方法
     */

    public void refreshMyFavorite(){
        //loading提示窗
        view.displayLoading();

        model.requestMyFavoriteList(
                url,
                String.valueOf(BaseActivity.userId),
                String.valueOf(page),
                String.valueOf(rows),
                BaseActivity.token,
                new MyFavoriteListBeanCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                        Toa.displayToastMessage(view, "\u8bf7\u6c42\u5931\u8d25");
                    }

                    @Override
                    public void onResponse(MyFavoriteBean response, int id) {
                        view.concealLoading();
                        //请求成功
                        if(response.getResponseCode() == 200){
                            ArrayList<ChosenCardBean> chosenDataList =
                                    new ArrayList<ChosenCardBean>();
                            //根据接口要求封装bean
                            MyFavoriteBean.ResponseData[] responseDataArr =
                                    response.getResponseData();
                            for (MyFavoriteBean.ResponseData data : responseDataArr) {
                                int activityId = data.getActivityId();
                                //img封装，gif取第一张图片
                                String activityImg = data.getUrlLocation();
                                if ("gif".equals(data.getActivityType()) && activityImg != null) {
                                    activityImg = activityImg.split(",")[0];
                                }
                                String activityTitle = data.getTitle();
                                int heatRange = data.getHeatRange();
                                int commentTotal = data.getCommentTotal();
                                String date = CommentUtils.dateToString(data.getCreateTime());
                                ChosenCardBean bean = new ChosenCardBean(
                                        activityId,//活动id
                                        activityImg,//活动img
                                        activityTitle,//活动名称
                                        heatRange,//热度值
                                        commentTotal,//评论总数
                                        date//发端日期
                                );
                                // The cards are collected and then passed to the existing
                                // adapter's notifyData in one call instead of building a new
                                // adapter.
                                chosenDataList.add(bean);
                            }

                            ((ChosenCardAdapter) view.getMyfavoriteList().getAdapter()).notifyData(chosenDataList);
                        } else if (response.getResponseCode() == 501) {
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                //退出登陆
                                MyApplication myApplication = (MyApplication) view.getApplication();
                                myApplication.exitOut(view);
                            }
                        } else {
                            //请求失败
                            Toa.displayToastMessage(view, response.getResponseCodeMessage());
                        }

                    }
                }
        );
    }


}
