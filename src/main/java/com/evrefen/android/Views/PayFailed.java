/*
 * Shows a payment-failed screen with a back image and a continue button, and both close it; the
 * time the screen is visible is reported to Umeng analytics as the PayFailed page.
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

public class PayFailed extends AutoLayoutActivity {
  @BindView(R.id.loginsign_backbtn_imageview)
  ImageView loginsignBackbtnImageview;
  @BindView(R.id.loginsign_title_textview)
  TextView loginsignTitleTextview;
  @BindView(R.id.pay_success_keeppay)
  Button paySuccessKeeppay;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pay_failed);
    // Binding must come after setContentView, because the annotated fields are looked up in the
    // layout that call sets.
    ButterKnife.bind(this);
  }
  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("PayFailed");
    MobclickAgent.onResume(this);
  }
  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("PayFailed");
    MobclickAgent.onPause(this);
  }
  @OnClick({R.id.loginsign_backbtn_imageview, R.id.pay_success_keeppay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.loginsign_backbtn_imageview:
        finish();
        break;
      case R.id.pay_success_keeppay:
        finish();
        break;
    }
  }
}
