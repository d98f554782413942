package com.evrefen.android.Presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.LocalBaseInformationEntity;
import com.evrefen.android.Entitys.LocalBaseInformationEntityDao;
import com.evrefen.android.Entitys.LocalStatusEnt;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Entitys.UserEnt;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.View.AppStartActivity;
import com.evrefen.android.View.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class AppStartPresenter extends BasePresenter {

    AppStartActivity view;

    private LocalBaseInformationEntityDao localInformationDao;

    private UserEntDao userEntDao;


    private LocalStatusEntDao localStatusDao;

    public AppStartPresenter(AppStartActivity view) {
        this.view = view;
    }

    @Override
    public void todo() {
        view.requsetReadPhoneState();
        view.obtainBackgroundImg(obtainBackgroundResource(R.drawable.bg_appstart));
        localInformationDao = ((MyApplication)view.getApplication()).getDaoSession().getLocalBaseInformationEntityDao();
        userEntDao = ((MyApplication)view.getApplication()).getDaoSession().getUserEntDao();
        localStatusDao = ((MyApplication)view.getApplication()).getDaoSession().getLocalStatusEntDao();
        // Shared through a static field so other code can use the same status DAO.
        CommentUtils.localStatusDao = localStatusDao;
    }

    /**
     * 采用ARGB_4444格式解码资源图片
     * @param backgroundId 图片资源id
     * @return 背景图片
     */
    public BitmapDrawable obtainBackgroundResource(int backgroundId){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // ARGB_4444 stores each pixel in 2 bytes instead of the 4 bytes of ARGB_8888, which halves
        // the memory of the full-screen background at the cost of colour depth.
        opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        //获取资源图片
        InputStream is = view.getResources().openRawResource(backgroundId);
        Bitmap bitmap = BitmapFactory.decodeStream(is,null,opt);
        try {
            // The stream is closed once decoding is done; a failure to close is only printed, and
            // the decoded bitmap is still returned.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapDrawable bd = new BitmapDrawable(view.getResources(),bitmap);
        return bd;
    }

    /**
     * 是否本地存储有基础设置信息
     */
    private boolean isHaveLocalInformation(){
        // Loads every row just to test for at least one; a single marker row is inserted on first
        // launch.
        if(localInformationDao.queryBuilder().build().list().size()>0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 是否本地存储有登录信息
     */
    private boolean isHaveLoginInformation(){
        if(userEntDao.queryBuilder().build().list().size()>0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 开始3s计时
     */
    public void startCountDownTimer(){

        final Timer countDownTimer = new Timer();
        TimerTask countDownTask = new TimerTask() {

            @Override
            public void run() {
                // The task runs only once, so the timer is cancelled at once to let its background
                // thread end.
                countDownTimer.cancel();
                //判断是否有了初次设置的标识对象
                if(isHaveLocalInformation()){
                    //判断是否有登陆信息的标识对象
                    if(isHaveLoginInformation()){
                        //取出登陆信息的标识对象并对公共区域的变量进行赋值
                        UserEnt userData =  userEntDao.queryBuilder().build().list().get(0);
                        BaseActivity.userId = userData.getUserId();
                        BaseActivity. albumAmount = userData.getAlbumAmount();
                        BaseActivity.shareAmount = userData.getShareAmount();
                        BaseActivity.headImage = userData.getHeadImage();
                        BaseActivity.token = userData.getToken();
                        BaseActivity.nickName = userData.getNickName();
                        BaseActivity.signature = userData.getSignature();
                        //判断本设备是否本地有记录用户的偏好设置，有则进行取出，没有则插入默认偏好设置
                        if(localStatusDao.queryBuilder().build().list().size()>0){
                            LocalStatusEnt localStatusData = localStatusDao.queryBuilder().build().list().get(0);
                            CommentUtils.isSaveToLocal = localStatusData.getIsSavePhotoToImg();
                            CommentUtils.isAcceptPush = localStatusData.getIsAcceptPush();
                            CommentUtils.isWifiOnly = localStatusData.getIsOnlyWifi();
                        }else{
                            // 1000*60*60*24 = 86,400,000 ms, which fits in an int; the stored time
                            // is therefore one day before now.
                            long time = System.currentTimeMillis() - (1000*60*60*24);//减去24小时
                            Log.i("本次插入时间戳",String.valueOf(time));
                            // New preference rows start with all three flags true and a trailing
                            // value of 0; this branch does not copy those defaults into
                            // CommentUtils.
                            LocalStatusEnt localStatusEnt = new LocalStatusEnt(null,BaseActivity.userId,true,true,true,time,0L);
                            localStatusDao.insert(localStatusEnt);
                        }

                        Intent intent = new Intent(view,MainActivity.class);
                        view.startActivity(intent);
                        // Finishing the launch activity keeps the back button from returning to
                        // it.
                        view.finish();
                    }else{
                        view.loginOrSignChoicePages();
                    }
                }else{
                    // The marker row makes isHaveLocalInformation true on every later launch, so
                    // the guide pages are shown only on the first run.
                    LocalBaseInformationEntity localInformation = new LocalBaseInformationEntity(null,true);
                    localInformationDao.insert(localInformation);
                    view.guidePages();
                }
            }

        };
        //开始计时
        countDownTimer.schedule(countDownTask,3000);
    }

}
