package com.evrefen.android.Presenter;

import com.evrefen.android.Adapters.MyAvatarPagerAdapter;
import com.evrefen.android.Bean.AvatarBean;
import com.evrefen.android.Bean.MyAvatarBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.AvatarModel;
import com.evrefen.android.Presenter.interfaces.AvatarPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.fragments.AvatarFragment;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class AvatarPresenter extends BasePresenter implements AvatarPresenterAble {

    AvatarFragment view;
    AvatarModel model;

    public AvatarPresenter(AvatarFragment view) {
        this.view = view;
        model = new AvatarModel();
        todo();
    }

    @Override
    public void requestAvatarList() {
        // The data view is shown before the request and hidden on error or when there is no
        // network.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            model.requestAvatarListData(requestHeadTypeUrl, new AvatarCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // The fragment may already be detached when the reply arrives, so the view is
                    // touched only while getActivity returns non-null.
                    if (view.getActivity() != null) view.concealDataView();
                }

                @Override
                public void onResponse(MyAvatarBean response, int id) {
                    // A null bean or a null data array leaves the screen as it was, while an empty
                    // array still creates an adapter with no items.
                    if (response != null) {
                        if (response.getResponseCode() == 200) {
                            MyAvatarBean.ResponseData[] dataList = response.getData();
                            ArrayList<AvatarBean> avatarBeanArrayList = new ArrayList<>();
                            AvatarBean avatarBean;
                            if (dataList != null) {
                                for (MyAvatarBean.ResponseData data : dataList) {
                                    // Type paths come back relative, so the image host is put in
                                    // front of each one here.
                                    avatarBean = new AvatarBean(data.getHeadImageTypeId(), "http://images.example/" + data.getHeadImageTypeUrl(), data.getHeadImageTypeName());
                                    avatarBeanArrayList.add(avatarBean);
                                }
                                view.createAvatarRecyclerView(new MyAvatarPagerAdapter(view.getContext(), avatarBeanArrayList));
                            }
                        } else {
                            if (response.getResponseCode() == 501) {
                                // Both a detached fragment and an active login screen skip the
                                // logout.
                                if (view.getActivity() != null && !view.getActivity().getLocalClassName().equals("View.LoginSignActivity")) {
                                    Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
                                    MyApplication myApplication = (MyApplication) view.getActivity().getApplication();
                                    myApplication.exitOut(view.getActivity());
                                }
                            }
                        }
                    }
                }

            });
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
            view.concealDataView();
        }
    }

    @Override
    public void todo() {
        requestAvatarList();
    }

    private String requestHeadTypeUrl = MyApplication.service + "headImage/classify";

    /**
     * Turns the raw response body into a MyAvatarBean with Gson before onResponse receives it.
     */
    public abstract class AvatarCallBack extends Callback<MyAvatarBean> {

        @Override
        public MyAvatarBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Gson gson = new Gson();
            MyAvatarBean bean = gson.fromJson(result, MyAvatarBean.class);
            return bean;
        }
    }
}
