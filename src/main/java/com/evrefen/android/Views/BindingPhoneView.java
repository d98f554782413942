/*
 * Collects a phone number and a code and hands the work to BindingPhonePresenter, which onCreate
 * creates with this activity as its view. A click on the request row calls requestIndentifyCode
 * and locks that row until changeCountDownSeconds receives "0"; the bind button calls binding. The
 * interface methods return the trimmed field texts and switch the bind button on or off. The
 * presenter's messages are removed in onDestroy.
 */
package com.evrefen.android.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.BindingPhonePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.BindingPhoneNumberable;
import com.umeng.analytics.MobclickAgent;

public class BindingPhoneView extends YoActivity implements BindingPhoneNumberable {
    @BindView(R.id.view_bindingphone_bind)
    Button viewBindingphoneBind;
    @BindView(R.id.view_bindingphone_get_indentifycode_textview)
    TextView viewBindingphoneGetIndentifycodeTextview;
    @BindView(R.id.view_bindingphone_tips_textview)
    TextView viewBindingphoneTipsTextview;
    @BindView(R.id.view_bindingphone_phonenumber_edittext)
    EditText viewBindingphonePhonenumberEdittext;
    @BindView(R.id.view_bindingphone_phonenumber_textinputlayout)
    TextInputLayout viewBindingphonePhonenumberTextinputlayout;
    @BindView(R.id.view_bindingphone_indentifycode_edittext)
    EditText viewBindingphoneIndentifycodeEdittext;
    @BindView(R.id.view_bindingphone_indentifycode_textinputlayout)
    TextInputLayout viewBindingphoneIndentifycodeTextinputlayout;
    @BindView(R.id.view_bindingphone_indentifycode_relativelayout)
    RelativeLayout viewBindingphoneIndentifycodeRelativelayout;
    /**
     * Created in onCreate, so it is null before that and every click or callback assumes onCreate
     * has run.
     */
    BindingPhonePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_bindingphone);
        ButterKnife.bind(this);
        presenter = new BindingPhonePresenter(this);
    }

    @OnClick({R.id.view_bindingphone_get_indentifycode_textview, R.id.view_bindingphone_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bindingphone_get_indentifycode_textview:
                presenter.requestIndentifyCode();
                // The row stays unclickable until changeCountDownSeconds is called with exactly
                // "0".
                viewBindingphoneGetIndentifycodeTextview.setClickable(false);
                break;
            case R.id.view_bindingphone_bind:
                presenter.binding();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BindingPhoneView");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BindingPhoneView");
        MobclickAgent.onPause(this);
    }

    /**
     * Returns the same trimmed text as obtainPasswordMessage, since both read the code field.
     */
    public String obtainIndentifyCode() {
        return viewBindingphoneIndentifycodeEdittext.getText().toString().trim();
    }

    @Override
    public void changeCountDownSeconds(String seconds) {
        // Shows the value with an s suffix, so "42" becomes "42s". Only the exact string "0"
        // restores the label and makes the row clickable again; "00" or " 0" would leave it
        // locked.
        viewBindingphoneGetIndentifycodeTextview.setText(seconds + "s");
        if (seconds.equals("0")) {
            viewBindingphoneGetIndentifycodeTextview.setText("请求验证码");
            viewBindingphoneGetIndentifycodeTextview.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including one caused by a configuration change such as rotation.
        presenter.removeAllMessage();
    }

    @Override
    public void setLoginButtonAvailable() {
        // Colour and enabled state change together, so the button looks disabled exactly when it
        // is disabled.
        viewBindingphoneBind.setBackgroundColor(getResources().getColor(R.color.custom_7ee6e9));
        viewBindingphoneBind.setEnabled(true);
    }

    @Override
    public void setLoginButtonUnAvailable() {
        viewBindingphoneBind.setBackgroundColor(getResources().getColor(R.color.custom_999999));
        viewBindingphoneBind.setEnabled(false);
    }

    @Override
    public String obtainAccountMessage() {
        return viewBindingphonePhonenumberEdittext.getText().toString().trim();
    }

    @Override
    public String obtainPasswordMessage() {
        return viewBindingphoneIndentifycodeEdittext.getText().toString().trim();
    }
}
