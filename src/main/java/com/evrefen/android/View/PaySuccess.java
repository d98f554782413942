/*
 * Shows the payment-success screen. The back image and the make-another button each just finish
 * the activity, so the user returns to the screen that opened it.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class PaySuccess extends AutoLayoutActivity {

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_title_textview)
    TextView loginsignTitleTextview;
    @BindView(R.id.pay_success_keepmakeexpression)
    Button paySuccessKeepmakeexpression;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_success);
        ButterKnife.bind(this);
    }

    /**
     * Both ids lead to finish(), so either control ends this screen the same way.
     */
    @OnClick({R.id.loginsign_backbtn_imageview, R.id.pay_success_keepmakeexpression})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.pay_success_keepmakeexpression:
                finish();
                break;
        }
    }
}
