package com.evrefen.android.Presenters;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.GuidePagesActivity;
import com.evrefen.android.Views.LoginView;

public class GuidePagesPresenter implements BasePresenter{
    GuidePagesActivity view;
    public GuidePagesPresenter(GuidePagesActivity v){
        view = v;
        todo();

    }

    public void todo(){
        addGuidePagerClickListener();
        createGuidePages();
    }

    public void createGuidePages() {
        view.createGuidePages();
        view.createGuideFrontPages();
    }

    public void addGuidePagerClickListener() {
        // The enter button and the skip text share this one delegate, so either leads to
        // loginOrSignChoicePages on the activity.
        view.getGuidepagerBgabannerForgound().setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                view.loginOrSignChoicePages();
            }
        });
    }

    @Override
    public void displayReloginDialog() {

    }

    /**
     * 错误码为501且尚未跳转时打开登录页
     * @param errorCode 错误码
     * @param erroeMessage 错误消息
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // YoApplication.isShowReLogin is shared with FightAvatarsPresenter, so a login redirect
        // opened by either suppresses one from the other.
        if (errorCode.equals("501")){
            if (!YoApplication.isShowReLogin){
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }
}
