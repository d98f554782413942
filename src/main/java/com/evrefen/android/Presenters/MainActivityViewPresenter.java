/*
 * Drives the main screen: on construction it sets up the tab pager and bottom icons, resolves a
 * user token, and asks the server whether a newer build exists. Token resolution either copies a
 * stored login into YoActivity's static fields or fetches a temporary token, and every branch ends
 * by attaching the pager adapter and the scroll listener. During a drag, the scroll listener
 * cross-fades the black and white icon and text pairs of two neighbouring tabs and nudges the app
 * bar offset. When the pager settles, it shows the page and toolbar state for the current index.
 * The update check hands a newer version to the version-checker library, which downloads the APK
 * and opens the system installer only after its package name and signatures match this app.
 */
package com.evrefen.android.Presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.evrefen.android.Adapters.ViewPagerAdapter;
import com.evrefen.android.Beans.TemportyTokenBean;
import com.evrefen.android.Beans.UpdateBean;
import com.evrefen.android.Commons.BaseDialog;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Entitys.LocalUserInformationEntityDao;
import com.evrefen.android.Models.MainActivityModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;
import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 主界面视图控制中心
 */

public class MainActivityViewPresenter implements BasePresenter {


    /**
     * Activity that serves as the Android Context for toasts, dialogs, intents and package
     * lookups, and that supplies every widget this presenter changes.
     */
    MainActivityView view;
    /**
     * Issues the update-check and temporary-token requests; their results come back through OkHttp
     * StringCallbacks.
     */
    MainActivityModel model;

    /**
     * init runs here, so constructing the presenter starts the network requests at once; the view
     * must already expose its pager, app bar and icons.
     */
    public MainActivityViewPresenter(MainActivityView view) {
        this.view = view;
        model = new MainActivityModel();
        init();
    }

    /**
     * Filled in tab order by initBottomIndicatorImage, from index 0 (headline) through 3 (personal
     * center).
     */
    ArrayList<ImageView> blackIconArr=new ArrayList<ImageView>();
    ArrayList<ImageView> whiteIconArr=new ArrayList<ImageView>();
    /**
     * Page index read from the pager each time a scroll starts settling; 0 to 3 select the four
     * page layouts, and any other value falls to the personal center one.
     */
    private int currentViewPagerIndex=0;

    /**
     * Set on the first progress callback so the background-download toast appears once; nothing in
     * this class sets it back to false.
     */
    public boolean updateIsShowed=false;
    /**
     * Held as a field so the configured download job outlives the method that builds it.
     */
    private DownloadBuilder builder;


    /**
     * Called only after init finds a server versionCode above the installed one; appUrl is the APK
     * download address and updateContent is the text shown in the dialog.
     */
    public void initUpdate(String appUrl, String updateContent) {

        /**
         * 版本信息已由服务端接口获得，直接用它弹出更新框
         */
        builder = AllenVersionChecker
                .getInstance().downloadOnly(crateUIData(appUrl, updateContent));

        // Progress goes to the notification instead of a downloading dialog, and the custom dialog
        // built below replaces the library's default prompt.
        builder.setShowNotification(true);
        builder.setShowDownloadingDialog(false);
        //不强制重新下载
        builder.setForceRedownload(false);

        builder.setCustomVersionDialogListener(createCustomDialogTwo());


        // Downloads land in a fixed folder under external storage; with force redownload off, the
        // library can reuse an APK already there.
        File file = new File(Environment.getExternalStorageDirectory(), "/Evrefen/EvrefenApk/");

        //APK存储的路径
        builder.setDownloadAPKPath(file.getAbsolutePath());

        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {
                // onDownloading fires repeatedly, and the flag limits the toast to the first call.
                if (!updateIsShowed) {
                    updateIsShowed = true;
                    Toast.makeText(MainActivityViewPresenter.this.view, "后台开始下载", Toast.LENGTH_SHORT).show();

                }
            }


            @Override
            public void onDownloadSuccess(File files) {
                //下载完毕之后 跳转到APK安装界面
                String fileName = files.getAbsolutePath();
                // Opens the installer only for a file ending in .apk whose package name and
                // signing certificates match the installed app; any other file is left where it is
                // with no message.
                if (fileName != null && fileName.endsWith(".apk") && hasSameSigner(fileName)) {

                    if (Build.VERSION.SDK_INT >= 24) {   //判读版本是否在7.0以上
                        File file = new File(fileName);
                        Uri apkUri = FileProvider.getUriForFile(MainActivityViewPresenter.this.view, "com.evrefen.android.fileprovider", file);//在AndroidManifest中的android:authorities值
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        MainActivityViewPresenter.this.view.startActivity(install);
                    } else {

                        // Below API 24 the installer accepts a plain file URI, so no provider or
                        // grant is needed.
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivityViewPresenter.this.view.startActivity(install);
                    }
                }

            }


            // A failed download is ignored here: no toast and no retry.
            @Override
            public void onDownloadFail() {
            }

        });
        // Starts the configured job with the activity as context; the custom dialog and all the
        // listener callbacks above are driven from this call.
        builder.excuteMission(view);
    }

    //校验下载的APK与当前应用包名及签名一致
    private boolean hasSameSigner(String apkPath) {
        // GET_SIGNATURES makes both lookups fill PackageInfo.signatures, which are compared below.
        PackageManager pm = view.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        // An unreadable archive, one without signatures, or one built for another package name
        // fails at once.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !view.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(view.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the certificate arrays element by element and in order. It is
            // true only when the downloaded APK carries the same signers, in the same order, as
            // the installed build.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //自定义的更新提示框
    private CustomVersionDialogListener createCustomDialogTwo() {
        // The library calls this lambda to obtain its update dialog; versionBundle carries the
        // UIData built by crateUIData, so getContent returns the update text sent by the server.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.dialog, R.layout.updata);
            MyJustifyTextView textView = baseDialog.findViewById(R.id.updata_content_one);
            ImageView closeButton = (ImageView) baseDialog.findViewById(R.id.updata_xx);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing only dismisses the dialog; this button starts no download.
                    baseDialog.dismiss();
                }
            });
            textView.setText(versionBundle.getContent());

            // Tapping outside the dialog dismisses it as well.
            baseDialog.setCanceledOnTouchOutside(true);

            return baseDialog;
        };
    }



    //获取手机自己的版本号
    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails, so any positive server version then counts as
        // newer.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    //组装
    private UIData crateUIData(String appUrl, String content) {
        // The title and content feed the library's version bundle, which the custom dialog reads
        // back through getContent.
        UIData uiData = UIData.create();
        uiData.setTitle("提示");
        uiData.setDownloadUrl(appUrl);
        uiData.setContent(content);
        return uiData;
    }



    /**
     * Pixel offset from the previous onPageScrolled call, used to tell which way the pages move;
     * reset to 0 when the pager starts settling.
     */
    private int oldpositionOffsetPixels;
    /**
     * Fractional page offset from the previous scroll callback, read by the icon fade logic to
     * detect direction; a value of 0 also marks the first callback of a drag.
     */
    private float oldBottomOffsetValue;

    /**
     * Moves the collapsing app bar by one pixel per scroll callback while it is partly hidden,
     * that is, while its top-and-bottom offset is negative; a fully shown bar at offset 0 is never
     * touched.
     */
    private void onViewPagerScrollBottomOffsetLogic(int positionOffsetPixels){

        // Reads the AppBarLayout.Behavior from the bar's CoordinatorLayout params; the cast
        // requires the bar to use that behavior.
        int offset = ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)view.getActivityMainAppbarlayout().getLayoutParams()).getBehavior()).getTopAndBottomOffset();
        // Example: with offset -20, pixels rising from 100 to 140 set the offset to -19, bringing
        // the bar one pixel back into view. Pixels falling from 140 to 100 set it to -21 instead,
        // and equal pixel values change nothing.
        if (positionOffsetPixels > oldpositionOffsetPixels) {
            //向左滚动

            if (offset < 0) {
                ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)view.getActivityMainAppbarlayout().getLayoutParams()).getBehavior()).setTopAndBottomOffset(offset + 1);

            }

        } else if (positionOffsetPixels != oldpositionOffsetPixels) {
            if (offset < 0) {
                ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)view.getActivityMainAppbarlayout().getLayoutParams()).getBehavior()).setTopAndBottomOffset(offset - 1);
            }


        }
        // Stored after the comparison so the next callback measures direction against this one.
        oldpositionOffsetPixels=positionOffsetPixels;
    }

    /**
     * Runs from the constructor. The token step and the version check each issue a request whose
     * callback arrives later, in no fixed order relative to the other.
     */
    public void init() {
        requestTemporaryTokenIfNeeded();
        initBottomIndicatorImage();


        // Failures only log, and the app carries on without an update prompt.
        model.checkUpdate(YoApplication.formalEnvironmentServerAddress + "home/checkVersion", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.i("错误提示", "更新升级出现问题");

            }

            @Override
            public void onResponse(String response, int id) {
                // analyzeDataTools receives this presenter as its BasePresenter; the body is
                // parsed only when it returns true.
                if (NetworkUtils.analyzeDataTools(response, MainActivityViewPresenter.this)) {

                    UpdateBean dataBean = new Gson().fromJson(response, UpdateBean.class);
                    UpdateBean.UpdateData data = dataBean.getResponseData();


                    // Only a non-forced update is offered, and an isForce of "1" shows nothing.
                    // Example: a server versionCode of "12" against an installed 11 opens the
                    // dialog, while "11" does not.
                    if (!data.getIsForce().equals("1")) {

                        // versionCode arrives as a string and is parsed here; a non-numeric value
                        // throws NumberFormatException inside this callback.
                        int intentVersionCode = Integer.parseInt(data.getVersionCode());
                        if (intentVersionCode > getVersionCode(MainActivityViewPresenter.this.view)) {

                            initUpdate( data.getAppUrl(), data.getUpdateContext());
                        }
                    }


                }

            }
        });
    }


    /**
     * Resolves the token held in YoActivity's statics, then attaches the pager adapter and scroll
     * listener. Every branch, including errors and the offline case, ends with those two calls, so
     * each call of this method sets the pager up once.
     */
    public void requestTemporaryTokenIfNeeded() {

        if (view.isNeedTemporaryToken()) {

            // Without a connection no request is made, and the offline branch below runs instead.
            if (YoActivity.isNetConnected) {
                // Both callbacks run later; until one of them runs, the pager has no adapter.
                model.requestTemporaryToken(YoApplication.requestTemportyUrl, new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("错误提示", "请求临时token错误");
                        e.printStackTrace();
                        // As offline: the tabs ask for the token again, and the pager is set up.
                        YoActivity.isNeedTempToken=true;
                        associatedViewPagerAndBottonIndicatorView();
                        addViewPagerScrollChangeBottomIndicatorListener();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // A valid reply stores the temporary token in YoActivity.userToken, and
                        // this branch leaves isNeedTempToken as it was.
                        if (NetworkUtils.analyzeDataTools(response, MainActivityViewPresenter.this)) {
                            TemportyTokenBean data = new Gson().fromJson(response, TemportyTokenBean.class);
                            YoActivity.userToken = data.getResponseData().getTemporaryToken();

                            associatedViewPagerAndBottonIndicatorView();
                            addViewPagerScrollChangeBottomIndicatorListener();

                        } else {
                            // A rejected reply gets the same handling as a failed request.
                            YoActivity.isNeedTempToken=true;
                            associatedViewPagerAndBottonIndicatorView();
                            addViewPagerScrollChangeBottomIndicatorListener();
                        }


                    }
                });
            } else {
                // Same outcome as a failed request: the flag is set and the pager is built without
                // a token.
                YoActivity.isNeedTempToken=true;

                associatedViewPagerAndBottonIndicatorView();
                addViewPagerScrollChangeBottomIndicatorListener();

            }


        } else {
            //不需要获取临时token
            //关联viewpager和底部导航的按钮


            LocalUserInformationEntityDao userDataDao = view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao();
            // Takes the first row of the local user table as the signed-in user; the table must
            // hold at least one row, because get(0) throws IndexOutOfBoundsException on an empty
            // list.
            LocalUserInformationEntity userData = userDataDao.queryBuilder().build().list().get(0);
            YoActivity.userToken = userData.getUserToken();
            YoActivity.userId = String.valueOf(userData.getUserId());
            // Marks the session as logged in and copies the stored profile into the shared
            // statics; the last login type fills both lastTimeLoginType and userLoginModel.
            YoActivity.isLogin = true;
            YoActivity.username = userData.getUsername();
            YoActivity.userHeadInformations = userData.getUserHead();
            YoActivity.lastTimeLoginType = userData.getLastTimeLoginType();
            YoActivity.userLoginModel = userData.getLastTimeLoginType();


            associatedViewPagerAndBottonIndicatorView();
            addViewPagerScrollChangeBottomIndicatorListener();


        }
    }

    //初始化底部导航view
    private void initBottomIndicatorImage() {
        // Black and white variants are added in the same tab order, so equal indices name the same
        // tab. For the headline, the unsuffixed getter gives the black entry; for the other tabs,
        // the unsuffixed getters give the white entry.
        blackIconArr.add(view.getActivityMainHeadlineIcon());
        blackIconArr.add(view.getActivityMainAvatarBlackIcon());
        blackIconArr.add(view.getActivityMainExpressionBlackIcon());
        blackIconArr.add(view.getActivityMainPersonalcenterBlackIcon());
        whiteIconArr.add(view.getActivityMainHeadlineWhiteIcon());
        whiteIconArr.add(view.getActivityMainAvatarIcon());
        whiteIconArr.add(view.getActivityMainExpressionIcon());
        whiteIconArr.add(view.getActivityMainPersonalcenterIcon());

    }

    //监听viewpager滑动过程
    boolean isScrolling = false;
    /**
     * toLeft and toRight latch the first direction seen in a drag, so reversing mid-drag keeps the
     * fades of that first direction. Both reset when the pager settles, and isScrolling is true
     * only between DRAGGING and SETTLING.
     */
    boolean toLeft = false;
    boolean toRight = false;

    /**
     * Registered each time the token step finishes, so running that step again adds a further
     * listener.
     */
    private void addViewPagerScrollChangeBottomIndicatorListener() {


        view.getActivityMainViewpager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The app bar nudge runs on every scroll callback, including smooth scrolls
                // started by the tab clicks, but the icon fades run only during a user drag.
                onViewPagerScrollBottomOffsetLogic(positionOffsetPixels);
                if (isScrolling) {
                    associatedViewPagerWithBottomIndicatorView(position, positionOffset);
                }
            }

            // Page selection is handled when the scroll state becomes SETTLING instead.
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // SETTLING begins when the finger lifts or a smooth scroll starts, so
                // getCurrentItem already holds the target page. Resetting the stored offsets makes
                // the next drag start from zero.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    oldpositionOffsetPixels=0;
                    oldBottomOffsetValue = 0.0f;
                    // Index 0 shows the brand icon, 1 the makeAvatar title, and 2 and 3 neither;
                    // each branch shows one page layout and hides the other three.
                    currentViewPagerIndex = view.getActivityMainViewpager().getCurrentItem();
                    //重置滑动状态
                    isScrolling = false;
                    toLeft = false;
                    toRight = false;

                    //按当前页显示对应页面和标题
                    if (currentViewPagerIndex == 0) {
                        view.displayHeadlinePager();
                        view.hiddleAvatarPager();
                        view.hiddleExpressionPager();
                        view.hiddlePersonalCenterPager();
                        view.displayEvrefenIcon();
                    } else if (currentViewPagerIndex == 1) {

                        view.hiddleHeadlinePager();
                        view.displayAvatarPager();
                        view.hiddleExpressionPager();
                        view.hiddlePersonalCenterPager();
                        view.displayToolbarTitle(view.getResources().getString(R.string.makeAvatar));
                    } else if (currentViewPagerIndex == 2) {

                        view.hiddleHeadlinePager();
                        view.hiddleAvatarPager();
                        view.displayExpressionPager();
                        view.hiddlePersonalCenterPager();
                        view.hiddleEvrefenIconAndToolbarTitle();
                    } else {

                        view.hiddleHeadlinePager();
                        view.hiddleAvatarPager();
                        view.hiddleExpressionPager();
                        view.displayPersonalCenterPager();
                        view.hiddleEvrefenIconAndToolbarTitle();
                    }


                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Only a finger drag enables the icon fades, and the SETTLING branch turns
                    // them off again.
                    isScrolling = true;
                }

            }

        });
    }

    //底部导航,4个icon和文字的点击切换效果监听
    public void headlineClickListener() {
        //切换显示的viewpager界面
        view.getActivityMainViewpager().setCurrentItem(0);

        //应该显示的页面显示   和  不该显示的页面隐藏
        view.displayEvrefenIcon();
        // Applied directly so the page and toolbar change at tap time instead of waiting for the
        // settling callback, which applies the same set for index 0.
        view.displayHeadlinePager();
        view.hiddleAvatarPager();
        view.hiddleExpressionPager();
        view.hiddlePersonalCenterPager();

    }

    /**
     * Each tab click handler mirrors a settling branch: it selects its page index and applies the
     * same show, hide and toolbar calls, here for index 1.
     */
    public void avatarClickListener() {
        view.getActivityMainViewpager().setCurrentItem(1);

        //应该显示的页面显示   和  不该显示的页面隐藏
        view.displayToolbarTitle(view.getResources().getString(R.string.makeAvatar));
        view.hiddleHeadlinePager();
        view.displayAvatarPager();
        view.hiddleExpressionPager();
        view.hiddlePersonalCenterPager();

    }

    /**
     * For index 2, both the brand icon and the toolbar title are hidden.
     */
    public void expressionClickListener() {
        view.getActivityMainViewpager().setCurrentItem(2);

        //应该显示的页面显示   和  不该显示的页面隐藏

        view.hiddleEvrefenIconAndToolbarTitle();
        view.hiddleHeadlinePager();
        view.hiddleAvatarPager();
        view.displayExpressionPager();
        view.hiddlePersonalCenterPager();

    }

    /**
     * Index 3 shares the hidden toolbar state of index 2.
     */
    public void personalCenterClickListener() {
        view.getActivityMainViewpager().setCurrentItem(3);

        //应该显示的页面显示   和  不该显示的页面隐藏
        view.hiddleEvrefenIconAndToolbarTitle();
        view.hiddleHeadlinePager();
        view.hiddleAvatarPager();
        view.hiddleExpressionPager();
        view.displayPersonalCenterPager();

    }


    //关联viewpage和底部导航条的监听动画



    private void associatedViewPagerWithBottomIndicatorView(int position, float positionOffset) {

        // position is the left of the two visible pages and positionOffset is its fraction in [0,
        // 1); each case fades the tab at position against its neighbour. Example at position 0
        // with offset 0.3: headline black 0.7 and white 0.3, avatar black 0.3 and white 0.7;
        // expressions such as 1 - (1 - x) equal x.
        switch (position) {
            case 0:
                // A stored offset of 0 marks the first callback of a drag and sends it to the else
                // branch; in this case both branches apply the same values to the headline and
                // avatar pair.
                if (oldBottomOffsetValue != 0.0f && positionOffset > oldBottomOffsetValue && isScrolling) {
                    //手指正在正常滑动
                    view.setHeadLineBlackAlpha(1 - positionOffset);
                    view.setHeadLineWhiteAlpha(positionOffset);

                    view.setHeadlineBlackTextAlpha(1 - positionOffset);
                    view.setHeadlineWhiteTextAlpha(positionOffset);

                    view.setAvatarBlackAlpha(1 - (1 - positionOffset));
                    view.setAvatarWhiteAlpha(1 - positionOffset);
                    view.setAvatarBlackTextAlpha(1 - (1 - positionOffset));
                    view.setAvatarWhiteTextAlpha(1 - positionOffset);

                } else {
                    //手指正在非正常滑动
                    view.setHeadLineBlackAlpha(1 - positionOffset);
                    view.setHeadLineWhiteAlpha(positionOffset);

                    view.setHeadlineBlackTextAlpha(1 - positionOffset);
                    view.setHeadlineWhiteTextAlpha(positionOffset);

                    view.setAvatarBlackAlpha(1 - (1 - positionOffset));
                    view.setAvatarWhiteAlpha(1 - positionOffset);
                    view.setAvatarBlackTextAlpha(1 - (1 - positionOffset));
                    view.setAvatarWhiteTextAlpha(1 - positionOffset);
                }


                // Saved after each case so the next callback compares against it.
                oldBottomOffsetValue = positionOffset;

                break;

            case 1:
                // A rising offset means movement toward page 2, and toRight is set so later
                // callbacks stay on this branch. If a leftward movement was latched first, the
                // headline and avatar pair is faded instead.
                if (oldBottomOffsetValue != 0.0f && positionOffset > oldBottomOffsetValue && isScrolling) {
                    if (!toLeft) {
                        toRight = true;
                        //手指正在正常滑动
                        view.setAvatarBlackAlpha(1 - positionOffset);
                        view.setAvatarWhiteAlpha(positionOffset);
                        view.setAvatarBlackTextAlpha(1 - positionOffset);
                        view.setAvatarWhiteTextAlpha(positionOffset);

                        view.setExpressionBlackAlpha(1 - (1 - positionOffset));
                        view.setExpressionWhiteAlpha(1 - positionOffset);
                        view.setExpressionBlackTextAlpha(1 - (1 - positionOffset));
                        view.setExpressionWhiteTextAlpha(1 - positionOffset);
                    } else {
                        //手指正在非正常滑动,也就是到第一个页面去的时候
                        view.setHeadLineBlackAlpha(1 - positionOffset);
                        view.setHeadLineWhiteAlpha(positionOffset);

                        view.setHeadlineBlackTextAlpha(1 - positionOffset);
                        view.setHeadlineWhiteTextAlpha(positionOffset);

                        view.setAvatarBlackAlpha(1 - (1 - positionOffset));
                        view.setAvatarWhiteAlpha(1 - positionOffset);
                        view.setAvatarBlackTextAlpha(1 - (1 - positionOffset));
                        view.setAvatarWhiteTextAlpha(1 - positionOffset);
                    }

                } else if (positionOffset < oldBottomOffsetValue && isScrolling) {
                    // A falling offset means movement back toward page 1, handled only if no
                    // rightward movement was latched. Example at offset 0.4: expression black and
                    // white 0.4, avatar black 0.6 and white 0.4.
                    if (!toRight) {

                        toLeft = true;
                        //手指正在非正常滑动
                        view.setExpressionBlackAlpha(positionOffset);
                        view.setExpressionWhiteAlpha(1 - (1 - positionOffset));
                        view.setExpressionBlackTextAlpha(positionOffset);
                        view.setExpressionWhiteTextAlpha(1 - (1 - positionOffset));

                        view.setAvatarBlackAlpha(1 - positionOffset);
                        view.setAvatarWhiteAlpha(positionOffset);
                        view.setAvatarBlackTextAlpha(1 - positionOffset);
                        view.setAvatarWhiteTextAlpha(positionOffset);
                    }


                }

                oldBottomOffsetValue = positionOffset;

                break;

            case 2:

                // Same pattern for expression and personal center: a rising offset with no
                // leftward latch fades expression out and personal center in, while a leftward
                // latch fades avatar against expression.
                if (oldBottomOffsetValue != 0.0f && positionOffset > oldBottomOffsetValue && isScrolling) {
                    if (!toLeft) {
                        toRight = true;
                        //手指正在正常滑动
                        view.setExpressionBlackAlpha(1 - positionOffset);
                        view.setExpressionWhiteAlpha(positionOffset);
                        view.setExpressionBlackTextAlpha(1 - positionOffset);
                        view.setExpressionWhiteTextAlpha(positionOffset);

                        view.setPersonalCenterBlackAlpha(1 - (1 - positionOffset));
                        view.setPersonalCenterWhiteAlpha(1 - positionOffset);
                        view.setPersonalBlackTextAlpha(1 - (1 - positionOffset));
                        view.setPersonalWhiteTextAlpha(1 - positionOffset);
                    } else {
                        //手指正在非正常滑动,也就是到上一个页面去的时候
                        view.setAvatarBlackAlpha(1 - positionOffset);
                        view.setAvatarWhiteAlpha(positionOffset);
                        view.setAvatarBlackTextAlpha(1 - positionOffset);
                        view.setAvatarWhiteTextAlpha(positionOffset);

                        view.setExpressionBlackAlpha(1 - (1 - positionOffset));
                        view.setExpressionWhiteAlpha(1 - positionOffset);
                        view.setExpressionBlackTextAlpha(1 - (1 - positionOffset));
                        view.setExpressionWhiteTextAlpha(1 - positionOffset);

                    }

                } else if (positionOffset < oldBottomOffsetValue && isScrolling) {
                    // Falling offset with no rightward latch. Example at 0.25: personal center
                    // black 0.25 and white 0.75, expression black 0.75 and white 0.25.
                    if (!toRight) {

                        toLeft = true;
                        //手指正在非正常滑动
                        view.setPersonalCenterBlackAlpha(positionOffset);
                        view.setPersonalCenterWhiteAlpha(1 - positionOffset);
                        view.setPersonalBlackTextAlpha(positionOffset);
                        view.setPersonalWhiteTextAlpha(1 - positionOffset);

                        view.setExpressionBlackAlpha(1 - positionOffset);
                        view.setExpressionWhiteAlpha(positionOffset);
                        view.setExpressionBlackTextAlpha(1 - positionOffset);
                        view.setExpressionWhiteTextAlpha(positionOffset);
                    }

                }

                oldBottomOffsetValue = positionOffset;

                break;

            case 3:

                // On the last page only a falling offset is handled, and it sets toLeft without
                // checking toRight.
                if (positionOffset < oldBottomOffsetValue && isScrolling) {
                    toLeft = true;
                    //手指正在非正常滑动,也就是到上一个页面去
                    view.setPersonalCenterBlackAlpha(positionOffset);
                    view.setPersonalCenterWhiteAlpha(1 - (1 - positionOffset));
                    view.setPersonalBlackTextAlpha(positionOffset);
                    view.setPersonalWhiteTextAlpha(1 - (1 - positionOffset));

                    view.setExpressionBlackAlpha(1 - (1 - positionOffset));
                    view.setExpressionWhiteAlpha(positionOffset);
                    view.setExpressionBlackTextAlpha(1 - (1 - positionOffset));
                    view.setExpressionWhiteTextAlpha(positionOffset);

                }

                oldBottomOffsetValue = positionOffset;

                break;
        }


    }

    //关联viewpager和底部导航
    private void associatedViewPagerAndBottonIndicatorView() {
        // Attaches a new ViewPagerAdapter over the activity's support FragmentManager on each
        // call; the pages and their order come from that adapter.
        view.getActivityMainViewpager().setAdapter(new ViewPagerAdapter(view.getSupportFragmentManager()));

    }

    /**
     * Empty; the only relogin path in this class is the 501 branch below.
     */
    @Override
    public void displayReloginDialog() {
    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Only error code "501" leads to any action, and every other code and message is dropped
        // with no toast; calling equals requires errorCode to be non-null.
        if (errorCode.equals("501")) {
            //认证过期 请重新登录
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }

        }

    }


}
