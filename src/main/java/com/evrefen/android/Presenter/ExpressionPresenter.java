package com.evrefen.android.Presenter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.evrefen.android.Adapter.ExpressionAdapter;
import com.evrefen.android.Bean.ExpressionScrollViewBean;
import com.evrefen.android.Bean.MyExpressionClassifyBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.ExpressionModel;
import com.evrefen.android.Presenter.interfaces.ExpressionPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.fragments.ExpressionFragment;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 表情功能区的逻辑实现
 */
public class ExpressionPresenter extends BasePresenter implements ExpressionPresenterAble {

    ExpressionFragment view;
    ExpressionModel model;

    /**
     * Id of the card now centred in the scroll view; 0 until a successful load sets it, then kept
     * in step by the item-change listener.
     */
    private int currentViewPagerIndexId = 0;

    /**
     * Endpoint for the classification list, built on the shared service base address.
     */
    private String url = MyApplication.service + "phiz/phizClassify";

    public ExpressionPresenter(ExpressionFragment view) {
        this.view = view;
        model = new ExpressionModel();
        // Loading starts inside the constructor, so the fragment must already be able to show or
        // hide its data view when the presenter is created.
        todo();
    }

    @Override
    public void todo() {
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            model.requestExpressionData(url, new MyExpressClassifyCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // The fragment may have lost its activity by the time the request fails, so
                    // the view is only touched while an activity is still attached.
                    if (view.getActivity() != null) view.concealDataView();
                }

                @Override
                public void onResponse(MyExpressionClassifyBean response, int id) {
                    if (response != null) {
                        if (response.getResponseCode() == 200) {
                            //创建标签适配器
                            ArrayList<ExpressionScrollViewBean> dataList = new ArrayList<ExpressionScrollViewBean>();
                            MyExpressionClassifyBean.ResponseData[] responseData = response.getResponseData();
                            // With no response data, no adapter is built and the scroll view is
                            // left unchanged.
                            if (responseData != null) {
                                for (MyExpressionClassifyBean.ResponseData data : responseData) {
                                    ExpressionScrollViewBean bean = new ExpressionScrollViewBean(data.getPhizClassifyUrl(), data.getPhizClassifyName(), data.getPhizClassifyId());
                                    dataList.add(bean);
                                }
                                view.createExpressionViewPager(new ExpressionAdapter(view.getContext(), dataList));
                                // The starting id belongs to the card at position 1, the one
                                // setViewPagerTranslation scrolls to. Math.min clamps it for short
                                // lists: size 5 gives index 1, size 1 gives min(1, 0) = 0. An
                                // empty list leaves the previous id in place.
                                if (!dataList.isEmpty()) currentViewPagerIndexId = dataList.get(Math.min(1, dataList.size() - 1)).getId();
                                setViewPagerTranslation();
                                watcherViewPagerChangeListener();
                            }
                        } else if (response.getResponseCode() == 501) {//token过期
                            // Skips the logout when the hosting activity is the login screen
                            // itself, compared by its class name relative to the app package.
                            if (view.getActivity() != null && !view.getActivity().getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
                                ((MyApplication) (view.getActivity().getApplication())).exitOut(view.getActivity());
                            }
                        }
                    }
                }
            });
        } else {
            // Without a network, no request is sent: the user is told and the data view is hidden.
            NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
            view.concealDataView();
        }
    }

    /***
     * 设置viewpager的平移及动画过程
     */
    public void setViewPagerTranslation() {
        // Any exception thrown while setting up the scroll view is caught here and only printed.
        try {
            if (view != null) {
                // Index 1 is the same card whose id onResponse stored, so the stored id and the
                // visible card agree.
                view.getExpressionScrollview().scrollToPosition(1);
                // The centred card keeps full size and its neighbours shrink towards 80%, scaling
                // about their bottom centre.
                view.getExpressionScrollview().setItemTransformer(new ScaleTransformer.Builder()
                        .setMaxScale(1f)
                        .setMinScale(0.8f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.BOTTOM)
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     *  监听viewpager切换改变事件
     */
    public void watcherViewPagerChangeListener() {
        view.getExpressionScrollview().addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Maps the new adapter position back to its bean through the adapter's list. This
                // cast assumes the scroll view still holds the ExpressionAdapter set in
                // onResponse.
                currentViewPagerIndexId = ((ExpressionScrollViewBean) ((((ExpressionAdapter) (view.getExpressionScrollview().getAdapter())).getFaceBeanList().get(adapterPosition)))).getId();
                Log.i("卡片id", String.valueOf(currentViewPagerIndexId));
            }
        });
    }


    /***
     * 获取当前viewpager卡片ID
     */
    public int getCurrentViewPagerIndexId() {
        return currentViewPagerIndexId;
    }


    /**
     * Supplies only the parsing step: the whole body is read as a string and turned into
     * MyExpressionClassifyBean by Gson, while each caller supplies onError and onResponse.
     */
    public abstract class MyExpressClassifyCallback extends Callback<MyExpressionClassifyBean> {

        @Override
        public MyExpressionClassifyBean parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), MyExpressionClassifyBean.class);
        }
    }

}
