/*
 * Edits either the user's signature or nickname, chosen by the launching intent's "type" extra,
 * which also tells the presenter which kind to submit. Completing submits through the presenter
 * when online, cancel finishes, and the clear icon empties the field. Accessors expose the field,
 * its trimmed text and the clear icon's visibility to other code.
 */
package com.evrefen.android.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.UserNameEditPresenter;
import com.evrefen.android.R;

public class UserNameEditView extends YoActivity {
    /**
     * Created in onCreate and told the edit type there, before any click can submit.
     */
    UserNameEditPresenter presenter;
    @BindView(R.id.usernameedit_people_imageview)
    ImageView usernameeditPeopleImageview;
    @BindView(R.id.usernameedit_title_toolbar)
    TextView usernameeditTitleToolbar;
    @BindView(R.id.myinformation_cancle_textview)
    TextView myinformationCancleTextview;
    @BindView(R.id.myinformation_complete_textview)
    TextView myinformationCompleteTextview;
    @BindView(R.id.usernameedit_edit_edittext)
    EditText usernameeditEditEdittext;
    @BindView(R.id.usernameedit_clearall_imageview)
    ImageView usernameeditClearallImageview;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usernameedit);
        ButterKnife.bind(this);
        this.presenter = new UserNameEditPresenter(this);
        // The intent must carry extras with a "type" string. "usersign" selects signature mode,
        // and any other value, such as "username", selects nickname mode.
        if(this.getIntent().getExtras().getString("type").equals("usersign")){
            presenter.setType("sign");
            // Signature mode changes the icon, title and hint, then fills the field from the
            // "sign" extra.
            usernameeditPeopleImageview.setImageResource(R.drawable.icon_edit);
            usernameeditTitleToolbar.setText("用户签名");
            usernameeditEditEdittext.setHint("请输入您的用户签名");
            String sign = this.getIntent().getExtras().getString("sign");
            usernameeditEditEdittext.setText(sign);
        }
        else {
            presenter.setType("nickname");
            // Nickname mode keeps the layout's default icon, title and hint, and only prefills the
            // field.
            String name = this.getIntent().getExtras().getString("name");

            usernameeditEditEdittext.setText(name);
        }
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


    @OnClick({R.id.myinformation_cancle_textview, R.id.myinformation_complete_textview,R.id.usernameedit_clearall_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myinformation_cancle_textview:
                // Finishes without setting a result, so the caller receives RESULT_CANCELED (0)
                // and its result-code checks for 1 and 3 do nothing.
                finish();
                break;
            case R.id.myinformation_complete_textview:
                if(isNetConnected){
                    // Submission happens only here; the entered text is read through
                    // obtainEditText or the EditText accessor.
                    presenter.commitUserChange();
                }else {
                    Toast.makeText(this, "当前处于离线状态,无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.usernameedit_clearall_imageview:
                // Clears the text but leaves the clear icon's visibility to settingClearAllGone.
                usernameeditEditEdittext.setText("");
                break;

        }
    }


    public EditText getUsernameeditEditEdittext() {
        return usernameeditEditEdittext;
    }

    public String obtainEditText(){
        // Trimmed, so text made only of spaces gives an empty string.
        return usernameeditEditEdittext.getText().toString().trim();
    }

    public void settingClearAllVisible(){
        usernameeditClearallImageview.setVisibility(View.VISIBLE);
    }

    public void settingClearAllGone(){
        // GONE also frees the icon's space in the layout, unlike INVISIBLE.
        usernameeditClearallImageview.setVisibility(View.GONE);
    }

}
