/*
 * Shows a payment-success screen whose back image and keep-making button both close it; the time
 * it is visible is reported to Umeng analytics as the PaySuccess page.
 */
package com.evrefen.android.Views;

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
import com.umeng.analytics.MobclickAgent;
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
  @Override
  protected void onResume() {
    super.onResume();
    // Page timing starts here and ends in onPause, so each resume is paired with a pause.
    MobclickAgent.onPageStart("PaySuccess");
    MobclickAgent.onResume(this);
  }
  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("PaySuccess");
    MobclickAgent.onPause(this);
  }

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
