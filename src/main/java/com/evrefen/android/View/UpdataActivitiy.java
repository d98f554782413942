/*
 * Shows an update prompt whose text and download address come from the launching Intent's extras.
 * Tapping the close image finishes the activity. Tapping the button starts an HTTP download of the
 * package to external storage and closes the prompt on the first progress callback. When the file
 * arrives, isSignedLikeThisApp compares its package name and signatures with the installed app;
 * only a match leads to an install Intent, and otherwise the file is deleted.
 */
package com.evrefen.android.View;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.CustomViews.MyJustifyTextView;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

public class UpdataActivitiy extends AutoLayoutActivity {

  @BindView(R.id.updata_rockets)
  ImageView updataRockets;
  @BindView(R.id.updata_xx)
  ImageView updataXx;
  @BindView(R.id.updata_title)
  TextView updataTitle;
  @BindView(R.id.updata_content_one)
  MyJustifyTextView updataContentOne;
  @BindView(R.id.updata_button)
  Button updataButton;
  @BindView(R.id.updata_layout)
  RelativeLayout updataLayout;
  /**
   * Starts empty and is replaced in onCreate by the "downloadurl" extra; the button's download
   * reads it.
   */
  String downLoadUrl = "";

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.updata);
    ButterKnife.bind(this);
    // The Intent must carry extras, because getExtras() is dereferenced directly.
    updataContentOne.setText(getIntent().getExtras().getString("content"));

    downLoadUrl = getIntent().getExtras().getString("downloadurl");
  }

  @OnClick({ R.id.updata_xx, R.id.updata_button })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.updata_xx:
        this.finish();
        break;
      case R.id.updata_button:
        Toa.displayToastMessage(this, "后台开始下载...");
        // The download always targets "evrefen.apk" in the external storage root, so every run
        // uses the same path.
        OkHttpUtils.get()
            .url(downLoadUrl)
            .build()
            .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "evrefen.apk") {
              // Failures are only logged, and no toast is shown.
              @Override public void onError(Call call, Exception e, int id) {
                Log.e("下载", "onError :" + e.getMessage());
              }

              @Override public void onResponse(File response, int id) {
                // A downloaded package that fails the signature check is removed, so the fixed
                // path does not keep an unverified file.
                if (!isSignedLikeThisApp(response)) {
                  Log.e("下载", "package signature does not match the installed app");
                  response.delete();
                  return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= 24) {
                  Uri contentUri = FileProvider.getUriForFile(UpdataActivitiy.this,
                      "com.evrefen.android.fileprovider",
                      response);
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                  intent.addCategory(Intent.CATEGORY_DEFAULT);
                  intent.setDataAndType(Uri.fromFile(response),
                      "application/vnd.android.package-archive");
                }
                startActivity(intent);
                Toa.displayToastMessage(UpdataActivitiy.this, "下载成功");
              }

              // Once the download is running, hide the dialog and let it continue in the background
              @Override public void inProgress(float progress, long total, int id) {
                updataLayout.setVisibility(View.GONE);
                UpdataActivitiy.this.finish();
              }
            });
        break;
    }
  }

  /**
   * Returns true only when the archive parses, declares this app's package name and has at least
   * one signature, and its signature array equals the installed app's element by element in the
   * same order. For example, an archive named for another package returns false before any
   * signatures are read.
   */
  private boolean isSignedLikeThisApp(File apk) {
    try {
      PackageManager pm = getPackageManager();
      PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
      if (archive == null || !getPackageName().equals(archive.packageName)) return false;
      PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      return archive.signatures != null && archive.signatures.length > 0
          && Arrays.equals(archive.signatures, installed.signatures);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
