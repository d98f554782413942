/*
 * Drives the home expression screen. On construction, init() checks the shared network and token
 * flags, then either fetches a temporary token first or requests the first-level expression list
 * directly. It also registers an item-change listener on the DiscreteScrollView and switches
 * between the no-network view and the content layout. The list reply is checked by NetworkUtils,
 * parsed with Gson into OneLevelExpressionBean, and handed to the view inside a new
 * OneLevelExpressionAdapter. When the centred item changes, its phizClassifyId is written back to
 * the view.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.OneLevelExpressionAdapter;
import com.evrefen.android.Beans.OneLevelExpressionBean;
import com.evrefen.android.Beans.TemportyTokenBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.ExpressionModel;
import com.evrefen.android.Presenters.Interfaces.ExpressionPresenterable;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.Fragments.ExpressionView;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 首页表情的Presenter
 */

public class ExpressionPresenter implements ExpressionPresenterable{

    ExpressionView view;
    ExpressionModel model;

    /**
     * The model is created before init() because init() sends its requests through it, so the
     * view's layouts must already exist when the presenter is built.
     */
    public ExpressionPresenter(ExpressionView view){

        this.view = view;
        //实例化ExpressionModel
        model = new ExpressionModel();
        //初始化
        init();
    }

    /**
     * Required by the presenter interface; it does nothing here.
     */
    @Override
    public void displayReloginDialog() {

    }

    /**
     * 请求临时token
     */
    public void requestTempToken(){

        model.requestTemporaryToken(YoApplication.requestTemportyUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Log.i("错误提示", "请求临时token错误");
                e.printStackTrace();
                //请求失败, 下次需要重新获取临时token
                YoActivity.isNeedTempToken = true;
                view.getNoNet().setVisibility(View.VISIBLE);
                view.getExpressionContentLayout().setVisibility(View.GONE);
            }

            // An accepted reply stores the token, clears the flag and then requests the list.
            @Override
            public void onResponse(String response, int id) {

                //校验参数是否持有正确的参数
                boolean rightData = NetworkUtils.analyzeDataTools(response, ExpressionPresenter.this);

                // A rejected reply ends here, with no list request, and the shared flag stays as
                // init() left it.
                if (rightData){

                    TemportyTokenBean tempBean = new Gson().fromJson(response, TemportyTokenBean.class);

                    Log.i("本次的临时token", tempBean.getResponseData().getTemporaryToken());

                    //替换统一配置类里面的临时token值为这次请求的临时token值
                    YoActivity.userToken = tempBean.getResponseData().getTemporaryToken();
                    //更新获取临时token的布尔值
                    YoActivity.isNeedTempToken = false;
                    requestOneLevelExpressionDataList();
                }
            }

        });
    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        //利用判断错误提示的错误码, 来决定是否跳转到登录页面
        if (errorCode.equals("501")){
            // The login screen opens only while the view is attached to an activity and no other
            // screen has already opened it through isShowReLogin.
            if (!YoApplication.isShowReLogin && view.getActivity() != null){

                //跳转到登录页面
                Intent intent = new Intent(view.getContext(), LoginView.class);

                //开启到登录类型的界面
                view.startActivity(intent);

                //设置不显示重新登录
                YoApplication.isShowReLogin = true;
            }
        }
    }

    @Override
    public void init() {

        //如果有网络
        if (YoActivity.isNetConnected){

            // The flag is cleared right after the request is sent so other screens do not request
            // a token too. With a token to fetch, the list is requested once it has arrived.
            if (YoActivity.isNeedTempToken){

                //请求临时token
                requestTempToken();
                //更新获取临时token的布尔值
                YoActivity.isNeedTempToken = false;
            } else {
                //请求第一层级的表情列表数据
                requestOneLevelExpressionDataList();
            }
            //监听DiscreteScrollView状态的变化
            watcherViewPagerChangeListener();

            //让无网络隐藏
            view.getNoNet().setVisibility(View.GONE);
            //显示表情
            view.getExpressionContentLayout().setVisibility(View.VISIBLE);

        }else {
            //无网络
            //显示无网络
            view.getNoNet().setVisibility(View.VISIBLE);
            //隐藏内容区
            view.getExpressionContentLayout().setVisibility(View.GONE);
        }

    }

    /**
     * 请求第一层级的表情列表数据
     */
    private void requestOneLevelExpressionDataList(){

        // The token sent comes from MainActivityView.getUserToken(), not from the value stored in
        // YoActivity.userToken.
        model.requestOneLevelExpressionDataList(YoApplication.oneLevelExpressionUrl,
                                                MainActivityView.getUserToken(),
                                                new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                e.printStackTrace();
                //显示无网络
                view.getNoNet().setVisibility(View.VISIBLE);
                //隐藏内容区
                view.getExpressionContentLayout().setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {

                //校验参数是否持有正确的参数
                boolean rightData = NetworkUtils.analyzeDataTools(response, ExpressionPresenter.this);

                if (rightData){

                    //用于存放第一层级的数据集合
                    ArrayList<OneLevelExpressionBean.OneLevelExpressionData> dataList = new ArrayList<>();

                    //解析json
                    OneLevelExpressionBean bean = new Gson().fromJson(response, OneLevelExpressionBean.class);
                    //获取每条数据的对象
                    OneLevelExpressionBean.OneLevelExpressionData[] expressionDatas = bean.getResponseData();

                    // Copies the array into an ArrayList in server order, which is what the
                    // adapter takes.
                    for (int i = 0; i < expressionDatas.length; i++){
                        dataList.add(expressionDatas[i]);
                    }

                    //适配器
                    OneLevelExpressionAdapter adapter = new OneLevelExpressionAdapter(view.getContext(), dataList);

                    //更新表情的列表数据
                    view.createOneLevelExpressionListData(adapter);

                }

            }
        });

    }

    /**
     * 监听DiscreteScrollView状态的变化
     */
    public void watcherViewPagerChangeListener(){

        view.getExpressionAutodiscreatescrollview().addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                //获取切换后的item的Class的id
                OneLevelExpressionAdapter adapter = (OneLevelExpressionAdapter) view.getExpressionAutodiscreatescrollview().getAdapter();
                // The cast assumes the scroll view's adapter is the OneLevelExpressionAdapter
                // passed to createOneLevelExpressionListData, and adapterPosition indexes into
                // that adapter's list.
                OneLevelExpressionBean.OneLevelExpressionData bean = adapter.getOneLevelExpressionBeans().get(adapterPosition);
                int phizClassifyId = bean.getPhizClassifyId();
                //将Class的phizClassifyId保存到ExpressionView中
                view.setPhizClassifyId(phizClassifyId);
            }
        });
    }

}
