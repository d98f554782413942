package com.evrefen.android.Presenter;

import android.util.Log;

import com.evrefen.android.Adapters.MyAvatarPagerAdapter;
import com.evrefen.android.Bean.AvatarBean;
import com.evrefen.android.Bean.MyAvatarDetailClassifyBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.AvatarDetailClassificationModel;
import com.evrefen.android.Presenter.interfaces.AvatarPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.AvatarDetailClassificationActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class AvatarDetailClassificationPresenter extends BasePresenter implements AvatarPresenterAble {

    AvatarDetailClassificationActivity view;

    AvatarDetailClassificationModel model;

    /**
     * The endpoint path is appended to the shared service base held in MyApplication.
     */
    private String requestAvatarDetailClassifyUrl = MyApplication.service + "headImage/queyheadImage";

    public AvatarDetailClassificationPresenter(AvatarDetailClassificationActivity view) {
        this.view = view;
        model = new AvatarDetailClassificationModel();
        todo();
    }


    /**
     * 获取头像详细分类列表
     */
    @Override
    public void requestAvatarList() {
        // With no network, no request is made and the data view is simply hidden.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            view.displayDataView();
            model.requestAvatarDetailClassificationList(requestAvatarDetailClassifyUrl, String.valueOf(view.getAvatarId()), new MyAvatarDetailClassifyCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealDataView();
                }

                @Override
                public void onResponse(MyAvatarDetailClassifyBean response, int id) {
                    // A null response, or any code other than 200 or 501, leaves the view as it
                    // is.
                    if(response!=null){
                        if(response.getResponseCode()==200){
                            ArrayList<AvatarBean> avatarBeanArrayList = new ArrayList<>();

                            MyAvatarDetailClassifyBean.ResponseData[] dataArr = response.getResponseData();
                            // A null data array means no adapter is created, so the list is not
                            // updated.
                            if(dataArr!=null){
                                for(MyAvatarDetailClassifyBean.ResponseData data :dataArr){
                                    // The server returns a relative image path, and a fixed
                                    // image-host prefix turns it into a full URL.
                                    AvatarBean avatarBean = new AvatarBean(data.getHeadImageId(),"http://images.avatar-cdn.example/"+data.getHeadImageUrl(),data.getHeadImageName());
                                    avatarBeanArrayList.add(avatarBean);
                                }

                                /*设置RecyclerView*/
                                view.createAvatarRecyclerView(new MyAvatarPagerAdapter(view,avatarBeanArrayList));
                            }

                        }else if(response.getResponseCode()==501){
                            // On the login screen the token message and logout are skipped, since
                            // the user is already signing in.
                            if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                Toa.displayToastMessage(view,"token已过期，请重新登陆");
                                ((MyApplication)view.getApplication()).exitOut(view);
                            }
                        }
                    }
                }
            });
        }else{
            view.concealDataView();
        }
    }

    @Override
    public void todo() {
        requestAvatarList();
    }


    /**
     * 解析头像分类网络请求的返回数据
     */
    public abstract class MyAvatarDetailClassifyCallback extends Callback<MyAvatarDetailClassifyBean>{
        @Override
        public MyAvatarDetailClassifyBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body can be read only once, so it is kept in a string that is both logged and
            // parsed.
            String data = response.body().string();
            Log.i("头像二级分类数据",data);
            MyAvatarDetailClassifyBean myAvatarDetailClassifyBean = new Gson().fromJson(data,MyAvatarDetailClassifyBean.class);
            return myAvatarDetailClassifyBean;
        }
    }

}
