/*
 * Login screen that collects a phone number and an SMS code and forwards each click to a
 * LoginPresenter. The clicks request a code, log in by phone, or log in through WeChat or QQ. The
 * presenter reads input through the obtain methods and updates the screen through the
 * loading-dialog and code-view methods. Analytics tracking for this screen opens in onResume and
 * closes in onPause under the same page name.
 */
package com.evrefen.android.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.LoginPresenter;
import com.evrefen.android.R;
import com.umeng.analytics.MobclickAgent;

public class LoginView extends YoActivity {

    @BindView(R.id.view_login_login_by_phone_tips) TextView viewLoginLoginByPhoneTips;
    @BindView(R.id.view_login_phonenumber_edittext) EditText viewLoginPhonenumberEdittext;
    @BindView(R.id.view_login_phonenumber_textinputlayout) TextInputLayout viewLoginPhonenumberTextinputlayout;
    @BindView(R.id.view_login_indentifycode_edittext) EditText viewLoginIndentifycodeEdittext;
    @BindView(R.id.view_login_indentifycode_textinputlayout)
    TextInputLayout viewLoginIndentifycodeTextinputlayout;
    @BindView(R.id.view_login_get_indentifycode_textview) TextView viewLoginGetIndentifycodeTextview;
    @BindView(R.id.view_login_indentifycode_relativelayout) RelativeLayout viewLoginIndentifycodeRelativelayout;
    @BindView(R.id.view_login_login) Button viewLoginLogin;
    @BindView(R.id.view_login_thirdparty_login_title) TextView viewLoginThirdpartyLoginTitle;
    @BindView(R.id.view_login_thirdparty_login_wechat) LinearLayout viewLoginThirdpartyLoginWechat;
    @BindView(R.id.view_login_thirdparty_login_qq) LinearLayout viewLoginThirdpartyLoginQq;
    @BindView(R.id.login_layout) RelativeLayout loginLayout;
    LoginPresenter presenter;
    private AlertDialog progressDialog;


    @Override protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // ButterKnife.bind must follow setContentView because it looks up views in the inflated
        // layout. The presenter is built afterwards, so the bound fields exist before it can use
        // them.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
    }


    @Override protected void onStart () {
        super.onStart();
    }


    @Override protected void onRestart () {
        super.onRestart();
    }


    @Override protected void onResume () {
        super.onResume();
        MobclickAgent.onPageStart("LoginView");
        MobclickAgent.onResume(this);
    }


    @Override protected void onPause () {
        super.onPause();
        MobclickAgent.onPageEnd("LoginView");
        MobclickAgent.onPause(this);
    }


    @Override protected void onStop () {
        super.onStop();
    }


    @Override protected void onDestroy () {
        super.onDestroy();
    }


    /**
     * Returns the phone field text with leading and trailing whitespace removed, so an untouched
     * or blank field yields an empty string.
     */
    public String obtainPhoneNumberMessage () {
        return this.viewLoginPhonenumberEdittext.getText().toString().trim();
    }


    /**
     * Same trimming applies to the SMS code field.
     */
    public String obtainVerifySmsValue () {
        return this.viewLoginIndentifycodeEdittext.getText().toString().trim();
    }


    /**
     * One handler serves all four clickable views. The switch picks the presenter action by view
     * id, and any other id falls through and does nothing.
     */
    @OnClick({R.id.view_login_get_indentifycode_textview, R.id.view_login_login, R.id.view_login_thirdparty_login_wechat, R.id.view_login_thirdparty_login_qq})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.view_login_get_indentifycode_textview:
                presenter.requestLoginSms();
                break;
            case R.id.view_login_login:presenter.phoneNumberLogin();
                break;
            case R.id.view_login_thirdparty_login_wechat:
                // Wechat.NAME and QQ.NAME tell the single thirdPartyLogin method which platform to
                // use.
                presenter.thirdPartyLogin(Wechat.NAME);
                break;
            case R.id.view_login_thirdparty_login_qq:
                presenter.thirdPartyLogin(QQ.NAME);
                break;
        }
    }


    /**
     * Builds and shows a new dialog around the autoprogress layout on each call and keeps only the
     * latest one in progressDialog.
     */
    public void displayLoading () {
        progressDialog =
                new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.autoprogress, null))
                        .show();
    }


    /**
     * Works only after displayLoading has run; before that progressDialog is null and this throws
     * NullPointerException.
     */
    public void concealLoading () {
        progressDialog.dismiss();
    }


    /**
     * A disabled view receives no clicks, so no further code request reaches the presenter until
     * requestSmsCodeEnable runs.
     */
    public void requestSmsCodeUnEnable () {
        viewLoginGetIndentifycodeTextview.setEnabled(false);
    }


    public void requestSmsCodeEnable () {
        viewLoginGetIndentifycodeTextview.setEnabled(true);
    }


    /**
     * Replaces the get-code view's label with the given text.
     */
    public void requestSmcCodeMessageChange (String changeData) {
        viewLoginGetIndentifycodeTextview.setText(changeData);
    }


    public RelativeLayout getLoginLayout () {
        return loginLayout;
    }
}
