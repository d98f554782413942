/*
 * Presenter for an expression picker: it fetches one page of expressions from the server and
 * spreads the results over up to three FaceChoiceFragment pages shown in the activity's ViewPager.
 * Construction immediately runs the first request and registers a page-scroll listener that moves
 * the bottom indicator. refreshListData advances the shared pagerNumber, fetches the next page and
 * rebuilds the pager, wrapping back to the first page when a later page comes back empty. Both
 * request paths parse JSON through MyExpressionCallback, and a 501 code logs the user out.
 * createShareDialogView separately fills the share dialog's two icon rows.
 */
package com.evrefen.android.Presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.evrefen.android.Adapters.MyFragmentPagerAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.Bean.MyExpressionBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.ExpressionChoiceModel;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.ExpressionChoiceActivity;
import com.evrefen.android.View.fragments.FaceChoiceFragment;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ExpressionChoicePresenter extends BasePresenter {

    ExpressionChoiceActivity view;
    ExpressionChoiceModel model;
    /**
     * Endpoint for the expression list, appended to the application's service base address.
     */
    private String url = MyApplication.service + "phiz/phiz";
    /**
     * One-based page index sent with each request; refreshListData increments it, rolls it back on
     * error and resets it when it wraps.
     */
    private int pagerNumber = 1;
    /**
     * Items requested per page; 27 exactly fills three pager pages of nine expressions each.
     */
    private int pagerSize = 27;
    private int pager = 1;

    public ExpressionChoicePresenter(ExpressionChoiceActivity targetActivity) {
        view = targetActivity;
        model = new ExpressionChoiceModel();
        todo();
    }

    @Override
    public void todo() {
        requestExpressionDetailInExpression();
        addCenterRecyclerViewScrolledListener();
    }

    /**
     * Builds two horizontal icon rows, one from the model's share lists and one from its other
     * lists, with the activity handling item clicks and the cancel button hiding the dialog.
     */
    public void createShareDialogView(RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, RelativeLayout cancel) {
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false));
        ShareDialogAdapter adapter = new ShareDialogAdapter(view, model.obtainShareIconList(), model.obtainShareStringList());
        adapter.setClickListener(view);
        recyclerViewOne.setAdapter(adapter);
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false));
        ShareDialogAdapter adapter2 = new ShareDialogAdapter(view, model.obtainOtherList(), model.obtainOtherStringList());
        adapter2.setClickListener(view);
        recyclerViewTwo.setAdapter(adapter2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.concealShareDialog();
            }
        });
    }

    public void requestExpressionDetailInExpression() {
        // Without a network the request is skipped entirely: a no-network message is shown and the
        // data area is hidden instead.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayLoading();
            view.displayDataView();
            // The expression id, page number and page size are all sent as strings.
            model.requsetExpressionListData(url, String.valueOf(view.getCurrentExpressionId()), String.valueOf(pagerNumber),
                    String.valueOf(pagerSize), new MyExpressionCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            // On failure only the spinner is removed; the pager keeps whatever it
                            // showed before.
                            view.concealLoading();
                        }

                        @Override
                        public void onResponse(MyExpressionBean resultBean, int id) {
                            // An empty response body makes Gson return null, so a null bean is
                            // ignored.
                            if (resultBean != null) {
                                if (resultBean.getResponseCode() == 200) {
                                    Log.i("表情查询结果", resultBean.toString());
                                    CopyOnWriteArrayList<Fragment> list = new CopyOnWriteArrayList<>();
                                    FaceChoiceFragment firstpage = new FaceChoiceFragment();
                                    FaceChoiceFragment secondpage = new FaceChoiceFragment();
                                    FaceChoiceFragment thirdpage = new FaceChoiceFragment();
                                    ArrayList<ExpressionBean> faceBeanListOne = new ArrayList<>();
                                    ArrayList<ExpressionBean> faceBeanListTwo = new ArrayList<>();
                                    ArrayList<ExpressionBean> faceBeanListThree = new ArrayList<>();
                                    MyExpressionBean.ResponseData[] responseData = resultBean.getResponseData();
                                    if (responseData != null) {
                                        Log.i("数组长度", String.valueOf(responseData.length));
                                        // Each server item becomes an ExpressionBean, and items
                                        // are split into three buckets in arrival order.
                                        for (int i = 0; i < responseData.length; i++) {
                                            MyExpressionBean.ResponseData expressionResponseData = responseData[i];
                                            ExpressionBean bean = new ExpressionBean(expressionResponseData.getPhizUrl(),
                                                    expressionResponseData.getPhizId(),
                                                    expressionResponseData.getSceneSequence(),
                                                    expressionResponseData.getTransparencyPhizUrl());
                                            // The "<= 8" test admits items while a bucket holds 0
                                            // to 8, so each of the first two buckets takes nine;
                                            // with 20 items the split is 9, 9 and 2, and anything
                                            // past 18 lands in the third bucket.
                                            if (faceBeanListOne.size() <=8) {
                                                faceBeanListOne.add(bean);
                                            } else if (faceBeanListTwo.size() <=8) {
                                                faceBeanListTwo.add(bean);
                                            } else {
                                                faceBeanListThree.add(bean);
                                            }
                                        }

                                        // Only non-empty buckets become fragments, so the pager
                                        // gets one to three pages, each holding its list under the
                                        // "faceBeanList" key.
                                        if (faceBeanListOne != null && faceBeanListOne.size() != 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("faceBeanList", faceBeanListOne);
                                            firstpage.setArguments(bundle);
                                            list.add(firstpage);
                                        }
                                        if (faceBeanListTwo != null && faceBeanListTwo.size() != 0) {
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putSerializable("faceBeanList", faceBeanListTwo);
                                            secondpage.setArguments(bundle2);
                                            list.add(secondpage);
                                        }
                                        if (faceBeanListThree != null && faceBeanListThree.size() != 0) {
                                            Bundle bundle3 = new Bundle();
                                            thirdpage.setArguments(bundle3);
                                            bundle3.putSerializable("faceBeanList", faceBeanListThree);
                                            list.add(thirdpage);
                                        }
                                        // With one page the first and third indicators are hidden,
                                        // and with two only the third; this path never switches
                                        // them back to visible.
                                        if (list.size() == 1) {
                                            view.getFacechoiceIndicatorOne().setVisibility(View.GONE);
                                            view.getFacechoiceIndicatorThree().setVisibility(View.GONE);
                                        } else if (list.size() == 2) {
                                            view.getFacechoiceIndicatorThree().setVisibility(View.GONE);
                                        }
                                        // The activity receives the new adapter together with the
                                        // page count.
                                        view.createCenterExpressionView(new MyFragmentPagerAdapter(
                                                view.getSupportFragmentManager(), list), list.size());
                                        view.concealLoading();
                                    }
                                } else if (resultBean.getResponseCode() == 501) {   //token过期
                                    if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                        ((MyApplication)view.getApplication()).exitOut(view);
                                    }
                                }

                            }
                        }
                    }
            );
        } else {
            // Shown instead of making a request when no network is available.
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    /**
     * Loads the next page and replaces every pager page with its results; unlike the first
     * request, it does not check the network first.
     */
    public void refreshListData() {
        view.displayLoading();
        // The page number is advanced before the request so the new value is sent; onError undoes
        // this so the next refresh asks for the same page again.
        ++pagerNumber;
        model.requsetExpressionListData(url, String.valueOf(view.getCurrentExpressionId()),String.valueOf(pagerNumber),
                String.valueOf(pagerSize), new MyExpressionCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                        --pagerNumber;
                    }

                    @Override
                    public void onResponse(MyExpressionBean resultBean, int id) {
                        // The spinner is hidden first, whatever the response holds.
                        view.concealLoading();
                        if (resultBean == null) {
                            return;
                        }
                        if (resultBean.getResponseCode() == 200) {
                            Log.i("表情查询结果", resultBean.toString());
                            CopyOnWriteArrayList<Fragment> list = new CopyOnWriteArrayList<>();
                            FaceChoiceFragment firstpage = new FaceChoiceFragment();
                            FaceChoiceFragment secondpage = new FaceChoiceFragment();
                            FaceChoiceFragment thirdpage = new FaceChoiceFragment();
                            ArrayList<ExpressionBean> faceBeanListOne = new ArrayList<>();
                            ArrayList<ExpressionBean> faceBeanListTwo = new ArrayList<>();
                            ArrayList<ExpressionBean> faceBeanListThree = new ArrayList<>();
                            MyExpressionBean.ResponseData[] responseData = resultBean.getResponseData();
                            // Only a non-empty result replaces the pager, so when the next page is
                            // empty the current pages stay on screen.
                            if (responseData != null && responseData.length > 0) {
                                // The old adapter is detached before the new fragment pages are
                                // built.
                                view.getExpressionViewpager().setAdapter(null);
                                Log.i("数组长度", String.valueOf(responseData.length));
                                for (int i = 0; i < responseData.length; i++) {
                                    MyExpressionBean.ResponseData expressionResponseData = responseData[i];
                                    ExpressionBean bean = new ExpressionBean(expressionResponseData.getPhizUrl(),
                                            expressionResponseData.getPhizId(),
                                            expressionResponseData.getSceneSequence(),
                                            expressionResponseData.getTransparencyPhizUrl());
                                    // Same nine-per-bucket split as the first load: items 1 to 9
                                    // go to the first page, 10 to 18 to the second, and the rest
                                    // to the third.
                                    if (faceBeanListOne.size() <=8) {
                                        faceBeanListOne.add(bean);
                                    } else if (faceBeanListTwo.size() <=8) {
                                        faceBeanListTwo.add(bean);
                                    } else {
                                        faceBeanListThree.add(bean);
                                    }
                                }

                                if (faceBeanListOne != null && faceBeanListOne.size() != 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("faceBeanList", faceBeanListOne);
                                    firstpage.setArguments(bundle);
                                    list.add(firstpage);
                                }
                                if (faceBeanListTwo != null && faceBeanListTwo.size() != 0) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("faceBeanList", faceBeanListTwo);
                                    secondpage.setArguments(bundle2);
                                    list.add(secondpage);
                                }
                                if (faceBeanListThree != null && faceBeanListThree.size() != 0) {
                                    Bundle bundle3 = new Bundle();
                                    thirdpage.setArguments(bundle3);
                                    bundle3.putSerializable("faceBeanList", faceBeanListThree);
                                    list.add(thirdpage);
                                }
                                // Unlike the first load, three pages turn all indicators visible
                                // again; the one- and two-page cases only hide indicators.
                                if (list.size() == 1) {
                                    view.getFacechoiceIndicatorOne().setVisibility(View.GONE);
                                    view.getFacechoiceIndicatorThree().setVisibility(View.GONE);
                                } else if (list.size() == 2) {
                                    view.getFacechoiceIndicatorThree().setVisibility(View.GONE);
                                } else {
                                    view.getFacechoiceIndicatorOne().setVisibility(View.VISIBLE);
                                    view.getFacechoiceIndicatorTwo().setVisibility(View.VISIBLE);
                                    view.getFacechoiceIndicatorThree().setVisibility(View.VISIBLE);
                                }
                                view.createCenterExpressionView(new MyFragmentPagerAdapter(
                                        view.getSupportFragmentManager(), list), list.size());

                                // Asks the pager to redraw after its adapter has been replaced.
                                view.getExpressionViewpager().invalidate();
                            } else {

                                // An empty page 2 means page 1 was the only page, so only the "no
                                // more data" message is shown and pagerNumber stays at 2.
                                if (pagerNumber == 2) {
                                    Toa.displayToastMessage(view, "没有更多数据啦");
                                } else {
                                    view.concealLoading();
                                    // Any later empty page wraps around: for example, an empty
                                    // page 4 sets pagerNumber to 0, and the recursive call raises
                                    // it to 1 and fetches the first page again.
                                    pagerNumber = 0;
                                    Toa.displayToastMessage(view, "没有更多数据啦");
                                    refreshListData();
                                }
                            }
                        } else if (resultBean.getResponseCode() == 501) {   //token过期
                            if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                ((MyApplication)view.getApplication()).exitOut(view);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Keeps the bottom indicator in step with the pager while the user swipes.
     */
    public void addCenterRecyclerViewScrolledListener(){
        view.getExpressionViewpager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag with the index of the page at the
                // left edge; positions 0 to 2 cover the three pages the presenter can build, and
                // Glide's memory cache is cleared on every such call.
                switch (position){
                    case 0:
                        view.setBottomIndicationToFirst();
                        Glide.get(view).clearMemory();
                        break;
                    case 1:
                        view.setBottonIndicationToSeconds();
                        Glide.get(view).clearMemory();
                        break;
                    case 2:
                        view.setBottomIndicationToThird();
                        Glide.get(view).clearMemory();
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Base callback for both expression requests; subclasses implement onResponse and onError and
     * share this JSON parsing.
     */
    public abstract class MyExpressionCallback extends Callback<MyExpressionBean> {

        @Override
        public MyExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body is read once as a whole string, logged, and then turned into a
            // MyExpressionBean with a fresh Gson instance.
            String string = response.body().string();
            Log.i("表情列表选择", string);
            Gson gson = new Gson();
            return gson.fromJson(string, MyExpressionBean.class);
        }
    }
}
