/*
 * A screen where the user enters the SMS code sent to the phone number passed in the starting
 * intent, then submits it through VerificationCodePresenter. onCreate reads the intent extras
 * once, and getters expose them and the typed code for the presenter to call back into. In turn,
 * the presenter drives the countdown button, the next-step button and the loading dialog through
 * the VerificationCodeActivityAble methods. The next-step click picks a presenter call from
 * quickLogin and type. A result of 1 from the supplementary profile screen either resubmits a
 * quick login or finishes with result 1.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Presenter.VerificationCodePresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.VerificationCodeActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 输入短信验证码页面。type：0 注册/激活，3 重置密码，4 微信绑定，5 QQ绑定；quickLogin 为快速登录
 */
public class VerificationCodeActivity extends AutoLayoutActivity implements VerificationCodeActivityAble {
    @BindView(R.id.verificationcode_back_imageview)
    ImageView verificationcodeBackImageview;
    @BindView(R.id.verificationcode_phonenumber_textview)
    TextView verificationcodePhonenumberTextview;
    @BindView(R.id.verificationcode_smsvalue_edittext)
    EditText verificationcodeSmsvalueEdittext;
    @BindView(R.id.verificationcode_seconds_button)
    Button verificationcodeSecondsButton;
    @BindView(R.id.verificationcode_nextstep_button)
    Button verificationcodeNextstepButton;
    @BindView(R.id.verificationcode_changeohterway_textview)
    TextView verificationcodeChangeohterwayTextview;

    /**
     * Created in onCreate after the views are bound, so it is set before any click handler can
     * run.
     */
    VerificationCodePresenter presenter;
    private String phonenumber;
    private String type;
    /**
     * Read once from the "quickLogin" extra, defaulting to false. When true it takes precedence
     * over type in both onClick and onActivityResult.
     */
    private boolean quickLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verificationcode);
        ButterKnife.bind(this);
        phonenumber = getIntent().getStringExtra("phonenumber");
        type = getIntent().getStringExtra("type");
        quickLogin = getIntent().getBooleanExtra("quickLogin", false);
        verificationcodePhonenumberTextview.setText(phonenumber);
        presenter = new VerificationCodePresenter(this);
    }

    @OnClick({R.id.verificationcode_back_imageview, R.id.verificationcode_seconds_button, R.id.verificationcode_nextstep_button, R.id.verificationcode_changeohterway_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verificationcode_back_imageview:
                finish();
                break;
            case R.id.verificationcode_seconds_button:
                presenter.requestVerificationCode();
                break;
            case R.id.verificationcode_changeohterway_textview:
                displayChengeSignWayDialog();
                break;
            case R.id.verificationcode_nextstep_button:
                // The order matters. quickLogin wins whatever type says, type "3" also sends the
                // "newpassword" extra, "4" and "5" share one path, and any other type, including a
                // missing one, falls to the default submit. For example, quickLogin false with
                // type "5" calls submitThirdPartBindVerification.
                if (quickLogin) {
                    presenter.submitQuickLandingVerification();
                } else if ("3".equals(type)) {
                    presenter.submitResertPasswordVerification(getIntent().getStringExtra("newpassword"));
                } else if ("4".equals(type) || "5".equals(type)) {
                    presenter.submitThirdPartBindVerification();
                } else {
                    presenter.submitSignOrSignVerificationSmsVerificationCode();
                }
                break;
        }
    }

    /**
     * 补充用户信息完成(结果1)：快速登录再次提交验证码登录，其余回传给登录注册页自动登录
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. The one start-for-result in this class is
        // supplementInformation, which uses request 1.
        if (resultCode == 1) {
            if (quickLogin) {
                presenter.submitQuickLandingVerification();
            } else {
                setResult(1);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops its handler here. onCreate has always run by now, so presenter is
        // set.
        presenter.removeHandler();
    }

    public EditText getVerificationcodeSmsvalueEdittext() {
        return verificationcodeSmsvalueEdittext;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getType() {
        return type;
    }

    /**
     * Unlike phonenumber and type, this getter and the three after it read the intent on every
     * call instead of caching the value.
     */
    public String getOpenId() {
        return getIntent().getStringExtra("openId");
    }

    public boolean isExist() {
        return getIntent().getBooleanExtra("isExist", false);
    }

    public String getThirdPartName() {
        return getIntent().getStringExtra("name");
    }

    public String getThirdPartGender() {
        // String.valueOf turns a missing "gender" extra into the text "null" instead of a null
        // reference.
        return String.valueOf(getIntent().getStringExtra("gender"));
    }

    public String obtainVertifyCodeMessage() {
        // The text is trimmed, so spaces typed around the code are not sent, and an empty field
        // yields an empty string.
        return verificationcodeSmsvalueEdittext.getText().toString().trim();
    }

    @Override
    public void supplementInformation() {
        // Uses request code 1. The reply is handled in onActivityResult by its result code alone.
        startActivityForResult(new Intent(this, SupplementUserInformationActivity.class), 1);
    }

    @Override
    public void changeCountDownButtonToRequestSmsVitifyCode() {
        verificationcodeSecondsButton.setText("重新获取");
    }

    @Override
    public void changeCountDownButtonEnable() {
        verificationcodeSecondsButton.setEnabled(true);
    }

    @Override
    public void changeCountDownButtonUnEnable() {
        verificationcodeSecondsButton.setEnabled(false);
    }

    @Override
    public void changeCountDownButtonSeconds(String seconds) {
        // Appends the unit, so a presenter value of "59" shows as "59s".
        verificationcodeSecondsButton.setText(seconds + "s");
    }

    /**
     * 收不到短信时改用语音验证码
     */
    @Override
    public void displayChengeSignWayDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage("使用语音验证码？")
                .setNegativeButton(R.string.cancle, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.requestVoiceIndentifyCode();
                    }
                }).show();
    }

    @Override
    public void changeNextStepButtonEnable() {
        // The background and the enabled state change together in this pair of methods: cyan goes
        // with enabled and gray with disabled.
        verificationcodeNextstepButton.setBackgroundResource(R.drawable.bg_cyan_button);
        verificationcodeNextstepButton.setEnabled(true);
    }

    @Override
    public void changeNextStepButtonUnEnable() {
        verificationcodeNextstepButton.setBackgroundResource(R.drawable.bg_gray_button);
        verificationcodeNextstepButton.setEnabled(false);
    }

    @Override
    public void displayLoadingDialog() {
        // The loading dialog lives in static methods on NetOberverBroadCastReceiver. Showing it
        // takes this activity, while hiding it takes no argument.
        NetOberverBroadCastReceiver.displayLoadingDialog(this);
    }

    @Override
    public void concealLoadingDialog() {
        NetOberverBroadCastReceiver.concealLoadingDialog();
    }
}
