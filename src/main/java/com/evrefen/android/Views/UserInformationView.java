/*
 * Shows the user's profile (avatar, nickname, sex, area and phone) and lets each be changed. Every
 * change is refused with an offline toast unless the inherited isNetConnected flag is set. Clicks
 * all pass through onViewClicked. The avatar is captured through a TakePhoto proxy, and
 * takeSuccess passes the file to the presenter for upload. Nickname and phone edits open child
 * activities, and onActivityResult writes back what they return. Sex and area are chosen in
 * OptionsPickerView dialogs and sent to the presenter. The presenter's broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, and the public update methods write values
 * into the bound views.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.UserInformationPresenter;
import com.evrefen.android.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class UserInformationView extends YoActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.commontoolbar_title)
    TextView commontoolbarTitle;
    @BindView(R.id.userinformation_changehead_layout)
    RelativeLayout userinformationChangeheadLayout;
    @BindView(R.id.userinformation_changename_layout)
    RelativeLayout userinformationChangenameLayout;
    @BindView(R.id.userinformation_changesex_layout)
    RelativeLayout userinformationChangesexLayout;
    @BindView(R.id.userinformation_changearea_layout)
    RelativeLayout userinformationChangeareaLayout;
    @BindView(R.id.userinformation_head_imageview)
    CircleImageView userinformationHeadImageview;
    @BindView(R.id.userinformation_username_textview)
    TextView userinformationUsernameTextview;
    @BindView(R.id.userinformation_sex_textview)
    TextView userinformationSexTextview;
    @BindView(R.id.userinformation_area_textview)
    TextView userinformationAreaTextview;
    @BindView(R.id.userinformation_changephone_layout)
    RelativeLayout userinformationChangephoneLayout;
    @BindView(R.id.userinformation_phone_textview)
    TextView userinformationPhoneTextview;


    /**
     * Created in onCreate after ButterKnife.bind, so every click handler and picker callback can
     * use it.
     */
    UserInformationPresenter presenter;
    /**
     * The same instance must be passed to both registerReceiver in onCreate and unregisterReceiver
     * in onDestroy, so it is created once with the activity.
     */
    UserInformationPresenter.PersonalCenterPresenterBroadCasr receiver = new UserInformationPresenter.PersonalCenterPresenterBroadCasr();
    /**
     * Created lazily by getTakePhoto; code that uses the field directly must call getTakePhoto
     * first.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that invoke() found waiting on a permission, so onRequestPermissionsResult
     * can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its own state from the saved bundle, pairing with
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        this.setContentView(R.layout.userinformation);
        ButterKnife.bind(this);
        presenter = new UserInformationPresenter(this);
        // Only broadcasts sent with exactly this action string reach the presenter's receiver.
        registerReceiver(receiver, new IntentFilter("updateuserinformation"));
        // The inherited head value must be non-null, because updateUserHeadInformations calls
        // startsWith on it.
        updateUserHeadInformations(userHeadInformations);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);

    }

    @Override
    public YoApplication obtainApplication() {

        return super.obtainApplication();
    }

    @OnClick({R.id.commontoolbar_backbutton, R.id.userinformation_changehead_layout, R.id.userinformation_changename_layout, R.id.userinformation_changesex_layout, R.id.userinformation_changearea_layout,R.id.userinformation_changephone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commontoolbar_backbutton:
                // Result code 1 is also what the hardware back key returns in onKeyDown, so the
                // caller sees the same result either way.
                setResult(1);
                finish();
                break;
            case R.id.userinformation_changehead_layout:
                if (isNetConnected) {
                    // Called only so the takePhoto field is non-null before it is used directly
                    // below.
                    getTakePhoto();
                    // The name uses the current time in milliseconds, so each capture writes a new
                    // file under Evrefen/Images on external storage.
                    File file = new File(Environment.getExternalStorageDirectory(), "/Evrefen/Images/" + System.currentTimeMillis() + ".jpg");
                    // Creates any missing folders so the camera has somewhere to write the file.
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    Uri imageUri = Uri.fromFile(file);
                    // The outcome arrives later through takeSuccess, takeFail or takeCancel.
                    takePhoto.onPickFromCapture(imageUri);
                } else {
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.userinformation_changename_layout:
                if(isNetConnected) {
                    Intent intent = new Intent(UserInformationView.this, UserNameEditView.class);
                    // Any type other than "usersign" makes UserNameEditView edit the nickname, and
                    // the current name is passed so the field starts filled.
                    intent.putExtra("type", "username");
                    intent.putExtra("name", obtainNickName());
                    startActivityForResult(intent, 1);
                }else{
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.userinformation_changesex_layout:
                if (isNetConnected) {
                    // Type 1 shows one column of sex strings; the chosen index is looked up in
                    // that list and sent to changeSex.
                    this.displayBottomChoiceDialog("性别",presenter.obtainSexStringList(),null,null,1);
                } else {
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.userinformation_changearea_layout:
                if(isNetConnected) {
                    this.displayCityChoicePickerView();
                }else{
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.userinformation_changephone_layout:
                if (isNetConnected) {
                    // When the login model is "phone", the click does nothing.
                    if(!userLoginModel.equals("phone")){
                        // Assigns the local intent declared in the nickname case, which stays in
                        // scope for the rest of the switch block.
                        intent = new Intent(this, BindingPhoneView.class);
                        startActivityForResult(intent,3);
                    }
                } else {
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    Intent intent;

    /**
     * Type picks the column count: 1 uses data1 only, 2 uses data1 and data2, and any other value
     * uses all three lists. Only type 1 acts on a selection, so data2 and data3 may be null there.
     */
    public void displayBottomChoiceDialog(String title, final ArrayList<String> data1, final ArrayList<String> data2, final ArrayList<String> data3, final int type) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(type ==1){
                    String tx = data1.get(options1);
                    presenter.changeSex(tx);
                }
            }
        }).setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        if(type == 1) {
            pvOptions.setPicker(data1);
        }else if(type == 2){
        pvOptions.setPicker(data1, data2);
        }else{
            pvOptions.setPicker(data1, data2, data3);
        }
        pvOptions.show();
    }

    /**
     * Builds a three-level province, city and area picker from the presenter's nested lists. The
     * city list is indexed by province, and the area list by province and then city.
     */
    public void displayCityChoicePickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (presenter.getProvinceList().get(options1)).getPickerViewText()
                        + " " + presenter.getCityList().get(options1).get(option2)
                        + " " + presenter.getAreaList().get(options1).get(option2).get(options3);
                // The address is sent as the three names joined by single spaces, for example "A B
                // C" for province A, city B and area C.
                presenter.changeAddress(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must line up, because the callback indexes them with the same selected
        // positions.
        pvOptions.setPicker(presenter.getProvinceList(), presenter.getCityList(), presenter.getAreaList());
        pvOptions.show();
    }


    //    keyDown事件，重写实现back键退回上一个activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;

        // Back sets result 1 and finishes itself instead of calling the parent handler; all other
        // keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            setResult(1);
            finish();
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    /**
     * Read from the shown text and trimmed, so "  Tom " gives "Tom".
     */
    public String obtainNickName() {
        return userinformationUsernameTextview.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, including camera results. These carry RESULT_OK (-1)
        // or RESULT_CANCELED (0), which match neither branch below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code: 1 carries the new name under "name"
        // and 3 carries the phone under "userPhone".
        if(resultCode == 1){
            updateUserName(data.getStringExtra("name"));
        }else if(resultCode == 3){
            updateUserPhone(data.getStringExtra("userPhone"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the held invokeParam back so PermissionManager can act on the call that was
        // waiting for this permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation in TakePhotoInvocationHandler routes each TakePhoto call
            // through invoke() for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i("头像选择结果:成功", result.getImage().getOriginalPath());
        // Uploads the original capture file, not a cropped or compressed copy.
        this.presenter.upLoadQINIUDataImage(new File(result.getImage().getOriginalPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failure is only logged; the avatar shown stays unchanged.
        Log.i("头像选择结果:失败", msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public void updateUserHeadInformations(String headInformations) {
        // A value starting with "h" is loaded as a full URL. Anything else is treated as a name
        // appended to YoApplication.userHeadsUrl, so "a.jpg" loads userHeadsUrl + "a.jpg".
        if(headInformations.startsWith("h")){
            Glide.with(UserInformationView.this).load(headInformations).into(userinformationHeadImageview);
        }else {
            Glide.with(UserInformationView.this).load(YoApplication.userHeadsUrl + headInformations).into(userinformationHeadImageview);
        }
    }

    /**
     * These setters only replace the shown text and send nothing to the presenter.
     */
    public void updateUserName(String userName) {
        userinformationUsernameTextview.setText(userName);
    }

    public void updateUserSex(String sex) {
        userinformationSexTextview.setText(sex);
    }

    public void updateUserPhone(String phone) {
        userinformationPhoneTextview.setText(phone);
    }

    public void updateUserArea(String area) {
        userinformationAreaTextview.setText(area);
    }
}
