package com.evrefen.android.Presenters;

import android.content.Intent;
import android.view.View;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.MessageModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MessageActivity;

/**
 * Presenter for the message screen. The constructor only sets the visibility of the placeholders;
 * no messages are requested here.
 */
public class MessagePresenter implements BasePresenter {
    MessageActivity view;
    MessageModel model;
    private String searchAWeekUrl = YoApplication.formalEnvironmentServerAddress + "user/queryAllMessagesList";
    private String aWeekUrl = YoApplication.formalEnvironmentServerAddress + "user/queryAllMessagesList";
    private String messageUrl = YoApplication.formalEnvironmentServerAddress + "user/queryNewMessagesList";

    public MessagePresenter(MessageActivity view) {
        this.view = view;
        model = new MessageModel();
        // When online, the no-net container is reused to show the empty-message image and tips,
        // with the retry button hidden. When offline it shows the no-net image instead.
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
        } else {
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

    public void refreshData() {
        todo();
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Same 501 handling as the other presenters: the shared static flag ensures that only one
        // login screen is opened while it is false.
        if (errorCode.equals("501")) {
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }

    /**
     * This shows the loading state and nothing more.
     */
    public void todo() {
        view.displayLoading();
    }
}
