/*
 * Settings screen that lets the user toggle three on/off preferences, open the profile editor,
 * clear the cache, open a recommend screen and sign out. onCreate inflates the layout, binds the
 * views, creates a PersonalSettingPresenter around this activity and registers the presenter's
 * broadcast receiver for the "updateuserinformation" action; onDestroy unregisters it. Taps on the
 * switch icons are passed to the presenter, and the set/setUn methods only swap each switch's
 * drawable between open and closed. The avatar comes from the inherited userHeadInformations
 * string and is loaded with Glide on create, and again when the profile screen returns result code
 * 1.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.PersonalSettingPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.DataCleanManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalSettingView extends YoActivity {
	@BindView(R.id.commontoolbar_backbutton)
	ImageView commontoolbarBackbutton;
	@BindView(R.id.commontoolbar_title)
	TextView commontoolbarTitle;
	@BindView(R.id.personalsetting_userinformation_layout)
	RelativeLayout personalsettingUserinformationLayout;
	@BindView(R.id.personalsetting_pushsetting_switch)
	ImageView personalsettingPushsettingSwitch;
	@BindView(R.id.personalsetting_pushsetting_layout)
	RelativeLayout personalsettingPushsettingLayout;
	@BindView(R.id.personalsetting_pictureautosavelocal_switch)
	ImageView personalsettingPictureautosavelocalSwitch;
	@BindView(R.id.personalsetting_pictureisautosavedtolocal_layout)
	RelativeLayout personalsettingPictureisautosavedtolocalLayout;
	@BindView(R.id.personalsetting_onlyinthewifiloadthepicture_switch)
	ImageView personalsettingOnlyinthewifiloadthepictureSwitch;
	@BindView(R.id.personalsetting_onlyinthewifiloadthepicture_layout)
	RelativeLayout personalsettingOnlyinthewifiloadthepictureLayout;
	@BindView(R.id.personalsetting_clearcache_layout)
	RelativeLayout personalsettingClearcacheLayout;
	@BindView(R.id.personalsetting_recommdus_layout)
	RelativeLayout personalsettingRecommdusLayout;
	@BindView(R.id.personalsetting_signout_layout)
	RelativeLayout personalsettingSignoutLayout;
	@BindView(R.id.personalsetting_layout)
	LinearLayout personalsettingLayout;
	@BindView(R.id.personalsetting_head)
	CircleImageView personalsettingHead;


	/**
	 * Created in onCreate with a reference back to this activity, which gives it access to the
	 * public switch setters below.
	 */
	PersonalSettingPresenter presenter;
	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
	 * because Android rejects unregistering a receiver that was never registered.
	 */
	PersonalSettingPresenter.PersonalCenterPresenterBroadCasr receiver = new PersonalSettingPresenter.PersonalCenterPresenterBroadCasr();
	/**
	 * Reused for each navigation in onViewClicked, so it only ever holds the most recently
	 * launched intent.
	 */
	Intent intent;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personalsetting);
		// Must follow setContentView, because binding looks up the annotated views in the inflated
		// layout and fails if a required one is absent.
		ButterKnife.bind(PersonalSettingView.this);
		presenter=new PersonalSettingPresenter(PersonalSettingView.this);
		registerReceiver(receiver, new IntentFilter("updateuserinformation"));
		// Loads the avatar from the inherited userHeadInformations string at once; see
		// updateUserHeadInformations for how the address is formed.
		updateUserHeadInformations(userHeadInformations);
	}

	/**
	 * These six setters only switch an icon between icon_switch_open and icon_switch_close; this
	 * activity stores no preference value itself.
	 */
	public  void  setAcceptPushMessage(){
		personalsettingPushsettingSwitch.setImageResource(R.drawable.icon_switch_open);
	}
	public  void  setUnAccpetPushMessage(){
		personalsettingPushsettingSwitch.setImageResource(R.drawable.icon_switch_close);
	}
	public  void  setOnlyWifiLoadImage(){
		personalsettingOnlyinthewifiloadthepictureSwitch.setImageResource(R.drawable.icon_switch_open);
	}
	public  void  setUnOnlyWifiLoadImage(){
		personalsettingOnlyinthewifiloadthepictureSwitch.setImageResource(R.drawable.icon_switch_close);
	}

	public  void setAutoSaveLocalImage(){
		personalsettingPictureautosavelocalSwitch.setImageResource(R.drawable.icon_switch_open);
	}
	public  void setUnAutoSaveLocalImage(){
		personalsettingPictureautosavelocalSwitch.setImageResource(R.drawable.icon_switch_close);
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
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}

	@Override
	public YoApplication obtainApplication() {
		return super.obtainApplication();
	}

	@OnClick({R.id.commontoolbar_backbutton, R.id.personalsetting_userinformation_layout,
			R.id.personalsetting_pushsetting_switch, R.id.personalsetting_pictureautosavelocal_switch,
			R.id.personalsetting_onlyinthewifiloadthepicture_switch, R.id.personalsetting_clearcache_layout,
			R.id.personalsetting_recommdus_layout, R.id.personalsetting_signout_layout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.commontoolbar_backbutton:
				finish();
				break;
			case R.id.personalsetting_userinformation_layout:
				intent=new Intent(PersonalSettingView.this,UserInformationView.class);
				// Request code 1 is passed here, but onActivityResult below branches on the result
				// code only.
				startActivityForResult(intent,1);
				break;
			case R.id.personalsetting_pushsetting_switch:
				// Unlike the other actions, the push toggle is not gated on the inherited
				// isNetConnected flag.
				presenter.pushSettingClick();
				break;
			case R.id.personalsetting_pictureautosavelocal_switch:
				// When offline, the click only shows a short toast saying the setting cannot be
				// changed while offline, and the presenter is not called; the same check guards
				// the Wi-Fi toggle, the recommend screen and sign-out.
				if (isNetConnected){
					presenter.autoSaveImageTolocalClick();
				}else {
					Toast.makeText(PersonalSettingView.this,"当前处于离线状态,无法修改",Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.personalsetting_onlyinthewifiloadthepicture_switch:
				if (isNetConnected){
					presenter.onlyWifiLoadImageClick();
				}else {
					Toast.makeText(PersonalSettingView.this,"当前处于离线状态,无法修改",Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.personalsetting_clearcache_layout:
				DataCleanManager.clearAllCache(this);
				// The confirmation is shown as soon as clearAllCache returns, without checking any
				// outcome, and is anchored to the root LinearLayout.
				Snackbar.make(personalsettingLayout,"清理缓存成功",Snackbar.LENGTH_SHORT).show();
				break;
			case R.id.personalsetting_recommdus_layout:
				if(isNetConnected){
					intent= new Intent(PersonalSettingView.this,RecommdUsWindowView.class);
					startActivity(intent);
				}else {
					Toast.makeText(PersonalSettingView.this,"当前处于离线状态,无法修改",Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.personalsetting_signout_layout:
				if (isNetConnected){
					presenter.signOut();
				}else {
					Toast.makeText(PersonalSettingView.this,"当前处于离线状态,无法修改",Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A resultCode of 1 reloads the avatar whichever request produced it; every other code is
		// ignored.
		switch (resultCode){
			case 1:
				updateUserHeadInformations(userHeadInformations);
			break;
		}
	}

	public void updateUserHeadInformations(String information) {
		// A value starting with "h" is treated as a full address and loaded as is; anything else
		// is appended to YoApplication.userHeadsUrl, so "a.png" becomes userHeadsUrl + "a.png".
		if (information.startsWith("h")) {
			Glide.with(PersonalSettingView.this).load(information).into(personalsettingHead);
		} else {
			Glide.with(PersonalSettingView.this).load(YoApplication.userHeadsUrl + information).into(personalsettingHead);
		}
	}
}
