/*
 * Drives the chosen-card list screen. It loads the first page into a new ChosenCardAdapter, then a
 * swipe gesture either pulls page 1 again and inserts unseen cards at the top, or fetches the next
 * page and appends unseen cards at the end. Every request goes through ChosenModel to the same
 * list endpoint with a page number and a page size, and every reply is parsed into a
 * ChosenResultBean by ChosenListBeanCallback. Both refresh paths work on the adapter already on
 * the RecyclerView. pagerNumber is shared state that only the bottom path advances and rolls back.
 */
package com.evrefen.android.Presenter;

import android.util.Log;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Beans.ChosenCardBean;
import com.evrefen.android.Bean.ChosenResultBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.ChosenModel;
import com.evrefen.android.Presenter.interfaces.ChosenPresenterAble;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.fragments.ChosenFragment;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChosenPresenter extends BasePresenter implements ChosenPresenterAble {
    ChosenFragment view;
    ChosenModel model;
    /**
     * Last page asked for by bottom paging; starting at 1 makes the initial load fetch page 1.
     */
    private int pagerNumber=1;
    /**
     * Page size sent with every request, so the initial load and each refresh ask the server for 3
     * cards per page.
     */
    private int pagerSize=3;
    /**
     * Number of cards the last refresh added, or 0 when nothing new arrived; both refresh
     * callbacks overwrite it.
     */
    int updateLength=0;


    public ChosenPresenter(ChosenFragment view){
        this.view=view;
        this.model=new ChosenModel(this);
        todo();
    }
    @Override
    public void todo() {
        requestChosenListData();
        setSwipyRefreshLayoutRefreshListener();
    }
    /**
     * The listener is attached only when the fragment already has its refresh layout. With no
     * network it shows the no-net message but still attaches the listener, so later swipes still
     * send requests.
     */
    public void setSwipyRefreshLayoutRefreshListener(){
        if (view.getChosenCardSwipyrefreshlayout()!=null){
            boolean isNetworkAvailable = NetOberverBroadCastReceiver.isNetworkAvailable();
            if (!isNetworkAvailable){
                NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
            }
                view.getChosenCardSwipyrefreshlayout().setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection Direction) {
                        // TOP is the pull-down gesture: the indicator is hidden first and page 1
                        // is reloaded. Any other direction is treated as load-more.
                        if (Direction == SwipyRefreshLayoutDirection.TOP) {
                            view.concealRefreshWeight();
                            tempTopRefresh();
                        } else {

                            tempBottomRefresh();
                        }
                    }
                });
        }
    }

    /**
     * Re-requests page 1 with the current page size and leaves pagerNumber untouched, so bottom
     * paging carries on from the page it had reached.
     */
    public void tempTopRefresh() {
        Log.i("ChosenP-PagerNumber",String.valueOf(pagerNumber));
        Log.i("ChosenP-PagerSize",String.valueOf(pagerSize));
        model.requestChosenDataList(MyApplication.service + "home/greatestHitsList",String.valueOf(1),String.valueOf(pagerSize), new ChosenListBeanCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                // A failed request only logs, hides the indicator and checks connectivity; the
                // cards on screen stay as they were.
                view.concealRefreshWeight();
                boolean isNetworkAvailable = NetOberverBroadCastReceiver.isNetworkAvailable();
                if (!isNetworkAvailable){
                    NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
                }
            }

            @Override
            public void onResponse(final ChosenResultBean response,int id) {
                if (response!=null) {
                    if (response.getResponseCode() == 200) {
                        final ArrayList<ChosenCardBean> mChosenDataList = new ArrayList<>();
                        ChosenResultBean.ResponseData[] responseData = response.getResponseData();
                        if (responseData!=null) {
                            for (ChosenResultBean.ResponseData data:responseData) {
                                int activityId=data.getActivityId();
                                String activityImg=null;
                                // A gif item's urlLocation holds comma-separated entries and only
                                // the first one becomes the card image; a value with no comma is
                                // used whole.
                                if (data.getActivityType().equals("gif")){
                                    //gif类型
                                    String imageUrl =data.getUrlLocation().split(",")[0];
                                    activityImg=imageUrl;
                                }else {
                                    //静图类型
                                    activityImg = data.getUrlLocation();
                                }
                                String activityTitle=data.getTitle();
                                int heatRange=data.getHeatRange();
                                int commentTotal = data.getCommentTotal();
                                String date = CommentUtils.dateToString(data.getCreateTime());
                                ChosenCardBean chosenCardBean =new ChosenCardBean(activityId,activityImg,activityTitle,heatRange,commentTotal,date);
                                mChosenDataList.add(chosenCardBean);
                            }
                            // The ids of the cards already in the adapter are collected so that
                            // cards from the fresh page can be skipped by id.
                            ChosenCardAdapter oldAdapter = (ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter();
                            ArrayList<ChosenCardBean> oldCardBeanArrayList = oldAdapter.getCardBeanArrayList();
                            int oldDataListLength = oldCardBeanArrayList.size();
                            ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                            for (ChosenCardBean bean:oldCardBeanArrayList) {
                                oldCardBeanIdList.add(bean.getChosenId());
                            }

                            // Unseen cards go in at 0, 1, 2 and so on in server order, so they
                            // keep that order above the existing cards. For example, with 6 cards
                            // shown and a page of ids 9, 8, 5 where 5 is already shown, 9 goes to
                            // 0 and 8 goes to 1, and the list grows to 8.
                            int insertPosition=0;
                            for (ChosenCardBean c:mChosenDataList) {
                                if (!oldCardBeanIdList.contains(c.getChosenId())){
                                    ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).addChosenCard(c,insertPosition++);
                                }
                            }
                            // updateLength is how much the adapter list grew: 8 - 6 = 2 in the
                            // example above.
                            int currentLength = ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();
                            if (oldDataListLength!=currentLength){
                                updateLength=currentLength-oldDataListLength;
                            }else {
                                updateLength=0;
                            }
                            // A nonzero growth scrolls to the top, where the new cards were
                            // inserted. Zero growth shows the already-latest toast instead.
                            if (updateLength!=0){
                                view.getChosenCardRecyclerview().scrollToPosition(0);
                                Toa.displayToastMessage(view.getContext(),"刷新成功");
                            }else {
                                Toa.displayToastMessage(view.getContext(),"目前已经是最新了...");
                            }
                        }
                    } else if (response.getResponseCode() == 501) {
                        boolean b = view.getActivity() == null || view.getActivity().getLocalClassName().equals("View.LoginSignActivity");
                        if (!b){
                            Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
                            ((MyApplication)view.getActivity().getApplication()).exitOut(view.getActivity());
                        }
                    } else {
                        // Any other code shows the server's message text as a toast.
                        Toa.displayToastMessage(view.getContext(), response.getResponseCodeMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads the next page and appends its unseen cards. With no adapter on the list there is
     * nothing to append to, so it only hides the indicator and returns before pagerNumber changes.
     */
    public void tempBottomRefresh() {
        if (view.getChosenCardRecyclerview().getAdapter() == null) {
            view.concealRefreshWeight();
            return;
        }
        // Size taken before the request is sent; after the reply it gives the scroll target.
        int oldLength = ((ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();
        // The page number is advanced before the request. onError, a null data array, 501 and
        // other codes each decrement it again, so the next swipe asks for the same page.
        pagerNumber++;
        Log.i("ChosenP-PagerNumber",String.valueOf(pagerNumber));
        Log.i("ChosenP-PagerSize",String.valueOf(pagerSize));
        model.requestChosenDataList(MyApplication.service + "home/greatestHitsList",String.valueOf(pagerNumber),String.valueOf(pagerSize), new ChosenListBeanCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                pagerNumber--;
                view.concealRefreshWeight();
                boolean isNetworkAvailable = NetOberverBroadCastReceiver.isNetworkAvailable();
                if (!isNetworkAvailable){
                    NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
                }
            }

            @Override
            public void onResponse(ChosenResultBean response, int id) {
                if (response!=null) {
                    if (response.getResponseCode() == 200) {
                        final ArrayList<ChosenCardBean> mChosenDataList = new ArrayList<>();
                        ChosenResultBean.ResponseData[] responseData = response.getResponseData();
                        if (responseData!=null) {
                            if (responseData.length > 0) {
                                for (ChosenResultBean.ResponseData data:responseData) {
                                    int activityId=data.getActivityId();
                                    String activityImg;
                                    if (data.getActivityType().equals("gif")){
                                        String imageUrl = data.getUrlLocation().split(",")[0];
                                        activityImg=imageUrl;
                                    }else {
                                        activityImg = data.getUrlLocation();
                                    }
                                    String activityTitle=data.getTitle();
                                    int heatRange=data.getHeatRange();
                                    int commentTotal = data.getCommentTotal();
                                    String date = CommentUtils.dateToString(data.getCreateTime());

                                    ChosenCardBean chosenCardBean =new ChosenCardBean(activityId,activityImg,activityTitle,heatRange,commentTotal,date);
                                    mChosenDataList.add(chosenCardBean);
                                }

                                ChosenCardAdapter oldAdapter = (ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter();
                                ArrayList<ChosenCardBean> oldCardBeanArrayList = oldAdapter.getCardBeanArrayList();
                                int oldDataListLength = oldCardBeanArrayList.size();

                                ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                                for (ChosenCardBean bean:oldCardBeanArrayList) {
                                    oldCardBeanIdList.add(bean.getChosenId());
                                }

                                // Each card whose id is not already shown is inserted at the index
                                // given by oldCardBeanArrayList.size(), read again on every
                                // iteration; cards with ids already on screen are skipped.
                                for (ChosenCardBean c:mChosenDataList) {
                                    int oldCardLength = oldCardBeanArrayList.size();
                                    if (!oldCardBeanIdList.contains(c.getChosenId())){
                                        ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).addChosenCard(c,oldCardLength++);
                                    }
                                }
                                // Growth is measured against oldDataListLength, the size read when
                                // the reply arrived, while the scroll target below uses oldLength,
                                // the size read before the request.
                                int currentLength = ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();
                                if (oldDataListLength!=currentLength){
                                    updateLength=currentLength-oldDataListLength;
                                }else {
                                    updateLength=0;
                                }
                                if (updateLength!=0){
                                    int newLength = ((ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();
                                    int refreshRange = newLength-oldLength;
                                    // newLength - (newLength - oldLength) equals oldLength, the
                                    // first appended slot: growing from 6 to 8 cards scrolls to
                                    // position 6.
                                    view.getChosenCardRecyclerview().scrollToPosition(newLength-refreshRange);
                                    Toa.displayToastMessage(view.getContext(),"刷新成功");
                                }
                            }
                            // The indicator is hidden whether the data array was filled or empty.
                            view.concealRefreshWeight();
                        }else {
                            // A null data array is handled as the end of the list: the page number
                            // is rolled back and the end-of-list toast is shown.
                            pagerNumber--;
                            Toa.displayToastMessage(view.getContext(),"我是有底线的...");
                            view.concealRefreshWeight();
                        }
                    }else if (response.getResponseCode()==501){
                        // Same expired-token handling as the top refresh, done after rolling back
                        // the page and hiding the indicator.
                        pagerNumber--;
                        view.concealRefreshWeight();
                        boolean b = view.getActivity() == null || view.getActivity().getLocalClassName().equals("View.LoginSignActivity");
                        if (!b){
                            Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
                            ((MyApplication)view.getActivity().getApplication()).exitOut(view.getActivity());
                        }
                    }else {
                        // Other codes roll back the page, hide the indicator and show the server's
                        // message.
                        pagerNumber--;
                        view.concealRefreshWeight();
                        Toa.displayToastMessage(view.getContext(),response.getResponseCodeMessage());

                    }
                }
            }
        });
    }
    /**
     * Initial load. It shows the loading view; only when the network is up does it show the list
     * and request page pagerNumber. A success with at least one item builds a fresh
     * ChosenCardAdapter from the parsed cards and hands it to the view.
     */
    public void requestChosenListData(){
        view.displayLoading();
        boolean isNetworkAvailable = NetOberverBroadCastReceiver.isNetworkAvailable();
        if (isNetworkAvailable){
            view.dispalyChosenDataList();
            model.requestChosenDataList(MyApplication.service + "home/greatestHitsList",String.valueOf(pagerNumber),String.valueOf(pagerSize),new ChosenListBeanCallback() {
                @Override
                public void onError(Call call, Exception e,int id) {
                    e.printStackTrace();
                    // On failure both the loading view and the list are hidden; the no-net message
                    // appears only if connectivity is gone.
                    view.concealLoading();
                    view.concealChosenDataList();
                    if (!NetOberverBroadCastReceiver.isNetworkAvailable()){
                        NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
                    }
                }

                @Override
                public void onResponse(final ChosenResultBean response,int id) {
                    // Loading is hidden first for every reply, including non-200 codes and a null
                    // parse result.
                    view.concealLoading();
                    if (response!=null) {
                        if (response.getResponseCode()==200){
                            final ArrayList<ChosenCardBean> mChosenDataList = new ArrayList<>();
                            ChosenResultBean.ResponseData[] responseData = response.getResponseData();
                            // A null or empty array builds no adapter, and the view is left as it
                            // is.
                            if (responseData!=null &&responseData.length>0) {
                                for (ChosenResultBean.ResponseData data:responseData) {
                                    int activityId=data.getActivityId();
                                    String activityImg;
                                    if (data.getActivityType().equals("gif")){
                                        activityImg = data.getUrlLocation().split(",")[0];
                                    }else {
                                        activityImg = data.getUrlLocation();
                                    }
                                    String activityTitle=data.getTitle();
                                    int heatRange=data.getHeatRange();
                                    int commentTotal = data.getCommentTotal();
                                    String date = CommentUtils.dateToString(data.getCreateTime());
                                    ChosenCardBean chosenCardBean =new ChosenCardBean(activityId,activityImg,activityTitle,heatRange,commentTotal,date);
                                    mChosenDataList.add(chosenCardBean);
                                }
                                ChosenCardAdapter adapter = new ChosenCardAdapter(view.getContext(),mChosenDataList);
                                view.createChosenRecyclerView(adapter);
                            }
                        } else if (response.getResponseCode() == 501) {
                            boolean b = view.getActivity() == null || view.getActivity().getLocalClassName().equals("View.LoginSignActivity");
                            if (!b){
                                Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
                                ((MyApplication)view.getActivity().getApplication()).exitOut(view.getActivity());
                            }

                        }  else {
                            Toa.displayToastMessage(view.getContext(),response.getResponseCodeMessage());
                        }
                    }
                }
            });
        }else {
            // Offline, the list is hidden and no request is sent.
            view.concealChosenDataList();
        }
    }


    /**
     * Parser shared by all three requests. Each caller subclasses it anonymously and supplies its
     * own onError and onResponse. As an inner class, each instance holds a reference to this
     * presenter.
     */
    public abstract class ChosenListBeanCallback extends Callback<ChosenResultBean> {
        @Override
        public ChosenResultBean parseNetworkResponse(Response response,int id) throws Exception {
            // The body can be consumed only once, so the string is kept for both the log line and
            // the Gson parse.
            String result = response.body().string();
            Log.i("精选列表结果",result);
            ChosenResultBean chosenResultBean = new Gson().fromJson(result, ChosenResultBean.class);
            return chosenResultBean;
        }
    }

}
