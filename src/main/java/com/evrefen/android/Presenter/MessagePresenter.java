/*
 * Loads the signed-in user's message list for the message screen. It combines server responses
 * with messages cached in a local database. A stored per-user timestamp decides which request
 * runs. A user with no timestamp record gets the full list and a new record. A known user asks
 * only for messages since the stored time, and these are shown ahead of that user's cached rows.
 * Both paths save fetched messages locally, give the activity a new MessageAdapter, and treat
 * response code 501 as an expired token.
 */
package com.evrefen.android.Presenter;

import android.util.Log;

import com.evrefen.android.Adapters.MessageAdapter;
import com.evrefen.android.Beans.MessageBean;
import com.evrefen.android.Bean.SearchMessageBean;
import com.evrefen.android.Bean.SearchNewMessageBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Entitys.DaoSession;
import com.evrefen.android.Entitys.MessageEnt;
import com.evrefen.android.Entitys.MessageEntDao;
import com.evrefen.android.Entitys.SearchMessageDateEnt;
import com.evrefen.android.Entitys.SearchMessageDateEntDao;
import com.evrefen.android.Model.MessageModel;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.MessageActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Presenter tying MessageActivity to MessageModel; the view reference is kept so the async
 * callbacks below can update loading state and the list.
 */
public class MessagePresenter extends BasePresenter {
    MessageActivity view;
    MessageModel model;
    /**
     * Built once from MyApplication.service when the presenter is created; the full-list and
     * incremental requests differ only in their endpoint path.
     */
    private String searchAWeekUrl = MyApplication.service + "user/queryAllMessagesList";
    private String aWeekUrl = MyApplication.service + "user/queryAllMessagesList";
    private String messageUrl = MyApplication.service + "user/queryNewMessagesList";

    public MessagePresenter(MessageActivity view) {
        this.view = view;
        this.model = new MessageModel();
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.showDataView();
            todo();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    //刷新数据，从网络重新进行加载
    public void refreshData() {
        // Same connectivity gate as the constructor, so a refresh without network never reaches
        // the model.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.showDataView();
            todo();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }


    @Override
    public void todo() {
        view.displayLoading();
        //每个用户的id，对应最后一次访问本地数据库消息表的时间戳,每次查询都更新时间戳，这样，最近一周的数据无需重复查询
        DaoSession daoSession = view.obtainMyApplication().getDaoSession();
        final MessageEntDao messageEnt = daoSession.getMessageEntDao();
        final SearchMessageDateEntDao searchMessageDateEntDao = daoSession.getSearchMessageDateEntDao();
        // Taken once before the request; the branch that gets code 200 saves this value as the
        // user's new last-query time.
        final long timeStamp = System.currentTimeMillis();
        Log.i("数据库消息长度",String.valueOf(searchMessageDateEntDao.queryBuilder().build().list().size()));
        // Timestamp records for all users are loaded and then filtered in memory by
        // BaseActivity.userId.
        List<SearchMessageDateEnt> dataList = searchMessageDateEntDao.queryBuilder().build().list();
        ArrayList<Integer> messageEntDaoUserIdList = new ArrayList<Integer>();
        for (SearchMessageDateEnt data : dataList) {
            messageEntDaoUserIdList.add(data.getUserId());
        }
        if (messageEntDaoUserIdList.contains(BaseActivity.userId)) {
            long lastTime = timeStamp;
            SearchMessageDateEnt userDateEnt = null;
            // If several records match the user, the last one in the list wins; inside this branch
            // at least one matches, so lastTime is always replaced.
            for (SearchMessageDateEnt data : dataList) {
                if (data.getUserId() == BaseActivity.userId) {
                    lastTime = data.getDate();
                    userDateEnt = data;
                }
            }
            final SearchMessageDateEnt lastDateEnt = userDateEnt;
            // The last query time goes to the server as a millisecond string, so only messages
            // newer than it are requested.
            model.searchMessage(messageUrl, String.valueOf(lastTime), "1", "100", new MyMessageCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                    view.concealDataView();
                }

                @Override
                public void onResponse(SearchNewMessageBean response, int id) {
                    view.concealLoading();
                    if (response.getResponseCode() == 200) {
                        // The timestamp advances only on code 200; after an error or any other
                        // code the old time stays, and the next call asks for the same span again.
                        lastDateEnt.setDate(timeStamp);//设置新时间戳
                        searchMessageDateEntDao.update(lastDateEnt);//数据库更新时间戳
                        if (response.getResponseData() != null) {
                            // Cached rows are read before the new messages are inserted below, so
                            // each new message appears in the list once, ahead of the older cached
                            // ones.
                            List<MessageEnt> dataList = messageEnt.queryBuilder().build().list();
                            SearchNewMessageBean.ResponseData.Message[] dataArr = response.getResponseData().getMessage();
                            final ArrayList<MessageBean> messageBeenList = new ArrayList<MessageBean>();
                            for (SearchNewMessageBean.ResponseData.Message data : dataArr) {
                                String date;
                                if (data.isTimeout()) {
                                    date = data.getTime();
                                } else {
                                    date = data.getTime();
                                }
                                // Fetched messages always get type 1 and an empty detail URL; the
                                // same values are written to the database on the next line.
                                MessageBean bean = new MessageBean(data.getId(), 1, data.getTitle(), date, data.getMessage(), "");
                                messageBeenList.add(bean);
                                messageEnt.insert(new MessageEnt(null, BaseActivity.userId, bean.getMessageId(), bean.getMessageType(), bean.getMessageContent(), bean.getMessageTitle(), bean.getMessageDate(), bean.getMessageDetailUrl()));
                            }
                            // Only rows belonging to the current user are added; rows of other
                            // users on the same device stay in the table.
                            if (dataList.size() > 0) {
                                for (MessageEnt ent : dataList) {
                                    if (ent.getUserId() == BaseActivity.userId) {
                                        MessageBean bean = new MessageBean(ent.getMessageId(), ent.getMessageType(), ent.getMessageTitle(), ent.getMessageDate(), ent.getMessageContent(), ent.getMessageDetailUrl());
                                        messageBeenList.add(bean);
                                    }
                                }
                            }
                            // The adapter is replaced only when response data is present; a 200
                            // with null data updates the timestamp but leaves the list as it was.
                            view.creaetMessageView(new MessageAdapter(view, messageBeenList));
                        }
                    } else if (response.getResponseCode() == 501) {
                        // For 501 the toast and exitOut are skipped when the hosting activity's
                        // local class name is View.LoginSignActivity.
                        view.concealLoading();
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        } else {
            // Prepared now but inserted only on code 200; if the request fails no record exists,
            // so the next call takes this full-list path again.
            final SearchMessageDateEnt dateEnt = new SearchMessageDateEnt(null, BaseActivity.userId, timeStamp);
            model.searchAWeekMessage(aWeekUrl, "1", "100", new SearchMessageCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                    view.concealDataView();
                }

                @Override
                public void onResponse(SearchMessageBean response, int id) {
                    view.concealLoading();
                    if (response.getResponseCode() == 200) {
                        searchMessageDateEntDao.insert(dateEnt);
                        Log.i("本次新插入数据库的时间戳",String.valueOf(timeStamp));
                        if (response.getResponseData() != null) {
                            SearchMessageBean.ResponseData[] dataArr = response.getResponseData();
                            final ArrayList<MessageBean> messageBeenList = new ArrayList<MessageBean>();
                            for (SearchMessageBean.ResponseData data : dataArr) {
                                String date;
                                if (data.isTimeout()) {
                                    date = data.getTime();
                                } else {
                                    date = data.getTime();
                                }
                                MessageBean bean = new MessageBean(data.getId(), 1, data.getTitle(), date, data.getMessages(), "");
                                messageBeenList.add(bean);
                            }
                            // Every fetched message is saved for this user; unlike the incremental
                            // branch, no cached rows are added, so the list shows only the
                            // server's result.
                            for (MessageBean bean : messageBeenList) {
                                MessageEnt ent = new MessageEnt(null, BaseActivity.userId, bean.getMessageId(), bean.getMessageType(), bean.getMessageContent(), bean.getMessageTitle(), bean.getMessageDate(), bean.getMessageDetailUrl());
                                messageEnt.insert(ent);
                            }
                            view.creaetMessageView(new MessageAdapter(view, messageBeenList));
                        }
                    } else if (response.getResponseCode() == 501) {
                        view.concealLoading();
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        }
    }

    //清除本地数据库中的用户消息数据
    public void clearDatabaseData() {
        // Deletes only the current user's message rows; the timestamp record is kept, so the next
        // load asks only for newer messages and does not fetch the deleted ones again.
        DaoSession daoSession = view.obtainMyApplication().getDaoSession();
        MessageEntDao messageEntDao = daoSession.getMessageEntDao();
        for (MessageEnt ent : messageEntDao.queryBuilder().build().list()) {
            if (ent.getUserId() == BaseActivity.userId) {
                messageEntDao.delete(ent);
            }
        }
        // The adapter is cleared so the screen matches the emptied table without a new request.
        view.obtainMessageAdapter().clear();
    }

    /**
     * Reads the response body once as a string, logs it, and converts it with Gson before the
     * subclass's onResponse receives the bean; subclasses supply only onError and onResponse.
     */
    public abstract class MyMessageCallback extends Callback<SearchNewMessageBean> {
        @Override
        public SearchNewMessageBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("查询消息结果", result);
            return new Gson().fromJson(result, SearchNewMessageBean.class);
        }
    }

    /**
     * Same parsing as MyMessageCallback, but for the full-list response, whose data is an array of
     * messages rather than an object holding one.
     */
    public abstract class SearchMessageCallback extends Callback<SearchMessageBean> {
        @Override
        public SearchMessageBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("查询消息结果", result);
            return new Gson().fromJson(result, SearchMessageBean.class);
        }
    }

}
