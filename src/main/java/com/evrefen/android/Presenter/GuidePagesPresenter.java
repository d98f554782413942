package com.evrefen.android.Presenter;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Model.GuidePagesModel;
import com.evrefen.android.Presenter.interfaces.GuidePagesPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.View.GuidePagesActivity;

/**
 * 引导页面Presenter层实现
 */
public class GuidePagesPresenter extends BasePresenter implements GuidePagesPresenterAble {
    GuidePagesActivity view;
    GuidePagesModel model;

    public GuidePagesPresenter(GuidePagesActivity view) {
        this.view = view;
        model = new GuidePagesModel(this);
        todo();
    }

    @Override
    public void todo() {
        addGuidePagerClickListener();
        createGuidePages();
    }

    /**
     * 加载引导页面
     */
    public void createGuidePages() {
        // The background pages are built first, then the front pages that lie over them.
        view.createGuidePages();
        //创建第一个涉浅色遮罩page
        view.createGuideFrontPages();
    }

    /**
     * 立即体验或者跳过
     */
    public void addGuidePagerClickListener() {
        // The enter button and the skip text share one delegate, so both lead to the same screen.
        view.getGuidepagerBgabannerForgound().setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                view.loginOrSignChoicePages();
            }
        });
    }
}
