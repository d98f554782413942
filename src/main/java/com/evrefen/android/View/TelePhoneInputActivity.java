/*
 * Takes a phone number for quick login. The next-step button asks TelePhoneInputPresenter to
 * request an SMS code, and the presenter, given this activity, can reach the number, the button
 * state and the move to the verification page through the TelePhoneInputActivityAble methods here.
 * The skip text opens MainActivity, and the back image just closes this screen.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Presenter.TelePhoneInputPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.TelePhoneInputActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 快速登录：输入手机号请求短信验证码，再到验证码页面登录
 */
public class TelePhoneInputActivity extends AutoLayoutActivity implements TelePhoneInputActivityAble {
    @BindView(R.id.telpphoneinput_backbtn_imageview)
    ImageView telpphoneinputBackbtnImageview;
    @BindView(R.id.telpphoneinput_jumpbtn_textview)
    TextView telpphoneinputJumpbtnTextview;
    @BindView(R.id.smsauthenticationcode_phonezero)
    TextView smsauthenticationcodePhonezero;
    @BindView(R.id.smsauthenticationcode_phonenumber_edittext)
    EditText smsauthenticationcodePhonenumberEdittext;
    @BindView(R.id.smsauthenticationcode_nextstep_button)
    Button smsauthenticationcodeNextstepButton;

    TelePhoneInputPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telephoneinput);
        ButterKnife.bind(this);
        // Built after bind, so the bound views are in place when the presenter receives this
        // activity.
        presenter = new TelePhoneInputPresenter(this);
    }

    @OnClick({R.id.telpphoneinput_backbtn_imageview, R.id.telpphoneinput_jumpbtn_textview, R.id.smsauthenticationcode_nextstep_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.telpphoneinput_backbtn_imageview:
                finish();
                break;
            case R.id.telpphoneinput_jumpbtn_textview:
                homePage();
                break;
            case R.id.smsauthenticationcode_nextstep_button:
                presenter.requestSmsVitifyCode();
                break;
        }
    }

    @Override
    public String obtainPhoneNumber() {
        // Trimmed, so surrounding spaces never reach the presenter or the next page.
        return smsauthenticationcodePhonenumberEdittext.getText().toString().trim();
    }

    @Override
    public EditText obtainPhoneInputEditTextWeight() {
        return smsauthenticationcodePhonenumberEdittext;
    }

    @Override
    public void nextStepEnable() {
        // Background and enabled state are set together, so the look always matches whether the
        // button responds.
        smsauthenticationcodeNextstepButton.setBackgroundResource(R.drawable.bg_cyan_button);
        smsauthenticationcodeNextstepButton.setEnabled(true);
    }

    @Override
    public void nextStepUnEnable() {
        smsauthenticationcodeNextstepButton.setBackgroundResource(R.drawable.bg_gray_button);
        smsauthenticationcodeNextstepButton.setEnabled(false);
    }

    /**
     * 验证码已发送(服务类型0)，进入验证码页面快速登录
     */
    @Override
    public void VerificationCodeActivityView() {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        // Reads the field again at launch time, so the number passed on is whatever it holds now,
        // trimmed.
        intent.putExtra("phonenumber", obtainPhoneNumber());
        // The type is passed as the string "0", so the receiving page must read it with
        // getStringExtra.
        intent.putExtra("type", "0");
        intent.putExtra("quickLogin", true);
        startActivity(intent);
    }

    @Override
    public void homePage() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the back button from returning to this input screen.
        finish();
    }
}
