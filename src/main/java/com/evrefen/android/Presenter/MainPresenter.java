package com.evrefen.android.Presenter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.evrefen.android.Adapters.MyFragmentPagerAdapter;
import com.evrefen.android.Bean.CommentBean;
import com.evrefen.android.Bean.UpdataResultBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.LocalStatusEnt;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Model.MainModel;
import com.evrefen.android.Models.MainActivityModel;
import com.evrefen.android.Presenter.interfaces.MainPresenterAble;
import com.evrefen.android.Presenters.MainActivityViewPresenter;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.UpdataActivitiy;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 主页面Presenter层实现
 */
public class MainPresenter extends BasePresenter implements MainPresenterAble {

    MainActivity view;
    MainModel model;

    private LocalStatusEntDao localStatusDao;
    /**
     * Endpoint that records whether the server should push messages to this user.
     */
    private String pushService=MyApplication.service + "user/setMessagePushState";

    public MainPresenter(MainActivity view) {
        this.view = view;
        model=new MainModel(this);
        todo();
    }

    @Override
    public void todo() {
        createViewpagerContent();
        addViewpagerWeightScrollListener();
        localStatusDao=((MyApplication)(view.getApplication())).getDaoSession().getLocalStatusEntDao();
    }


    /**
     * 设置服务端是否接收推送服务
     */
    public void setAccetPush(String channelId) {
        // Loads every stored status row and filters them in memory by BaseActivity.userId. Each
        // matching row sends its own request, and if no row matches, nothing is sent.
        List<LocalStatusEnt> dataList = localStatusDao.queryBuilder().build().list();
        for (LocalStatusEnt data : dataList) {
            if (data.getUserId() == BaseActivity.userId) {
                String status = "";
                // The push flag is sent as "1" when accepted and "2" when refused.
                if (data.getIsAcceptPush()) {
                    status = "1";
                } else {
                    status = "2";
                }
                // Passes the endpoint, user id, status, channel id and the constant "3" unchanged
                // to the model.
                model.setMessagePush(pushService,String.valueOf(BaseActivity.userId),status,channelId,"3", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("推送设置结果", response);
                        CommentBean commentBean = new Gson().fromJson(response, CommentBean.class);
                        // A successful reply needs no action; only code 501 is handled, by logging
                        // out unless the screen is the login one.
                        if (commentBean.getResponseCode() == 200) {
                        } else if (commentBean.getResponseCode() == 501) {
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                ((MyApplication) view.getApplication()).exitOut(view);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 添加viewpager页面切换的监听器
     */
    public void addViewpagerWeightScrollListener() {
        view.getActivityMainContentViewpager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps page index to bottom tab: 0 chosen, 1 user head, 2 face, 3 self. Any other
                // index leaves the indicator as it is.
                switch (position) {
                    case 0:
                        view.changeBottomIndicatiorToChosen();
                        break;
                    case 1:
                        view.changeBottomIndicatorToUserHead();
                        break;
                    case 2:
                        view.changeBottomIndicatorToFace();
                        break;
                    case 3:
                        view.changeBottomIndicatorToSelf();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    /**
     * 加载viewpager的内容
     */
    public void createViewpagerContent() {
        // The pager adapter is built from the model's fragment list, so page order follows that
        // list, which the switch above depends on.
        view.createViewPagerContent(new MyFragmentPagerAdapter(view.getSupportFragmentManager(), model.obtainMainFragments()));
    }

    /**
     * 检查更新：服务器的版本号比本机新时打开更新页面
     */
    public void checkUpdate() {
        // Uses its own MainActivityModel instance rather than the presenter's MainModel.
        new MainActivityModel().checkUpdate(MyApplication.service + "home/checkVersion", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                UpdataResultBean.ResponseData data = new Gson().fromJson(response, UpdataResultBean.class).getResponseData();
                // The server sends the version code as a string, which is parsed to an int. A
                // server value of "12" against an installed 11 opens the update screen, while an
                // equal or lower value does nothing. A non-numeric string makes parseInt throw
                // NumberFormatException.
                if (data != null && Integer.parseInt(data.getVersionCode()) > MainActivityViewPresenter.getVersionCode(view)) {
                    // The update text and the download address reach UpdataActivitiy as the extras
                    // "content" and "downloadurl".
                    view.startActivity(new Intent(view, UpdataActivitiy.class)
                            .putExtra("content", data.getUpdateContext()).putExtra("downloadurl", data.getAppUrl()));
                }
            }
        });
    }


}
