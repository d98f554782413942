/*
 * Main screen with a four-page ViewPager and a bottom bar of four tabs. onCreate binds views,
 * creates a MainPresenter with this activity as its MainActivityAble view and asks it to check for
 * updates; the pager adapter is set only when createViewPagerContent is called. Tapping a tab only
 * moves the pager, while tab colors change only through the changeBottomIndicator* callbacks,
 * which all share changeBottomIndicator. A single LoadingDialog is kept in loadingDialog and
 * replaced or dismissed by displayLoading and concealLoading.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.MyFragmentPagerAdapter;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.MainPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.MainActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 主页面：精选、头像、表情、个人中心四个标签页
 */
public class MainActivity extends AutoLayoutActivity implements MainActivityAble {
    @BindView(R.id.activity_main_logo_imageview)
    ImageView activityMainLogoImageview;
    @BindView(R.id.activity_main_title_textview)
    TextView activityMainTitleTextview;
    @BindView(R.id.activity_main_content_viewpager)
    ViewPager activityMainContentViewpager;
    @BindView(R.id.layout_bottom_indicator_chosen_img)
    ImageView layoutBottomIndicatorChosenImg;
    @BindView(R.id.layout_bottom_indicator_chosen_txt)
    TextView layoutBottomIndicatorChosenTxt;
    @BindView(R.id.layout_bottom_indicator_chosen)
    LinearLayout layoutBottomIndicatorChosen;
    @BindView(R.id.layout_bottom_indicator_userhead_img)
    ImageView layoutBottomIndicatorUserheadImg;
    @BindView(R.id.layout_bottom_indicator_userhead_txt)
    TextView layoutBottomIndicatorUserheadTxt;
    @BindView(R.id.layout_bottom_indicator_avatar)
    LinearLayout layoutBottomIndicatorAvatar;
    @BindView(R.id.layout_bottom_indicator_face_img)
    ImageView layoutBottomIndicatorFaceImg;
    @BindView(R.id.layout_bottom_indicator_face_txt)
    TextView layoutBottomIndicatorFaceTxt;
    @BindView(R.id.layout_bottom_indicator_expression)
    LinearLayout layoutBottomIndicatorExpression;
    @BindView(R.id.layout_bottom_indicator_self_img)
    ImageView layoutBottomIndicatorSelfImg;
    @BindView(R.id.layout_bottom_indicator_self_txt)
    TextView layoutBottomIndicatorSelfTxt;
    @BindView(R.id.layout_bottom_indicator_personalcenter)
    LinearLayout layoutBottomIndicatorPersonalcenter;
    @BindView(R.id.activity_main_bottom_indicator_layout)
    LinearLayout activityMainBottomIndicatorLayout;

    /**
     * Assigned once in onCreate.
     */
    MainPresenter presenter;
    /**
     * Null whenever no dialog is shown; at most one dialog exists at a time because displayLoading
     * dismisses the old one first.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        ButterKnife.bind(this);
        // Views are bound before the presenter is made, so the presenter can use them from its
        // first call.
        presenter = new MainPresenter(this);
        presenter.checkUpdate();
    }

    @OnClick({R.id.layout_bottom_indicator_chosen, R.id.layout_bottom_indicator_avatar, R.id.layout_bottom_indicator_expression, R.id.layout_bottom_indicator_personalcenter})
    public void onClick(View view) {
        // Page indices 0 to 3 follow the tab order chosen, avatar, expression, personal center and
        // must match the array order in changeBottomIndicator.
        switch (view.getId()) {
            case R.id.layout_bottom_indicator_chosen:
                activityMainContentViewpager.setCurrentItem(0);
                break;
            case R.id.layout_bottom_indicator_avatar:
                activityMainContentViewpager.setCurrentItem(1);
                break;
            case R.id.layout_bottom_indicator_expression:
                activityMainContentViewpager.setCurrentItem(2);
                break;
            case R.id.layout_bottom_indicator_personalcenter:
                activityMainContentViewpager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Exposes the pager to other code; it is null before onCreate binds views.
     */
    public ViewPager getActivityMainContentViewpager() {
        return activityMainContentViewpager;
    }

    @Override
    public void createViewPagerContent(MyFragmentPagerAdapter adapter) {
        // The four tabs keep their views: their presenters answer into them whichever tab is shown.
        activityMainContentViewpager.setOffscreenPageLimit(3);
        activityMainContentViewpager.setAdapter(adapter);
    }

    @Override
    public void changeBottomIndicatiorToChosen() {
        // Index 0 is the chosen tab, matching page 0 in onClick.
        changeBottomIndicator(0);
    }

    @Override
    public void changeBottomIndicatorToUserHead() {
        changeBottomIndicator(1);
    }

    @Override
    public void changeBottomIndicatorToFace() {
        changeBottomIndicator(2);
    }

    @Override
    public void changeBottomIndicatorToSelf() {
        changeBottomIndicator(3);
    }

    /**
     * 底部导航指示灯：当前页亮色，其余灰色
     */
    private void changeBottomIndicator(int current) {
        // Both arrays list tabs in the same order as the pager pages, so index i refers to one tab
        // in each.
        ImageView[] images = {layoutBottomIndicatorChosenImg, layoutBottomIndicatorUserheadImg, layoutBottomIndicatorFaceImg, layoutBottomIndicatorSelfImg};
        TextView[] texts = {layoutBottomIndicatorChosenTxt, layoutBottomIndicatorUserheadTxt, layoutBottomIndicatorFaceTxt, layoutBottomIndicatorSelfTxt};
        for (int i = 0; i < images.length; i++) {
            // Example: current 2 colors the face tab cyan with text color333333 and the other
            // three gray with custom_999999; a value outside 0 to 3 leaves every tab gray.
            images[i].setImageResource(i == current ? R.drawable.oval_cyan_button : R.drawable.oval_gray_button);
            texts[i].setTextColor(getResources().getColor(i == current ? R.color.color333333 : R.color.custom_999999));
        }
    }

    /**
     * 展示加载进度对话框，超时自动关闭
     */
    public void displayLoading() {
        // Dismisses any dialog still showing so the new one does not stack on it or lose its
        // reference.
        concealLoading();
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.loading, true, false);
        loadingDialog.show();
    }

    public void concealLoading() {
        // A second call, or a call with no dialog, does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the reference lets the next displayLoading start fresh and marks that
            // nothing is showing.
            loadingDialog = null;
        }
    }
}
