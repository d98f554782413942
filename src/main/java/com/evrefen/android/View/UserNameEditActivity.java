/*
 * Edits either the user's signature or the nickname, chosen by the "type" extra, and hands the
 * result to a UserNameEditPresenter created with this activity. onCreate sets up the screen and
 * the presenter for the chosen mode. onViewClicked dispatches the cancel, complete and clear
 * controls by ID. The public getters and visibility setters expose the edit field and the clear
 * button to other code, and onDestroy drops the views and the presenter.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Presenter.UserNameEditPresenter;
import com.evrefen.android.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class UserNameEditActivity extends AutoLayoutActivity {

  @BindView(R.id.usernameedit_title_toolbar)
  TextView usernameeditTitleToolbar;
  @BindView(R.id.myinformation_cancle_textview)
  TextView myinformationCancleTextview;
  @BindView(R.id.myinformation_complete_textview)
  TextView myinformationCompleteTextview;
  @BindView(R.id.usernameedit_people_imageview)
  ImageView usernameeditPeopleImageview;
  @BindView(R.id.usernameedit_edit_edittext)
  EditText usernameeditEditEdittext;
  @BindView(R.id.usernameedit_clearall_imageview)
  ImageView usernameeditClearallImageview;

  UserNameEditPresenter presenter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.usernameeditlayout);
    ButterKnife.bind(this);
    presenter = new UserNameEditPresenter(this);
    // Requires extras with a non-null "type". Any value other than "usersign" falls into nickname
    // mode, which keeps the layout's default icon, title and hint.
    if (getIntent().getExtras().getString("type").equals("usersign")) {
      presenter.setType("sign");
      usernameeditPeopleImageview.setImageResource(R.drawable.icon_edit);
      usernameeditTitleToolbar.setText("用户签名");
      usernameeditEditEdittext.setHint("请输入您的用户签名");
      String sign = getIntent().getExtras().getString("sign");
      // A missing "sign" extra leaves the field empty, since TextView treats null text as empty.
      usernameeditEditEdittext.setText(sign);
    } else {
      presenter.setType("nickname");
      String name = getIntent().getExtras().getString("name");
      usernameeditEditEdittext.setText(name);
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onRestart() {
    super.onRestart();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy(); any later call to the getters or to onViewClicked sees null
    // fields.
    this.myinformationCancleTextview = null;
    this.myinformationCompleteTextview = null;
    this.usernameeditPeopleImageview = null;
    this.usernameeditEditEdittext = null;
    this.usernameeditClearallImageview = null;
    this.presenter = null;
    this.usernameeditTitleToolbar = null;
  }

  @OnClick({ R.id.myinformation_cancle_textview, R.id.myinformation_complete_textview,
      R.id.usernameedit_clearall_imageview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.myinformation_cancle_textview:
        this.finish();
        break;
      case R.id.myinformation_complete_textview:
        // Saving is left to the presenter, which received its mode in onCreate.
        presenter.commitUserChange();
        break;
      case R.id.usernameedit_clearall_imageview:
        // Clears the text but leaves the clear button's visibility unchanged.
        usernameeditEditEdittext.setText("");
        break;
    }
  }

  public EditText getUsernameeditEditEdittext() {
    return usernameeditEditEdittext;
  }

  public String obtainEditText() {
    // Leading and trailing whitespace is dropped, so "  Tom " becomes "Tom" and an all-space entry
    // becomes empty.
    return usernameeditEditEdittext.getText().toString().trim();
  }

  public void settingClearAllVisible() {
    usernameeditClearallImageview.setVisibility(View.VISIBLE);
  }

  public void settingClearAllGone() {
    usernameeditClearallImageview.setVisibility(View.GONE);
  }
}
