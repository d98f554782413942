/*
 * Runs the app's main screen. onCreate inflates the layout, has ButterKnife fill the annotated
 * view fields, adjusts the window, reads a token flag from the launching intent, and then hands
 * itself to a new MainActivityViewPresenter. Taps on the four tab layouts go through onViewClicked
 * to the matching presenter listener. Interface methods such as createViewPagerContent let a pager
 * adapter be supplied from outside. Each tab stacks a black and a white variant of its icon and
 * text, and the display and hide methods switch between them only by alpha. A back press must be
 * repeated within two seconds to leave.
 */
package com.evrefen.android.Views;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ViewPagerAdapter;
import com.evrefen.android.Commons.AutoViews.AutoAppbarLayout;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.MainActivityViewPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.MainActivityViewable;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.umeng.analytics.MobclickAgent;

public class MainActivityView extends YoActivity implements MainActivityViewable {
    public static int amount = 0;                                                       //加法器
    public static String temportytoken;                                             //临时Token
    @BindView(R.id.activity_main_appbarlayout)
    AutoAppbarLayout activityMainAppbarlayout;
    @BindView(R.id.activity_main_viewpager)
    ViewPager activityMainViewpager;
    @BindView(R.id.activity_main_headline_icon)
    ImageView activityMainHeadlineIcon;
    @BindView(R.id.activity_main_headline_white_icon)
    ImageView activityMainHeadlineWhiteIcon;
    @BindView(R.id.activity_main_headline_text)
    TextView activityMainHeadlineText;
    @BindView(R.id.activity_main_headline_layout)
    RelativeLayout activityMainHeadlineLayout;
    @BindView(R.id.activity_main_avatar_icon)
    ImageView activityMainAvatarIcon;
    @BindView(R.id.activity_main_avatar_black_icon)
    ImageView activityMainAvatarBlackIcon;
    @BindView(R.id.activity_main_avatar_text)
    TextView activityMainAvatarText;
    @BindView(R.id.activity_main_avatar_layout)
    RelativeLayout activityMainAvatarLayout;
    @BindView(R.id.activity_main_expression_icon)
    ImageView activityMainExpressionIcon;
    @BindView(R.id.activity_main_expression_black_icon)
    ImageView activityMainExpressionBlackIcon;
    @BindView(R.id.activity_main_expression_text)
    TextView activityMainExpressionText;
    @BindView(R.id.activity_main_expression_layout)
    RelativeLayout activityMainExpressionLayout;
    @BindView(R.id.activity_main_personalcenter_icon)
    ImageView activityMainPersonalcenterIcon;
    @BindView(R.id.activity_main_personalcenter_black_icon)
    ImageView activityMainPersonalcenterBlackIcon;
    @BindView(R.id.activity_main_personalcenter_text)
    TextView activityMainPersonalcenterText;
    @BindView(R.id.activity_main_personalcenter_layout)
    RelativeLayout activityMainPersonalcenterLayout;
    @BindView(R.id.activity_main_coordinatorlayout)
    CoordinatorLayout activityMainCoordinatorlayout;
    @BindView(R.id.activity_main_headline_white_text)
    TextView activityMainHeadlineWhiteText;
    @BindView(R.id.activity_main_avatar_balck_text)
    TextView activityMainAvatarBalckText;
    @BindView(R.id.activity_main_expression_black_text)
    TextView activityMainExpressionBlackText;
    @BindView(R.id.activity_main_personalcenter_black_text)
    TextView activityMainPersonalcenterBlackText;

    @BindView(R.id.activity_main_toolbar_icon)
    ImageView activityMainToolbarIcon;
    @BindView(R.id.activity_main_toolbar_text)
    TextView activityMainToolbarText;
    @BindView(R.id.activity_main_appbartoolbarlayout)
    AutoToolbar activityMainAppbartoolbarlayout;

    /**
     * Assigned only at the end of onCreate, so it is null before then; onViewClicked and
     * jumpToTheExpression both dereference it.
     */
    MainActivityViewPresenter presenter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always more than 2000 ms later and only shows the toast.
     */
    private long firstTimeClickBackButtonTime;
    private boolean needTemporaryToken;                                             //是否需要临时Token
    FFmpeg ffmpeg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the bound views are looked up in the inflated layout
        // and every lookup is required, so binding earlier would fail.
        ButterKnife.bind(this);

        // On API 19 and later, this ORs one fixed flag bit into the window's current attribute
        // flags, so flags that are already set are kept.
        if (Build.VERSION.SDK_INT >= 19) {
            Window localWindow = getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.flags = (0x4000000 | localLayoutParams.flags);
        }

        // Both helpers come from YoActivity; they are called on the same window one after the
        // other, each with true.
        MIUISetStatusBarLightMode(getWindow(), true);
        FlymeSetStatusBarLightMode(getWindow(), true);

        // The flag is read once, here. If the extra is absent it defaults to true, and nothing
        // else in this class changes it afterwards.
        needTemporaryToken = getIntent().getBooleanExtra("needTemporaryToken", true);
        // Constructed last, after binding and after the flag is read, so that if the presenter
        // calls back into this view, such as isNeedTemporaryToken or createViewPagerContent, those
        // values and views are ready.
        presenter = new MainActivityViewPresenter(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name so the analytics agent
        // can pair them; renaming one without the other would split the records.
        MobclickAgent.onPageStart("MainActivityView");                                //统计页面，"MainActivityView"为页面名称，可自定义
        MobclickAgent.onResume(this);                                                //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainActivityView");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key with ACTION_DOWN is consumed; every other key, and the back key's
        // ACTION_UP, goes to the superclass.
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Example: a press at 10000 ms after one at 9000 ms is 1000 ms apart, which is not
                // over 2000, so the activity finishes. A press at 12500 ms after one at 10000 ms
                // is 2500 ms apart, so it only records 12500 and shows the toast again.
                if (System.currentTimeMillis() - firstTimeClickBackButtonTime > 2000) {
                    firstTimeClickBackButtonTime = System.currentTimeMillis();
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                } else {
                    this.finish();
                    // Ends the whole process right after finishing this activity, not just the
                    // activity itself.
                    System.exit(0);
                }
                consumed = true;
            }
        }
        // Returning true keeps the framework from also handling this back press; without it, the
        // first press would already close the activity.
        return consumed ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void createViewPagerContent(ViewPagerAdapter adapter) {
        // Replaces any adapter the pager already had with the one built by the caller.
        activityMainViewpager.setAdapter(adapter);
    }

    /**
     * 展示toolbar上的Gifitii图标
     * */
    public void displayEvrefenIcon() {
        // The container is made visible again because hiddleEvrefenIconAndToolbarTitle hides the
        // whole toolbar. Icon and text are kept mutually exclusive.
        activityMainAppbartoolbarlayout.setVisibility(View.VISIBLE);
        activityMainToolbarIcon.setVisibility(View.VISIBLE);
        activityMainToolbarText.setVisibility(View.GONE);
    }

    /**
     * 隐藏toolbar上的Gifitii图标以及文字
     * */
    public void hiddleEvrefenIconAndToolbarTitle() {
        // Hides the whole toolbar, icon and title alike; displayEvrefenIcon and
        // displayToolbarTitle set it back to VISIBLE.
        activityMainAppbartoolbarlayout.setVisibility(View.GONE);
    }

    /**
     * 在toolbar上显示标题
     * */
    public void displayToolbarTitle(String titile) {
        // Same container reset as displayEvrefenIcon, but with the text shown and the icon hidden.
        activityMainAppbartoolbarlayout.setVisibility(View.VISIBLE);
        activityMainToolbarIcon.setVisibility(View.GONE);
        activityMainToolbarText.setVisibility(View.VISIBLE);
        activityMainToolbarText.setText(titile);
    }

    public void changeToolbarTitleText(String titleValue) {
    }

    /**
     * 获取是否需要临时Token
     * @return                      true为需要，false为不需要
     * */
    public boolean isNeedTemporaryToken() {
        // Holds the value read from the intent in onCreate.
        return needTemporaryToken;
    }

    /**
     * 显示加载对话框
     * */
    @Override
    public void displayLoadingDialog() {

    }

    /**
     * 隐藏加载对话框
     * */
    @Override
    public void concealLoadingDialog() {

    }

    /**
     * 显示热点页面
     * */
    public void displayHeadlinePager() {
        // Black icon and text become fully opaque and the white ones fully transparent. Only alpha
        // changes, never visibility, so all four views keep their place in the layout;
        // hiddleHeadlinePager sets the exact opposite values.
        setHeadLineBlackAlpha(1f);
        setHeadLineWhiteAlpha(0f);
        setHeadlineBlackTextAlpha(1f);
        setHeadlineWhiteTextAlpha(0f);
    }

    /**
     * 隐藏热点页面
     * */
    public void hiddleHeadlinePager() {
        setHeadLineBlackAlpha(0f);
        setHeadLineWhiteAlpha(1f);
        setHeadlineBlackTextAlpha(0f);
        setHeadlineWhiteTextAlpha(1f);
    }

    /**
     * 显示头像页面
     * */
    public void displayAvatarPager() {
        // Same 1/0 alpha swap as the headline tab, applied to the avatar views through their own
        // setters.
        setAvatarBlackAlpha(1f);
        setAvatarWhiteAlpha(0f);
        setAvatarBlackTextAlpha(1f);
        setAvatarWhiteTextAlpha(0f);
    }

    /**
     * 隐藏头像页面
     * */
    public void hiddleAvatarPager() {
        setAvatarBlackAlpha(0f);
        setAvatarWhiteAlpha(1f);
        setAvatarBlackTextAlpha(0f);
        setAvatarWhiteTextAlpha(1f);
    }

    /**
     * 显示表情页面
     * */
    public void displayExpressionPager() {
        // Same swap for the expression tab; hiddleExpressionPager below restores the white
        // variant.
        setExpressionBlackAlpha(1f);
        setExpressionWhiteAlpha(0f);
        setExpressionBlackTextAlpha(1f);
        setExpressionWhiteTextAlpha(0f);
    }

    /**
     * 隐藏表情页面
     * */
    public void hiddleExpressionPager() {
        setExpressionBlackAlpha(0f);
        setExpressionWhiteAlpha(1f);
        setExpressionBlackTextAlpha(0f);
        setExpressionWhiteTextAlpha(1f);
    }

    /**
     * 显示个人中心页面
     * */
    public void displayPersonalCenterPager() {
        // Same swap for the personal center tab, whose text setters use the shorter setPersonal
        // prefix.
        setPersonalCenterBlackAlpha(1f);
        setPersonalCenterWhiteAlpha(0f);
        setPersonalBlackTextAlpha(1f);
        setPersonalWhiteTextAlpha(0f);
    }

    /**
     * 隐藏个人中心页面
     * */
    public void hiddlePersonalCenterPager() {
        setPersonalCenterBlackAlpha(0f);
        setPersonalCenterWhiteAlpha(1f);
        setPersonalBlackTextAlpha(0f);
        setPersonalWhiteTextAlpha(1f);
    }

    /**
     * These getters return the bound views, which are null until ButterKnife.bind runs in
     * onCreate.
     */
    public ImageView getActivityMainHeadlineIcon() {
        return activityMainHeadlineIcon;
    }

    public ImageView getActivityMainHeadlineWhiteIcon() {
        return activityMainHeadlineWhiteIcon;
    }

    public ImageView getActivityMainAvatarIcon() {
        return activityMainAvatarIcon;
    }

    public ImageView getActivityMainAvatarBlackIcon() {
        return activityMainAvatarBlackIcon;
    }

    public ImageView getActivityMainExpressionIcon() {
        return activityMainExpressionIcon;
    }

    public ImageView getActivityMainPersonalcenterIcon() {
        return activityMainPersonalcenterIcon;
    }

    public ImageView getActivityMainExpressionBlackIcon() {
        return activityMainExpressionBlackIcon;
    }

    public ImageView getActivityMainPersonalcenterBlackIcon() {
        return activityMainPersonalcenterBlackIcon;
    }

    /**
     * For the headline tab, the black setter writes activityMainHeadlineIcon and the white setter
     * writes activityMainHeadlineWhiteIcon. For the other tabs, the black setter writes the field
     * with Black or Balck in its name. When changing which view a tab shows, follow the setter,
     * not the field name.
     */
    public void setHeadLineBlackAlpha(float alpha) {
        activityMainHeadlineIcon.setAlpha(alpha);
    }

    public void setHeadLineWhiteAlpha(float alpha) {
        activityMainHeadlineWhiteIcon.setAlpha(alpha);
    }

    public void setHeadlineBlackTextAlpha(float alpha) {
        activityMainHeadlineText.setAlpha(alpha);
    }

    public void setHeadlineWhiteTextAlpha(float alpha) {
        activityMainHeadlineWhiteText.setAlpha(alpha);
    }

    public void setExpressionBlackAlpha(float alpha) {
        activityMainExpressionBlackIcon.setAlpha(alpha);
    }

    /**
     * The white expression setter writes activityMainExpressionIcon, the field without a colour in
     * its name.
     */
    public void setExpressionWhiteAlpha(float alpha) {
        activityMainExpressionIcon.setAlpha(alpha);
    }

    public void setExpressionBlackTextAlpha(float alpha) {
        activityMainExpressionBlackText.setAlpha(alpha);
    }

    public void setExpressionWhiteTextAlpha(float alpha) {
        activityMainExpressionText.setAlpha(alpha);
    }

    public void setPersonalCenterBlackAlpha(float alpha) {
        activityMainPersonalcenterBlackIcon.setAlpha(alpha);
    }

    public void setPersonalCenterWhiteAlpha(float alpha) {
        activityMainPersonalcenterIcon.setAlpha(alpha);
    }

    /**
     * Has the same effect as tapping the expression tab, so other code can switch to it without a
     * click event.
     */
    public void jumpToTheExpression() {
        presenter.expressionClickListener();
    }

    public void setPersonalBlackTextAlpha(float alpha) {
        activityMainPersonalcenterBlackText.setAlpha(alpha);
    }

    public void setPersonalWhiteTextAlpha(float alpha) {
        activityMainPersonalcenterText.setAlpha(alpha);
    }

    public void setAvatarBlackAlpha(float alpha) {
        activityMainAvatarBlackIcon.setAlpha(alpha);
    }

    public void setAvatarWhiteAlpha(float alpha) {
        activityMainAvatarIcon.setAlpha(alpha);
    }

    public void setAvatarBlackTextAlpha(float alpha) {
        // This writes the field spelled Balck; that name must match the binding class exactly.
        activityMainAvatarBalckText.setAlpha(alpha);
    }

    public void setAvatarWhiteTextAlpha(float alpha) {
        activityMainAvatarText.setAlpha(alpha);
    }

    /**
     * Returns the AutoAppbarLayout field typed as AppBarLayout, so callers see only the base type.
     */
    public AppBarLayout getActivityMainAppbarlayout() {
        return activityMainAppbarlayout;
    }

    public ViewPager getActivityMainViewpager() {
        return activityMainViewpager;
    }

    /**
     * The ids here decide which four layouts the binding class attaches this method to; each one
     * needs a matching case below.
     */
    @OnClick({R.id.activity_main_headline_layout, R.id.activity_main_avatar_layout, R.id.activity_main_expression_layout, R.id.activity_main_personalcenter_layout})
    public void onViewClicked(View view) {
        // Dispatch is by view id. An id without a case falls through and does nothing.
        switch (view.getId()) {
            case R.id.activity_main_headline_layout:
                presenter.headlineClickListener();
                break;
            case R.id.activity_main_avatar_layout:
                presenter.avatarClickListener();
                break;
            case R.id.activity_main_expression_layout:
                presenter.expressionClickListener();
                break;
            case R.id.activity_main_personalcenter_layout:
                presenter.personalCenterClickListener();
                break;
        }
    }
}
