package com.evrefen.android.Presenters;

import android.content.Intent;
import android.view.View;

import com.evrefen.android.Adapters.MessageAdapter;
import com.evrefen.android.Bean.SearchMessageBean;
import com.evrefen.android.Bean.SearchNewMessageBean;
import com.evrefen.android.Beans.MessageBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.MessageEnt;
import com.evrefen.android.Entitys.MessageEntDao;
import com.evrefen.android.Entitys.SearchMessageDateEnt;
import com.evrefen.android.Entitys.SearchMessageDateEntDao;
import com.evrefen.android.Models.MessageModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MessageActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Presenter for the message screen. The constructor sets the visibility of the placeholders and,
 * when online, loads the messages (see todo).
 */
public class MessagePresenter implements BasePresenter {
    MessageActivity view;
    MessageModel model;
    private String searchAWeekUrl = YoApplication.formalEnvironmentServerAddress + "user/queryAllMessagesList";
    /**
     * Endpoint for a user's first full query; messageUrl serves later incremental queries.
     */
    private String aWeekUrl = YoApplication.formalEnvironmentServerAddress + "user/queryAllMessagesList";
    private String messageUrl = YoApplication.formalEnvironmentServerAddress + "user/queryNewMessagesList";

    public MessagePresenter(MessageActivity view) {
        this.view = view;
        model = new MessageModel();
        // While online, the no-message image and tips stay visible until a response actually
        // contains messages; the retry button is hidden.
        if (YoActivity.isNetConnected) {
            view.getMessageContentLayout()
                    .setVisibility(View.GONE);
            view.getMessageMessagelist()
                    .setVisibility(View.GONE);
            view.getNoNet()
                    .setVisibility(View.VISIBLE);
            view.getNoNetImage()
                    .setVisibility(View.GONE);
            view.getNoMessageImage()
                    .setVisibility(View.VISIBLE);
            view.getNoNetRetryButton()
                    .setVisibility(View.GONE);
            view.getMessageTips()
                    .setVisibility(View.VISIBLE);
            todo();
        } else {
            // While offline no request is made; refreshData is how messages get loaded later.
            view.getMessageContentLayout()
                    .setVisibility(View.GONE);
            view.getMessageMessagelist()
                    .setVisibility(View.GONE);
            view.getNoNet()
                    .setVisibility(View.VISIBLE);
            view.getNoNetImage()
                    .setVisibility(View.VISIBLE);
            view.getNoMessageImage()
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Once a time record exists, a refresh fetches only messages newer than the last successful
     * query.
     */
    public void refreshData() {
        todo();
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        if (errorCode.equals("501")) {
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }

    /**
     * 每个用户第一次查询全部消息，以后只查询上次查询以来的新消息；新消息存入本地数据库，和库里的旧消息一起显示
     */
    public void todo() {
        view.displayLoading();
        // Throws NumberFormatException if the stored user id is not numeric.
        final int userId = Integer.parseInt(YoActivity.userId);
        // Taken before the request is sent and stored as the next lower bound only after a
        // successful response.
        final long timeStamp = System.currentTimeMillis();
        final MessageEntDao messageEntDao = view.obtainApplication().getDaoSession().getMessageEntDao();
        final SearchMessageDateEntDao dateDao = view.obtainApplication().getDaoSession().getSearchMessageDateEntDao();
        // unique() returns null when this user has no record, which is what selects a full query.
        final SearchMessageDateEnt dateEnt = dateDao.queryBuilder().where(SearchMessageDateEntDao.Properties.UserId.eq(userId)).unique();
        // Read before the request, so it excludes this response's inserts and no message appears
        // twice in the combined list.
        final List<MessageEnt> oldList = messageEntDao.queryBuilder().where(MessageEntDao.Properties.UserId.eq(userId)).list();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                view.concealLoading();
                if (NetworkUtils.analyzeDataTools(response, MessagePresenter.this)) {
                    ArrayList<MessageBean> messageBeanList = new ArrayList<>();
                    if (dateEnt == null) {
                        // Full-query entries get type 1 and an empty detail URL.
                        for (SearchMessageBean.ResponseData data : new Gson().fromJson(response, SearchMessageBean.class).getResponseData()) {
                            messageBeanList.add(new MessageBean(data.getId(), 1, data.getTitle(), data.getTime(), data.getMessages(), ""));
                        }
                        // The record is created only after a parsed response, so an error leaves
                        // it missing and the next call repeats the full query.
                        dateDao.insert(new SearchMessageDateEnt(null, userId, timeStamp));
                    } else {
                        // The incremental response nests its messages one level deeper, under
                        // getResponseData().getMessage().
                        for (SearchNewMessageBean.ResponseData.Message data : new Gson().fromJson(response, SearchNewMessageBean.class).getResponseData().getMessage()) {
                            messageBeanList.add(new MessageBean(data.getId(), 1, data.getTitle(), data.getTime(), data.getMessage(), ""));
                        }
                        dateEnt.setDate(timeStamp);
                        dateDao.update(dateEnt);
                    }
                    // New messages are inserted before old ones are appended, so the list shows
                    // new messages first.
                    for (MessageBean bean : messageBeanList) {
                        messageEntDao.insert(new MessageEnt(null, userId, bean.getMessageId(), bean.getMessageType(), bean.getMessageContent(), bean.getMessageTitle(), bean.getMessageDate(), bean.getMessageDetailUrl()));
                    }
                    for (MessageEnt ent : oldList) {
                        messageBeanList.add(new MessageBean(ent.getMessageId(), ent.getMessageType(), ent.getMessageTitle(), ent.getMessageDate(), ent.getMessageContent(), ent.getMessageDetailUrl()));
                    }
                    // With nothing to show, the placeholders keep the state set in the
                    // constructor.
                    if (messageBeanList.size() > 0) {
                        view.getNoNet().setVisibility(View.GONE);
                        view.getMessageContentLayout().setVisibility(View.VISIBLE);
                        view.getMessageMessagelist().setVisibility(View.VISIBLE);
                        view.creaetMessageView(new MessageAdapter(view, messageBeanList));
                    }
                }
            }
        };
        if (dateEnt == null) {
            model.searchAWeekMessage(aWeekUrl, "1", "100", callback);
        } else {
            // The stored time is sent as a millisecond string, in pages of up to 100.
            model.searchMessage(messageUrl, String.valueOf(dateEnt.getDate()), "1", "100", callback);
        }
    }

    //清除本地数据库中的用户消息数据
    public void clearDatabaseData() {
        // Deletes only this user's messages and keeps the time record, so later queries never
        // bring back the deleted messages.
        view.obtainApplication().getDaoSession().getMessageEntDao().queryBuilder()
                .where(MessageEntDao.Properties.UserId.eq(Integer.parseInt(YoActivity.userId))).buildDelete().executeDeleteWithoutDetachingEntities();
        // The adapter is null if the list was never built.
        if (view.obtainMessageAdapter() != null) {
            view.obtainMessageAdapter().clear();
        }
    }
}
