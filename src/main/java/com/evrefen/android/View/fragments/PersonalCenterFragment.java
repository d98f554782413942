/*
 * Backs the personal-center screen: it inflates the layout, binds its views with ButterKnife, and
 * hands data work to a PersonalCenterPresenter created once the host activity exists. Taps on the
 * bound rows open other Activities, sign the user out by wiping the user and local-status tables,
 * open a bottom-sheet share dialog, or start the avatar flow. That flow goes from a presenter
 * permission request through the EasyPermissions callbacks to a Matisse picker, whose result comes
 * back in onActivityResult and is handed to the presenter for upload. The public setters and
 * getters serve callers that hold this fragment, such as the presenter, which receives it in its
 * constructor; the setters skip work once the views are unbound.
 */
package com.evrefen.android.View.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Entitys.LocalStatusEntDao;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.Presenter.PersonalCenterPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.AboutActivity;
import com.evrefen.android.View.AlbumActivity;
import com.evrefen.android.View.CustomPayActivity;
import com.evrefen.android.View.LoginSignActivity;
import com.evrefen.android.View.MessageActivity;
import com.evrefen.android.View.MyFavorite;
import com.evrefen.android.View.MySetting;
import com.evrefen.android.View.PersonalInformationActivity;
import com.evrefen.android.View.ShareActivity;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/*
* 功能概述:个人中心类，包括个人信息和基本操作
* */

public class PersonalCenterFragment extends Fragment implements EasyPermissions.PermissionCallbacks, ShareDialogAdapter.ShareDialogClickListener{
    /**
     * Shared by the forResult call in openSelectView and the check in onActivityResult; the two
     * must match, or the picked image is silently ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    Unbinder unbinder;
    /**
     * Reused by every branch of onClick, so it only ever holds the most recently launched Intent.
     */
    Intent intent;      //用于跳转Activity
    /**
     * Replaced by a fresh dialog on each displayShareDialog call; concealShareDialog dismisses
     * whichever one is stored, so it needs a dialog to have been shown first.
     */
    private BottomSheetDialog shareDialog;    //分享Dialog
    private LoadingDialog dialog;
    /**
     * Stays null until onActivityCreated assigns it.
     */
    private LocalStatusEntDao localStatusDao;   //状态表操作对象
    /**
     * Created in loadData during onActivityCreated; the click handlers and permission callbacks
     * dereference it, so they depend on that step having run.
     */
    PersonalCenterPresenter presenter;      //控制器对象
    @BindView(R.id.persion_personal_editinformation_icon)
    ImageView persionPersonalEditinformationIcon;
    @BindView(R.id.personal_head_layout)
    CircleImageView personalHeadLayout;
    @BindView(R.id.personal_username)
    TextView personalUsername;
    @BindView(R.id.personal_usersign)
    TextView personalUsersign;
    @BindView(R.id.personal_editinformation_layout)
    RelativeLayout personalEditinformationLayout;
    @BindView(R.id.personal_album_layout)
    LinearLayout personalAlbumLayout;
    @BindView(R.id.personal_share_layout)
    LinearLayout personalShareLayout;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.self_icon_message)
    ImageView selfIconMessage;
    @BindView(R.id.personal_message_amount)
    TextView personalMessageAmount;
    @BindView(R.id.personal_mymessage_layout)
    RelativeLayout personalMymessageLayout;
    @BindView(R.id.self_icon_recommend)
    ImageView selfIconRecommend;
    @BindView(R.id.personal_recommendus_layout)
    RelativeLayout personalRecommendusLayout;
    @BindView(R.id.self_icon_setting)
    ImageView selfIconSetting;
    @BindView(R.id.personal_setting_layout)
    RelativeLayout personalSettingLayout;
    @BindView(R.id.self_icon_about)
    ImageView selfIconAbout;
    @BindView(R.id.personal_about_layout)
    RelativeLayout personalAboutLayout;
    @BindView(R.id.personal_outlogin_layout)
    Button personalOutloginLayout;
    @BindView(R.id.self_icon_favior)
    ImageView selfIconFavior;
    @BindView(R.id.personal_myfavorite_layout)
    RelativeLayout personalMyfavoriteLayout;
    @BindView(R.id.self_album_amount)
    TextView selfAlbumAmount;
    @BindView(R.id.self_share_amount)
    TextView selfShareAmount;

    /*
    * 开启数据显示
    * */
    public void displayDataView(){
        // Shows the data panel and hides the refresh icon; concealDataView does the reverse, so
        // after either call exactly one of the two is visible.
        dataview.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    /*
     * 关闭数据显示
     * */
    public void concealDataView(){
        dataview.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }

    /*
     * 加载数据
     * */
    protected void loadData(){
        // Passes this fragment so the presenter can call its public methods. Because this runs
        // from onActivityCreated, the views bound in onCreateView already exist.
        presenter = new PersonalCenterPresenter(this);
    }

    //Fragment 生命周期部分
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.personal, container, false);
        // Binding must follow inflation, since ButterKnife looks the ids up in this view; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before localStatusDao is assigned, so getLocalStatusDao still
        // returns null until this method finishes.
        loadData();
        // Fetched from the session held by MyApplication, so the host activity's application must
        // be a MyApplication or this cast throws.
        localStatusDao = ((MyApplication)getActivity().getApplication()).getDaoSession().getLocalStatusEntDao();
    }

    /**
    * 获取localstatusdao对象
    **/

    public LocalStatusEntDao getLocalStatusDao() {
        // Returns null if called before onActivityCreated.
        return localStatusDao;
    }
    /**
     * 获取头像控件
     **/
    public CircleImageView getPersonalHeadLayout(){
        // Returns null after onDestroyView, because unbinding clears the bound fields.
        return personalHeadLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and click bindings, so nothing is left pointing at the
        // destroyed view hierarchy.
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
     * 功能区跳转
     * */
    @OnClick({R.id.personal_about_layout,   //关于
            R.id.personal_album_layout,     //相册
            R.id.personal_editinformation_layout,   //编辑用户资料
            R.id.personal_head_layout,  //修改头像
            R.id.personal_myfavorite_layout,    //收藏页
            R.id.personal_mymessage_layout,    //消息
            R.id.personal_outlogin_layout,  //注销按钮
            R.id.personal_recommendus_layout,   //分享模块
            R.id.personal_setting_layout,   //设置
            R.id.personal_share_layout  //分享模块
    })
    public void onClick(View view) {
        // Each case matches one of the ids listed in @OnClick; an id listed there without a case
        // here would be tapped with no effect.
        switch (view.getId()) {
            case R.id.personal_about_layout:
                intent = new Intent(getContext(), AboutActivity.class);
                this.startActivity(intent);
                break;

            case R.id.personal_album_layout:
                intent = new Intent(this.getContext(), AlbumActivity.class);
                this.startActivity(intent);
                break;

            case R.id.personal_editinformation_layout:
                intent = new Intent(this.getContext(), PersonalInformationActivity.class);
                this.startActivity(intent);
                break;

            case R.id.personal_head_layout:
                // The avatar tap does not open the picker directly: the presenter asks for
                // permissions, and openSelectView runs later from onPermissionsGranted.
                presenter.requestSomePermission();
                break;

            case R.id.personal_myfavorite_layout:
                intent = new Intent(this.getContext(), MyFavorite.class);
                startActivity(intent);
                break;

            case R.id.personal_mymessage_layout:
                // The badge is cleared before leaving, so coming back shows no stale unread count.
                setNewMessageAmountToGone();
                intent = new Intent(this.getContext(), MessageActivity.class);
                startActivity(intent);
                break;

            case R.id.personal_outlogin_layout:
                // Local rows are wiped before the login screen starts, so that screen never sees
                // the old user's data.
                clearAllUserInformation();
                intent = new Intent(this.getContext(), LoginSignActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
                // so Back cannot return to the signed-out screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("viewType", "LOGIN");
                this.startActivity(intent);
                break;

            case R.id.personal_recommendus_layout:
                displayShareDialog();
                break;

            case R.id.personal_setting_layout:
                intent = new Intent(this.getContext(), MySetting.class);
                startActivity(intent);
                break;

            case R.id.personal_share_layout:
                intent = new Intent(getContext(), ShareActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
    * 清除用户登录消息
    * */
    public void clearAllUserInformation(){
        // Both DAOs come from the same application session; the local-status table is emptied
        // first and then the user table, and every row is removed, not just the current user's.
        UserEntDao userEntDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getUserEntDao();
        LocalStatusEntDao localStatusEntDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getLocalStatusEntDao();
        localStatusEntDao.deleteAll();
        userEntDao.deleteAll();
    }

    /*
     * 显示分享弹出Dialog
     * */
    public void displayShareDialog(){
        // A new BottomSheetDialog is built on each tap instead of reusing the previous one, so the
        // recycler views are always filled fresh.
        shareDialog = new BottomSheetDialog(getContext());
        // A null parent is passed because setContentView on the dialog supplies the real parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_dialog, null);
        shareDialog.setContentView(view);
        // The lookups go through the dialog and only work after setContentView; the presenter then
        // fills both lists and wires the cancel row.
        final RecyclerView tagetone = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_one);
        final RecyclerView tagettwo = (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_two);
        final RelativeLayout cancel = (RelativeLayout) shareDialog.findViewById(R.id.layout_share_dialog_cancel);
        presenter.createShareDialogView(tagetone,tagettwo,cancel);
        shareDialog.show();
    }

    public void setSelfAlbumAmount(String amount){
        // Null after onDestroyView, so a late presenter callback becomes a no-op instead of
        // crashing.
        if (selfAlbumAmount != null){
            selfAlbumAmount.setText(amount);
        }
    }
    public void setSelfShareAmount(String amount){
        if (selfShareAmount != null){
            selfShareAmount.setText(amount);
        }
    }

    public void setPersonalUsername(String name){
        if (personalUsername != null){
            personalUsername.setText(name);
        }
    }
    public void setPersonalSign(String sign){
        if (personalUsersign != null){
            personalUsersign.setText(sign);
        }
    }

    /**
     * 根据头像字段，判断网络头像or本地头像(默认头像)
     **/
    public void setHeadMessage(String head){
        if (personalHeadLayout != null){
            // A null or empty value loads the bundled default drawable. Any other value is treated
            // as a relative path and appended to a fixed host prefix; for example "a.png" becomes
            // prefix + "a.png".
            if (head == null || head.equals("")){
                Picasso.with(getContext()).load(R.drawable.icon_logo_men).into(personalHeadLayout);
            }else {
                Picasso.with(getContext()).load("http://images.example/" + head).into(personalHeadLayout);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // fire on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from our picker with RESULT_OK are handled; a cancelled pick leaves the
        // avatar unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK){
            List<String> result = Matisse.obtainPathResult(data);
            // The picker is limited by maxSelectable(1), so index 0 is the single chosen file
            // path.
            String reallyFile = result.get(0);
            // The path is stored on the presenter before updateToQiNiu is called; the toast only
            // reports that the upload has started.
            presenter.setCurrentHeadFileLocation(reallyFile);
            presenter.updateToQiNiu();
            Toa.displayToastMessage(getContext(), "头像上传中...");
        }
    }

    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // Only the DATA column is requested, and only the first row is read.
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    // getColumnIndex returns -1 when the column is absent, which leaves data as
                    // null.
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 打开本地选取一张照片作为头像
     **/
    public void openSelectView(){
        // Starting from the fragment rather than its activity sends the result to this fragment's
        // onActivityResult.
        Matisse.from(PersonalCenterFragment.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .theme(R.style.Matisse_Zhihu)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy( new CaptureStrategy(true, "com.evrefen.android.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 显示未读消息数量
     **/
    public void setNewMessageAmount(String amount){
        if (personalMessageAmount != null){
            // The badge is made visible on every update, even when the amount is "0".
            personalMessageAmount.setVisibility(View.VISIBLE);
            personalMessageAmount.setText(amount);
        }
    }
    /**
     * 关闭未读消息数量
     **/
    public void setNewMessageAmountToGone(){
        if (personalMessageAmount != null){
            personalMessageAmount.setVisibility(View.GONE);
            // The text is also reset to "0", so making the badge visible again without a new
            // amount shows zero rather than an old count.
            personalMessageAmount.setText("0");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The callback can fire for only some of the requested permissions, so the presenter
        // checks the whole list before the picker opens.
        if (presenter.isPermissionAllAgree(perms)){
            openSelectView();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied; after an
        // ordinary denial nothing is shown and the user can tap the avatar again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("我们需要部分权限开启已保证应用正常运行，即将前往设置界面")
                    .setTitle("提示")
                    .build()
                    .show();
        }
    }

    @Override
    public void click(String name) {
        // The dialog is dismissed and the tapped label toasted before any share starts; a label
        // matching none of the branches below only does these two things.
        concealShareDialog();
        Toa.displayToastMessage(getContext(), name);
        // Every share branch follows the same pattern: build ShareParams, fetch the platform by
        // NAME, attach a listener that only logs success or failure and ignores cancel, then call
        // share.
        if (name.equals("微信")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // The Wechat branch shares as a webpage, which needs both the url and the title and
            // text.
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle("Evrefen");
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            shareParams.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            shareParams.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微信分享","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微信分享","失败");
                }
                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            wechat.share(shareParams);
        }else if (name.equals("QQ")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Evrefen");
            // The QQ branch uses setTitleUrl as the link and sets no share type.
            shareParams.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            shareParams.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ","失败");
                }
                @Override
                public void onCancel(Platform platform, int i) {
                }
            });
            qq.share(shareParams);
        }else if (name.equals("朋友圈")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // The WechatMoments branch uses the same webpage parameters as the Wechat branch; only
            // its onError also prints the stack trace.
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle("Evrefen");
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            shareParams.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            shareParams.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoment.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("朋友圈","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    Log.i("朋友圈","失败");
                }
                @Override
                public void onCancel(Platform platform, int i) {
                }
            });
            wechatMoment.share(shareParams);
        }else if (name.equals("微博")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // The SinaWeibo branch sends text only, so the link is embedded inside that text.
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器! http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("微博","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("微博","失败");
                }
                @Override
                public void onCancel(Platform platform, int i) {
                }
            });
            weibo.share(shareParams);
        }else if (name.equals("钉钉")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Evrefen");
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            shareParams.setImageUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            shareParams.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            // The Dingding branch also sends a webpage share, with the same title, text, image and
            // url fields as the Wechat branch.
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
            dingding.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("钉钉","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("钉钉","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            dingding.share(shareParams);
        }else if (name.equals("QQ空间")){
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("Evrefen");
            shareParams.setTitleUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android"); // 标题的超链接
            shareParams.setText("Evrefen-快来下载达人最爱的定制动态表情图贴神器!");
            // The QZone branch fills the title link, the site name and the site url, and passes
            // the address through setImagePath rather than setImageUrl.
            shareParams.setImagePath("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            shareParams.setSite("Evrefen");
            shareParams.setSiteUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.evrefen.android");
            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.i("QQ空间","成功");
                }
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("QQ空间","失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qZone.share(shareParams);
        }else if (name.equals("打赏")){
            // This last label opens CustomPayActivity instead of sharing through a platform.
            startActivity(new Intent(getContext(), CustomPayActivity.class));
        }
    }

    public void concealShareDialog(){
        // Dismisses the dialog stored by the latest displayShareDialog call.
        shareDialog.dismiss();
    }

    /*
     * 刷新图标点击
     * */
    @OnClick(R.id.chosen_refresh_imageview)
    public void onViewClicked() {
        // The refresh icon is visible only after concealDataView; tapping it passes control to the
        // presenter.
        presenter.todo();
    }
}
