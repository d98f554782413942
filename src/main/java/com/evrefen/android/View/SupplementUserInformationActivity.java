/*
 * Collects a new user's avatar, nickname, location and sex, and passes the work to
 * SupplementUserInformationPresenter, which is handed this activity and can use the
 * SupplementUserInformationActivityAble methods here to set the sex text, toggle the complete
 * button and read the inputs. The avatar click starts presenter.requestSomePermission. Once
 * EasyPermissions reports the grants and the presenter judges them complete, the Matisse picker
 * opens, and its result comes back through onActivityResult, where the path is stored on the
 * presenter and uploaded. The location comes from a two-level picker fed by the presenter's
 * province and city lists.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evrefen.android.Presenter.SupplementUserInformationPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.SupplementUserInformationActivityAble;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册后补充用户信息：头像、昵称、所在地、性别；完成后返回结果1
 */
public class SupplementUserInformationActivity extends AutoLayoutActivity implements SupplementUserInformationActivityAble, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.fillinformation_userhead)
    ImageView fillinformationUserhead;
    @BindView(R.id.fillinformation_username_edittext)
    EditText fillinformationUsernameEdittext;
    @BindView(R.id.fillinformation_location_edittext)
    TextView fillinformationLocationEdittext;
    @BindView(R.id.fillinformation_sex_textview)
    TextView fillinformationSexTextview;
    @BindView(R.id.fillinformation_complete_button)
    Button fillinformationCompleteButton;
    @BindView(R.id.fillinformation_signruler_textview)
    TextView fillinformationSignrulerTextview;

    /**
     * Ties the Matisse request to its result in onActivityResult; any other request code returning
     * there is ignored unless it is 16061.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    SupplementUserInformationPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supplementuserinformation);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind, so the bound views are in place before the presenter can
        // reach them through this activity.
        presenter = new SupplementUserInformationPresenter(this);
    }

    /**
     * One handler for five views; the generated binding routes a click on each listed id here.
     */
    @OnClick({R.id.fillinformation_userhead, R.id.fillinformation_location_edittext, R.id.fillinformation_sex_textview, R.id.fillinformation_complete_button, R.id.fillinformation_signruler_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fillinformation_userhead:
                presenter.requestSomePermission();
                break;
            case R.id.fillinformation_location_edittext:
                displayCityChoicePickerView();
                break;
            case R.id.fillinformation_sex_textview:
                // Only asks the presenter; the visible text changes only if it then calls
                // choiceMen or choiceWomen.
                presenter.choiceSex();
                break;
            case R.id.fillinformation_complete_button:
                presenter.supplementUserInformationComplete();
                break;
            case R.id.fillinformation_signruler_textview:
                userRuler();
                break;
        }
    }

    /**
     * 城市选择对话框
     */
    public void displayCityChoicePickerView() {
        // options1 indexes the province list and options2 the city list within that province;
        // options3 goes unused, because setPicker is given two levels. Picking province 0 and its
        // city 2 gives provinceList.get(0).getPickerViewText() + " " + cityList.get(0).get(2).
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = presenter.getProvinceList().get(options1).getPickerViewText() + " " +
                        presenter.getCityList().get(options1).get(options2);
                fillinformationLocationEdittext.setText(tx);
                // Stored on the presenter as well as in the view, so both hold the same text after
                // a pick.
                presenter.setLocationChoicedString(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // cityList.get(i) must list the cities of provinceList.get(i), or the picker shows and
        // returns mismatched pairs.
        pvOptions.setPicker(presenter.getProvinceList(), presenter.getCityList());
        pvOptions.show();
    }

    /**
     * 开启图片选择界面
     */
    public void openSelectView() {
        // Allows a single JPEG or PNG, with a camera option whose file goes through the
        // FileProvider authority given to CaptureStrategy. That authority must match a provider
        // declared for the app, and the result arrives in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .theme(R.style.Matisse_Zhihu)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.evrefen.android.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置界面返回
        if (requestCode == 16061) {
            // Repeats the permission request on return, so permissions switched on there are
            // checked again.
            presenter.requestSomePermission();
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable(1) leaves at most one path, so index 0 is the pick; the path is stored
            // before updateToQiNiu runs.
            presenter.setCurrentHeadFileLocation(Matisse.obtainPathResult(data).get(0));
            presenter.updateToQiNiu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This callback can report only part of a request, so the picker opens only when the
        // presenter judges every permission granted.
        if (presenter.isPermissionAllAgree(perms)) {
            openSelectView();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; other denials do nothing here, and
        // tapping the avatar again asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("我们需要部分权限开启已保证应用正常运行，即将前往设置界面")
                    .setTitle("提示")
                    .build()
                    .show();
        }
    }

    public EditText getFillinformationUsernameEdittext() {
        return fillinformationUsernameEdittext;
    }

    public TextView getFillinformationLocationEdittext() {
        return fillinformationLocationEdittext;
    }

    public ImageView getFillinformationUserhead() {
        return fillinformationUserhead;
    }

    public TextView obtainSignRuler() {
        return fillinformationSignrulerTextview;
    }

    @Override
    public void choiceMen() {
        fillinformationSexTextview.setText("男");
    }

    @Override
    public void choiceWomen() {
        fillinformationSexTextview.setText("女");
    }

    @Override
    public String obtainLocation() {
        // Returns the picker text untrimmed, unlike the nickname.
        return fillinformationLocationEdittext.getText().toString();
    }

    @Override
    public void completeButtonEnable() {
        // Background and enabled state change together, so the cyan look always matches a button
        // that takes clicks.
        fillinformationCompleteButton.setBackgroundResource(R.drawable.bg_cyan_button);
        fillinformationCompleteButton.setEnabled(true);
    }

    @Override
    public void completeButtonUnEnable() {
        fillinformationCompleteButton.setBackgroundResource(R.drawable.bg_gray_button);
        fillinformationCompleteButton.setEnabled(false);
    }

    @Override
    public void userRuler() {
        startActivity(new Intent(this, UserRulersActivity.class));
    }

    @Override
    public String obtainUserNickName() {
        return fillinformationUsernameEdittext.getText().toString().trim();
    }

    @Override
    public String obtainSex() {
        // Read from the presenter, not from the sex TextView, so the presenter's value is what
        // counts even if the shown text differs.
        return presenter.getCurrentSexString();
    }
}
