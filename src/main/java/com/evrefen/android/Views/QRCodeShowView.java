/*
 * Shows the bitmap held in the static BigImageView.QRCodeBitmap and offers a bottom sheet to share
 * it to WeChat or QQ through ShareSDK, or to save it to the device gallery. The more button opens
 * the sheet and the back button finishes the activity. Share results come back through
 * PlatformActionListener callbacks, which post numeric codes to a Handler that turns each code
 * into a toast. Every action reads the same static bitmap, so it has to be set before this
 * activity starts.
 */
package com.evrefen.android.Views;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;

import java.util.HashMap;

public class QRCodeShowView extends YoActivity {
	@BindView(R.id.commontoolbar_backbutton)
	ImageView commontoolbarBackbutton;
	@BindView(R.id.commontoolbar_title)
	TextView commontoolbarTitle;
	@BindView(R.id.more_button)
	ImageView moreButton;
	@BindView(R.id.qrcode_image)
	ImageView qrcodeImage;

	/**
	 * Built while the activity is constructed, so it is tied to the main thread's looper, and its
	 * toasts are shown there no matter which thread sends a code. Because it overrides
	 * dispatchMessage, every message lands in this switch, and codes not listed are ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				//微信未安装
				case 2:
					Toast.makeText(QRCodeShowView.this, "微信未安装", Toast.LENGTH_SHORT).show();
					break;
				// QQ未安装
				case 3:
					Toast.makeText(QRCodeShowView.this, "QQ未安装", Toast.LENGTH_SHORT).show();
					break;
				//用户取消分享
				case 4:
					Toast.makeText(QRCodeShowView.this, "取消分享", Toast.LENGTH_SHORT).show();
					break;
				// 未知错误
				case 5:
					Toast.makeText(QRCodeShowView.this, "出现未知错误", Toast.LENGTH_SHORT).show();
					break;
				//分享成功
				case 6:
					Toast.makeText(QRCodeShowView.this, "分享成功", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcode);
		ButterKnife.bind(QRCodeShowView.this);
		// Reads the bitmap left in BigImageView's static field; a null value leaves the image
		// empty.
		qrcodeImage.setImageBitmap(BigImageView.QRCodeBitmap);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public YoApplication obtainApplication() {
		return super.obtainApplication();
	}


	public void showDialog() {
		BottomSheetDialog dialog = new BottomSheetDialog(QRCodeShowView.this);
		dialog.setContentView(R.layout.dialog_bigimageview);
		TextView ShareWeChat = (TextView) dialog.findViewById(R.id.dialog_share_wechat);
		TextView ShareQQ = (TextView) dialog.findViewById(R.id.dialog_share_qq);
		TextView SaveImage = (TextView) dialog.findViewById(R.id.dialog_save_image);
		TextView cancle = (TextView) dialog.findViewById(R.id.dialog_cancle);
		TextView qrcode = (TextView) dialog.findViewById(R.id.dialog_save_qrcode);
		// The save-QR entry of this sheet layout is hidden, leaving share, save and cancel.
		qrcode.setVisibility(View.GONE);
		ShareWeChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap builds fresh share parameters: an image share of the QR bitmap with a
				// fixed title and text.
				Platform.ShareParams shareparams = new Platform.ShareParams();
				shareparams.setShareType(Platform.SHARE_IMAGE);
				shareparams.setTitle("Evrefen");
				shareparams.setText("看看我合成的表情");
				shareparams.setImageData(BigImageView.QRCodeBitmap);
				Platform platform = ShareSDK.getPlatform(Wechat.NAME);
				platform.setPlatformActionListener(new PlatformActionListener() {
					@Override
					public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
						Log.i("微信分享", "成功");
						handler.sendEmptyMessage(6);
					}

					@Override
					public void onError(Platform platform, int i, Throwable throwable) {
						Log.i("微信分享", "失败");
						// This Exception only carries a fully qualified class name as its message,
						// which is compared with the reported throwable's class name; a match
						// sends code 2 and anything else sends code 5, and the account is cleared
						// in both branches.
						Exception e = new Exception("cn.sharesdk.wechat.utils.WechatClientNotExistException");
						// the WeChat client is missing when ShareSDK reports this exception class
						if (throwable.getClass().getName().equals(e.getMessage())) {
							throwable.printStackTrace();
							platform.removeAccount(true);
							Log.i("微信", "错误了");
							handler.sendEmptyMessage(2);
						} else {
							throwable.printStackTrace();
							platform.removeAccount(true);
							Log.i("微信", "错误了");
							handler.sendEmptyMessage(5);
						}
					}

					@Override
					public void onCancel(Platform platform, int i) {
						handler.sendEmptyMessage(4);
					}
				});
				// The sheet is dismissed as soon as share is called, and the outcome arrives later
				// through the listener as a toast.
				platform.share(shareparams);
				dialog.dismiss();
			}
		});
		ShareQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Platform.ShareParams shareparams = new Platform.ShareParams();
				// QQ gets only the image data, with no share type, title or text, and any error is
				// mapped to the generic code 5.
				shareparams.setImageData(BigImageView.QRCodeBitmap);
				Platform platform = ShareSDK.getPlatform(QQ.NAME);
				platform.setPlatformActionListener(new PlatformActionListener() {
					@Override
					public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
						Log.i("QQ", "成功");
						handler.sendEmptyMessage(6);
					}

					@Override
					public void onError(Platform platform, int i, Throwable throwable) {
						Log.i("QQ", "失败");
						handler.sendEmptyMessage(5);
					}

					@Override
					public void onCancel(Platform platform, int i) {
						handler.sendEmptyMessage(4);
					}
				});
				platform.share(shareparams);
				dialog.dismiss();
			}
		});

		SaveImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// insertImage returns the new item's URI string, or null on failure, and that
				// choice picks the success or failure toast; the title and description are both
				// "Evrefen".
				String url = MediaStore.Images.Media.insertImage(getContentResolver(), BigImageView.QRCodeBitmap, "Evrefen", "Evrefen");
				Toast.makeText(QRCodeShowView.this, url != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@OnClick({R.id.commontoolbar_backbutton, R.id.more_button})
	public void onViewClicked(View view) {
		// Back finishes the screen and more opens the share sheet; no other ids are bound to this
		// handler.
		switch (view.getId()) {
			case R.id.commontoolbar_backbutton:
				finish();
				break;
			case R.id.more_button:
				showDialog();
				break;
		}
	}
}
