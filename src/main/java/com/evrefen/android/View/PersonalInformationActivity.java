/*
 * Shows a user's profile (avatar, nickname, sex, birthday, location and signature) and lets each
 * field be changed, handing every change to a PersonalInformationPresenter. Taps arrive in
 * onViewClicked. An avatar change runs a permission request through the presenter, then the
 * EasyPermissions callbacks, the Matisse image picker, onActivityResult and finally the
 * presenter's upload. Nickname and signature go to UserNameEditActivity and come back through
 * onActivityResult. Sex, birthday and city are chosen in bottom pickers whose listeners pass the
 * result to the presenter. The presenter, the reused launch intent and the loading dialog are
 * shared across these paths and cleared in onDestroy.
 */
package com.evrefen.android.View;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.PersonalInformationPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.autolayout.AutoLayoutActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalInformationActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Built in onCreate with this activity and set to null in onDestroy, so it is usable only
     * between those two calls; every edit and the refresh tap go through it.
     */
    PersonalInformationPresenter presenter;

    @BindView(R.id.myinformation_back_imageview)
    ImageView myinformationBackImageview;
    @BindView(R.id.myinformation_head_circleimageview)
    CircleImageView myinformationHeadCircleimageview;
    @BindView(R.id.myinformation_head_layout)
    RelativeLayout myinformationHeadLayout;
    @BindView(R.id.myinformation_username_textview)
    TextView myinformationUsernameTextview;
    @BindView(R.id.myinformation_username_layout)
    RelativeLayout myinformationUsernameLayout;
    @BindView(R.id.myinformation_sex_textview)
    TextView myinformationSexTextview;
    @BindView(R.id.myinformation_sex_layout)
    RelativeLayout myinformationSexLayout;
    @BindView(R.id.myinformation_birthday_textview)
    TextView myinformationBirthdayTextview;
    @BindView(R.id.myinformation_birthday_layout)
    RelativeLayout myinformationBirthdayLayout;
    @BindView(R.id.myinformation_location_textview)
    TextView myinformationLocationTextview;
    @BindView(R.id.myinformation_location_layout)
    RelativeLayout myinformationLocationLayout;
    @BindView(R.id.myinformation_college_textview)
    TextView myinformationCollegeTextview;
    @BindView(R.id.myinformation_college_layout)
    RelativeLayout myinformationCollegeLayout;
    @BindView(R.id.myinformation_peoplesign_textview)
    TextView myinformationPeoplesignTextview;
    @BindView(R.id.myinformation_sign_layout)
    RelativeLayout myinformationSignLayout;
    /**
     * Shown instead of dataview when there is nothing to display; displayDataView and
     * concealDataView switch it together with the refresh button.
     */
    @BindView(R.id.nodata_toolbar)
    AutoToolbar nodataToolbar;
    @BindView(R.id.dataview)
    LinearLayout dataview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.myinformation_back_imageview2)
    ImageView myinformationBackImageview2;

    /**
     * Ties the Matisse launch in openSelectView to the matching branch of onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Reused by both editor launches; each click overwrites it before starting the activity.
     */
    private Intent intent;
    /**
     * Replaced by a new dialog on every displayLoading call, so concealLoading dismisses only the
     * most recent one.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_information);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);

        presenter = new PersonalInformationPresenter(this);
    }
    /**
     * 展示数据的View
     */
    public void displayDataView() {
        dataview.setVisibility(View.VISIBLE);
        nodataToolbar.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
    }

    /**
     * 展示无数据的提示toolbar
     */
    public void concealDataView() {
        dataview.setVisibility(View.GONE);
        nodataToolbar.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onDestroy() {
        // The bound views, presenter and intent are set to null after the superclass call, so no
        // code may touch them once the activity is destroyed.
        super.onDestroy();
        myinformationBackImageview = null;
        myinformationHeadCircleimageview = null;
        myinformationHeadLayout = null;
        myinformationUsernameTextview = null;
        myinformationUsernameLayout = null;
        myinformationSexTextview = null;
        myinformationSexLayout = null;
        myinformationBirthdayTextview = null;
        myinformationBirthdayLayout = null;
        myinformationLocationTextview = null;
        myinformationLocationLayout = null;
        myinformationCollegeTextview = null;
        myinformationCollegeLayout = null;
        myinformationPeoplesignTextview = null;
        myinformationSignLayout = null;
        presenter = null;
        intent = null;
        // The dialog is dismissed before its reference is dropped, so a dialog that is still
        // showing does not outlive its activity's window.
        if (loadingDialog != null) { loadingDialog.dismiss(); }
        loadingDialog = null;
        System.gc();
    }

    @OnClick({R.id.myinformation_back_imageview, R.id.myinformation_head_layout, R.id.myinformation_username_layout, R.id.myinformation_sign_layout, R.id.myinformation_sex_layout, R.id.myinformation_birthday_layout, R.id.myinformation_college_layout, R.id.myinformation_location_layout, R.id.chosen_refresh_imageview,R.id.myinformation_back_imageview2})
    public void onViewClicked(View view) {
        // Both back images finish the activity. The username and signature rows open the same
        // editor, with "type" telling it which field to edit and the current text passed as the
        // starting value.
        switch (view.getId()) {
            case R.id.myinformation_back_imageview:
                finish();
                break;
            case R.id.myinformation_head_layout:
                presenter.requestSomePermission();
                break;

            case R.id.myinformation_username_layout:
                intent=new Intent(this, UserNameEditActivity.class);
                intent.putExtra("type","username");
                intent.putExtra("name",obtainNickName());
                startActivityForResult(intent,1);
                break;
            case R.id.myinformation_sex_layout:
                // Type 1 builds a single-level picker from the presenter's sex labels, so the
                // second and third lists can be null.
                displayBottomChoiceDialog("性别",presenter.obtainSexStringList(),null,null,1);
                break;
            case R.id.myinformation_birthday_layout:
                displayTimeChoiceDialog();
                break;
            case R.id.myinformation_location_layout:
                displayCityChoicePickerView();
                break;
            case R.id.myinformation_sign_layout:
                intent=new Intent(this, UserNameEditActivity.class);
                intent.putExtra("type","usersign");
                intent.putExtra("sign",obtainSign());
                startActivityForResult(intent,1);
                break;
            case R.id.chosen_refresh_imageview:
                presenter.refreshData();
                break;
            case R.id.myinformation_back_imageview2:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass call comes first; EasyPermissions then routes the result to
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置界面返回的请求相机权限界面的判断
        if (requestCode==16061){
            // Asking again lets onPermissionsGranted open the picker if the user enabled the
            // permissions on the settings screen.
            presenter.requestSomePermission();
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Log.i("选择的地址,", String.valueOf(Matisse.obtainResult(data)));
            Toa.displayToastMessage(PersonalInformationActivity.this,"头像上传成功");
            // Only the first path is read; maxSelectable(1) in openSelectView keeps the list to one
            // item.
            String reallyFile=Matisse.obtainPathResult(data).get(0);
            // The path is stored on the presenter before updateToQiNiu is called, so the upload
            // reads the newly chosen file.
            presenter.setCurrentHeadFileLocation(reallyFile);
            presenter.updateToQiNiu();
        } else if(resultCode==1){
            setUserName(data.getStringExtra("name"));
        }else if(resultCode==2){
            setSign(data.getStringExtra("sign"));
        }
    }

    /**
     * Exposes the avatar view to other classes.
     */
    public CircleImageView getMyinformationHeadCircleimageview() {
        return myinformationHeadCircleimageview;
    }
    /**
     * 根据获取的真实uri获取其文件地址,屏蔽内容提供者
     * @param context
     * @param contentUri
     * @return
     */
    public static String getRealFilePath(final Context context, final Uri contentUri ) {
        // A null uri gives null. A uri with no scheme, or a file scheme, gives its path directly.
        // A content uri is looked up in the MediaStore DATA column. Any other scheme, a null
        // cursor, an empty result or a missing column leaves the result null.
        if ( null == contentUri ) return null;
        String uriString = null;
        String scheme = contentUri.getScheme();
        if ( scheme == null )
            uriString = contentUri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            uriString = contentUri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( contentUri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        uriString = cursor.getString( index );
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return uriString;
    }

    /**
     * 开启图片选择界面
     */
    public void openSelectView(){
        // Allows one JPEG or PNG, either picked or taken with the camera. Camera shots are stored
        // through the FileProvider authority given here, and the result comes back to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(PersonalInformationActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .theme(R.style.Matisse_Zhihu)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.evrefen.android.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 底部三级选择器对话框
     * @param title    选择器的标题
     * @param firstData   第一级的数据
     * @param secondData    第二级的数据
     * @param thirdData    第三级的数据
     */
    public void displayBottomChoiceDialog(String title, final ArrayList<String> firstData,
                                          final ArrayList<String> secondData,final ArrayList<String> thirdData,
                                          final int type){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The options are indexes into the lists passed in. Type 1 reads one level and
                // sends the chosen label to presenter.changeSex. Type 2 joins two levels and any
                // other type joins three, so their lists must not be null.
                if(type==1){
                    String tx = firstData.get(options1);
                    presenter.changeSex(tx);
                    Toast.makeText(PersonalInformationActivity.this,"用户信息更新成功",Toast.LENGTH_SHORT).show();
                }else if(type==2){
                    String tx = firstData.get(options1) +
                            secondData.get(options2) ;
                    Toast.makeText(PersonalInformationActivity.this,"用户信息更新成功",Toast.LENGTH_SHORT).show();
                }else{
                    String tx = firstData.get(options1) +
                            secondData.get(options2) +thirdData.get(options3);
                    Toast.makeText(PersonalInformationActivity.this,"用户信息更新成功",Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The number of picker levels must match type, otherwise the listener above would read
        // from a list the picker never showed.
        if(type==1){
            pvOptions.setPicker(firstData);
        }else if(type==2){
            pvOptions.setPicker(firstData,secondData);
        }else{
            pvOptions.setPicker(firstData,secondData,thirdData);
        }
        pvOptions.show();
    }

    /**
     * 获取当前时间--年-月-日
     */
    public String[] obtainDate(){
        // "yyyy-MM-dd" always yields exactly three parts after splitting on "-". The month part is
        // 1-based and zero-padded, for example "03" for March, which Integer.parseInt turns into
        // 3.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String  date= formatter.format(curDate);
        return date.split("-");
    }

    /**
     * 时间选择器对话框
     */
    public void displayTimeChoiceDialog(){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January.
        startDate.set(1945, 0, 23);
        Calendar endDate = Calendar.getInstance();
        String[] date=obtainDate();
        // The month is reduced by 1 to match Calendar's 0-based months, which makes today the last
        // date that can be chosen.
        endDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1])-1, Integer.parseInt(date[2]));
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is sent to the presenter in the same year-month-day form that
                // setBirthday displays.
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                String dateTime = format.format(date);
                presenter.changeBirthday(dateTime);
                Toast.makeText(PersonalInformationActivity.this,"用户信息更新成功",Toast.LENGTH_SHORT).show();
            }
        }).setType(new boolean[]{true, true, true, false,false, false}).setLabel("", "", "", "", "", "")
                .isCenterLabel(false).setDividerColor(Color.DKGRAY)
                .setContentSize(21).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDividerColor(Color.rgb(0x24,0xAD,0x9D))
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    /**
     * 城市选择对话框
     */
    public void displayCityChoicePickerView(){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the province and also the province's row in the nested city list,
                // and options2 picks the city within that row. The two names are joined with a
                // space, matching the "province city" form of setLocation's default.
                String tx = presenter.getProvinceList().get(options1).getPickerViewText()   + " " +
                        presenter.getCityList().get(options1).get(options2);
                presenter.changeAddress(tx);
                Toast.makeText(PersonalInformationActivity.this,tx,Toast.LENGTH_SHORT).show();
            }
        }) .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setContentTextSize(20)
            .build();
        // The two lists must have the same outer order, because the listener above indexes both
        // with the same options1.
        pvOptions.setPicker(presenter.getProvinceList(), presenter.getCityList());
        pvOptions.show();
    }
    /**
     * 设置用户的头像信息
     * @param head 用户头像
     */
    public void setUserHeadMessage(String head){
        // head must not be null. An empty string shows the bundled logo; any other value is
        // appended to the image base URL.
        if(head.equals("")){
            Picasso.with(this).load(R.drawable.icon_logo_men).into(myinformationHeadCircleimageview);
        }else{
            Picasso.with(this).load("http://images.example/"+head).into(myinformationHeadCircleimageview);
        }
    }

    /**
     * 更改用户昵称信息
     * @param name
     */
    public void setUserName(String name){
        myinformationUsernameTextview.setText(name);
    }

    /**
     * 设置用户性别
     * @param sex
     */
    public void setUserSex(String sex){
        // "MEN" (or the server's "男") shows the male label; any other value, including a lowercase one, the female label.
        if(sex.equals("MEN") || sex.equals("男")){
            myinformationSexTextview.setText("男");
        }else{
           myinformationSexTextview.setText("女");
        }
    }

    /**
     * 展示加载进度对话框
     */
    public void displayLoading(){
        // The dialog is built with this activity's back-key listener, so pressing back does not
        // close it.
        loadingDialog=new LoadingDialog(this, R.style.LoadingDialogStyle,
                R.drawable.loading,true,false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }
    /**
     * 关闭加载进度对话框
     */
    public void concealLoading(){
        // This dismisses the dialog created by the latest displayLoading call, so that call must
        // come first.
        loadingDialog.dismiss();
    }
    /**
     * 点击对话框返回键的监听事件--无响应
     */
    private DialogInterface.OnKeyListener keyListener=new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            //false :事件没有消费,继续往下传递，能够到达对话框父活动
            //true : 该事件已经被此监听器接收，不再延续传递
            if(keyCode==KeyEvent.KEYCODE_BACK&&keyEvent.getRepeatCount()==0){
                //true 表示事件不再继续传播到其他组件中
                return true;
            }
            // Repeated back events from a held key, and every other key, are not consumed and
            // reach the dialog as usual.
            return false;
        }
    };

    /**
     * 设置出生日期
     * @param birthday
     */
    public void setBirthday(String birthday){
        // An empty birthday shows a fixed default date instead of blank text.
        if(!(birthday.equals(""))){
            myinformationBirthdayTextview.setText(birthday);
        }else{
            myinformationBirthdayTextview.setText("1970-1-1");
        }
    }

    /**
     * 设置所在城市地址
     * @param location
     */
    public void setLocation(String location){
        // An empty location shows a fixed default city.
        if(!(location.equals(""))){
            myinformationLocationTextview.setText(location);
        }else{
            myinformationLocationTextview.setText("北京市 朝阳区");
        }
    }

    /**
     * 设置个性签名
     * @param sign
     */
    public void setSign(String sign){
        // An empty signature shows a prompt text. Because obtainSign reads this view, the prompt
        // itself is what gets passed to the editor in that case.
        if(!(sign.equals(""))){
            myinformationPeoplesignTextview.setText(sign);
        }else{
            myinformationPeoplesignTextview.setText("快来写点什么吧");
        }
    }

    /**
     * 获取更新的昵称信息
     * @return
     */
    public String obtainNickName(){
        // Reads the displayed text rather than a stored value, so whatever setUserName last set is
        // what the editor receives.
        return myinformationUsernameTextview.getText().toString().trim();
    }

    /**
     * 获取个性签名信息
     * @return
     */
    public String obtainSign(){
        return myinformationPeoplesignTextview.getText().toString().trim();
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The image picker opens only when the presenter reports that the granted list covers
        // everything it asked for. A partial grant does nothing here.
        if(presenter.isPermissionAllAgree(perms)){
            openSelectView();
        }
    }

    /**
     * Asks nothing again unless a permission was permanently denied; in that case the settings
     * dialog is shown, and returning from it is handled in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //判断用户是否点击了永不再询问
        if(EasyPermissions.somePermissionPermanentlyDenied(this,perms)){
            new AppSettingsDialog.Builder(this)
                    .setRationale("我们需要部分权限开启已保证应用正常运行，即将前往设置界面")
                    .setTitle("提示")
                    .build()
                    .show();
        }
    }
}
