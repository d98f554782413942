/*
 * Guide screen with two buttons that both open LoginSignActivity, differing only in the "viewType"
 * extra taken from LoginSignPresenter's login or sign constant. Clicks reach onClick, which
 * dispatches by view id to login or sign, and both of these call toLoginSign.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Presenter.LoginSignPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.LoginSignGuideActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 登录还是注册选择页面
 */
public class LoginSignGuideActivity extends AutoLayoutActivity implements LoginSignGuideActivityAble {
    @BindView(R.id.loginsignguide_login_button)
    Button loginsignguideLoginButton;
    @BindView(R.id.loginsignguide_sign_button)
    Button loginsignguideSignButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsignguide);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.loginsignguide_login_button, R.id.loginsignguide_sign_button})
    public void onClick(View view) {
        // Ids outside the two cases fall through the switch without effect.
        switch (view.getId()) {
            case R.id.loginsignguide_login_button:
                login();
                break;
            case R.id.loginsignguide_sign_button:
                sign();
                break;
        }
    }

    @Override
    public void login() {
        toLoginSign(LoginSignPresenter.VIEW_TYPE_LOGIN);
    }

    @Override
    public void sign() {
        toLoginSign(LoginSignPresenter.VIEW_TYPE_SIGN);
    }

    /**
     * The guide is not finished, so Back from LoginSignActivity returns here; the receiving screen
     * must read the same "viewType" key.
     */
    private void toLoginSign(String viewType) {
        Intent intent = new Intent(this, LoginSignActivity.class);
        intent.putExtra("viewType", viewType);
        startActivity(intent);
    }
}
