/*
 * Runs the launcher screen. It asks for the base phone permissions, then checks the local SQLite
 * records for each outcome shown here. After a countdown it sends the user either to the guide
 * page, storing guide information first, or to the front page. For the front page it passes
 * whether a temporary token is needed. The countdown tasks run on Timer threads and call the
 * view's jump methods. releaseAllReferences clears the view, so a countdown still pending skips
 * the jump.
 */
package com.evrefen.android.Presenters;

import android.Manifest;
import android.util.Log;

import com.evrefen.android.Models.LauncherModel;
import com.evrefen.android.Utils.RationaleUtils;
import com.evrefen.android.Utils.SystemSettingPermissionUtils;
import com.evrefen.android.Views.LauncherView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LauncherPresenter {

    LauncherView view;
    LauncherModel model;
    /**
     * Milliseconds counted by whichever countdown task is running. Each run adds 1000 and the jump
     * fires when it equals exactly 3000. Each logicOperation call starts just one countdown.
     */
    int countDownedSeconds = 0;
    private String[] basePermissionArr = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public LauncherPresenter(LauncherView view){
        this.view = view;
        this.model = new LauncherModel();
        this.init();
    }

    private void init(){
        this.requestBasePhonePermission();
    }

    /**
     * With no base record, guide information is inserted and the guide page follows. With a base
     * record, the front page follows, and needTemporaryToken is true only when no local user
     * record exists.
     */
    private void logicOperation(){
        if (this.isHaveLocalInformation()){
            if (this.isHaveLocalUserInformation()){
                this.countDownToFrontPageStart(false);
                Log.i("本地信息检测：", "有用户信息，跳到首页");
            }else{
                this.countDownToFrontPageStart(true);
                Log.i("本地信息检测：", "没有用户信息，跳到首页");
            }
        }else{
            this.insertGuideInformation();
            this.countDownToGuidePageStart();
            Log.i("本地信息检测：", "没有引导页信息，跳到引导页");
        }
    }

    /**
     * Granting, denying, and either button of the settings dialog all lead to logicOperation, so
     * the launcher moves on whether or not the permissions were given.
     */
    private void requestBasePhonePermission(){
        AndPermission.
                with(view).
                permission(basePermissionArr).
                rationale(new RationaleUtils()).
                onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        logicOperation();
                    }
                }).
                onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // When some permission is permanently denied, the settings dialog is
                        // shown and both its choices proceed with logicOperation; a denial that
                        // may be asked again proceeds at once.
                        if (AndPermission.hasAlwaysDeniedPermission(view, basePermissionArr)) {
                            new SystemSettingPermissionUtils().show(view,
                                    new SystemSettingPermissionUtils.SystemSettingPermissionClickInterface() {
                                        @Override
                                        public void execute() {
                                            logicOperation();
                                        }

                                        @Override
                                        public void cancel() {
                                            logicOperation();
                                        }
                                    }, basePermissionArr);
                        } else {
                            logicOperation();
                        }
                    }
                }).
                start();
    }

    private void insertGuideInformation(){
        this.view.obtainApplication().obtainSQLiteObject().insertLocalBaseInformation();
    }

    /**
     * These three helpers reach the SQLite object through the view's application, so they need
     * view to be non-null.
     */
    private boolean isHaveLocalInformation(){
        return this.view.obtainApplication().obtainSQLiteObject().queryLocalBaseInformation();
    }

    private boolean isHaveLocalUserInformation(){
        return this.view.obtainApplication().obtainSQLiteObject().queryLocalUserInforamtionExists();
    }

    /**
     * Nulling view makes any running countdown skip its jump. After this the presenter cannot run
     * the permission or database steps, since they read view and basePermissionArr.
     */
    public void releaseAllReferences(){
        this.model = null;
        this.view = null;
        this.basePermissionArr = null;
    }

    /**
     * schedule with delay 0 and period 1000 runs at once, then every second. The counter goes
     * 1000, 2000 and then 3000 about two seconds after the start, when the front page is opened.
     */
    private void countDownToFrontPageStart(final boolean needTemporaryToken){
        Timer countDownTimer = new Timer();
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                countDownedSeconds = countDownedSeconds + 1000;
                if (countDownedSeconds == 3000){
                    if(view != null){
                        view.jumpToTheFrontPage(needTemporaryToken);
                    }
                    // Cancelling ends the Timer's background thread once the jump is made.
                    countDownTimer.cancel();
                }
            }
        };
        countDownTimer.schedule(countDownTask, 0, 1000);
    }

    /**
     * Same two-second countdown as the front-page one, but it opens the guide page.
     */
    private void countDownToGuidePageStart(){
        Timer countDownTimer = new Timer();
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                countDownedSeconds = countDownedSeconds + 1000;
                if (countDownedSeconds == 3000){
                    if(view != null){
                        view.jumpToTheGuidePage();
                    }
                    countDownTimer.cancel();
                }
            }
        };
        countDownTimer.schedule(countDownTask, 0, 1000);
    }
}
