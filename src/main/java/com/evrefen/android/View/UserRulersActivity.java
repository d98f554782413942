/*
 * Shows the user agreement page in a WebView, loaded from the service base address in
 * MyApplication, and closes when the back image is tapped.
 */
package com.evrefen.android.View;

import com.evrefen.android.Common.MyApplication;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class UserRulersActivity extends AutoLayoutActivity {

  @BindView(R.id.loginsign_backbtn_imageview)
  ImageView loginsignBackbtnImageview;
  @BindView(R.id.userrules_webview)
  WebView userrulesWebview;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.userrulers);
    ButterKnife.bind(this);
    // The address is the base string with "user/userAgreement" appended and no separator added, so
    // the base must end with a slash.
    userrulesWebview.loadUrl(MyApplication.service + "user/userAgreement");
  }

  @OnClick(R.id.loginsign_backbtn_imageview) public void onViewClicked() {
    this.finish();
  }
}
