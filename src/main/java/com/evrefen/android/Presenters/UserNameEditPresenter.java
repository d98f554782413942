/*
 * Backs the screen that edits either the user's nickname or signature: setType chooses which one,
 * and commitUserChange sends the text from the view to the matching server call. On success the
 * screen returns the text to its caller with result code 1 for a nickname or 2 for a signature and
 * closes. A TextWatcher added by the constructor shows the clear-all button while the field has
 * text.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.UserNameEditModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.UserNameEditView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserNameEditPresenter implements BasePresenter{


    UserNameEditView view;
    UserNameEditModel model;


    // 标识现在的Edit的修改类型 nickname为用户昵称，其他为用户签名
    private String type = "";


    public UserNameEditPresenter(UserNameEditView view){
        this.view = view;
        model = new UserNameEditModel();
        todo();
    }



    // 点击提交接口,用于修改用户的昵称或签名的操作
    public void commitUserChange(){

        // type starts as "", so unless setType("nickname") was called first, the text is saved as
        // a signature.
        if(type.equals("nickname")){
            model.changeUserName(YoApplication.modifyUserInformationUrl, YoActivity.userId, view.obtainEditText(), YoActivity.userToken, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // A network failure shows a toast and leaves the screen open so the user can
                    // try again.
                    Toast.makeText(view, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if(NetworkUtils.analyzeDataTools(response,UserNameEditPresenter.this)){
                        // 返回上一级
                        Intent intent = new Intent();
                        // The text is read from the view again here, so edits made while the
                        // request was pending are what the caller receives.
                        intent.putExtra("name",view.obtainEditText());
                        // Result code 1 tells the caller a nickname came back under the "name"
                        // extra.
                        view.setResult(1,intent);
                        view.finish();
                    }
                }
            });
        }else{

            model.changeUserSignName(YoApplication.modifyUserInformationUrl, YoActivity.userId, view.obtainEditText(), YoActivity.userToken, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toast.makeText(view, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if(NetworkUtils.analyzeDataTools(response,UserNameEditPresenter.this)){
                        // 返回上一级
                        Intent intent = new Intent();
                        intent.putExtra("sign",view.obtainEditText());
                        // Result code 2 tells the caller a signature came back under the "sign"
                        // extra.
                        view.setResult(2,intent);
                        view.finish();
                    }
                }
            });
        }
    }


    // 接口状态提示
    @Override
    public void displayReloginDialog() {

    }


    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Same 501 handling as the other presenters: the shared YoApplication flag stops the login
        // screen from opening twice.
        if(errorCode.equals("501")){
            if(!YoApplication.isShowReLogin){// 判断是否已经打开登录界面
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }


    // 传递修改的类型
    public void setType(String type) {
        // Must be called before commitUserChange for the nickname branch to be taken.
        this.type = type;
    }


    // 监听输入框内容变化,控制清除按钮的显示
    public void todo(){
        // Called from the constructor, so the view's edit text must already exist when the
        // presenter is created.
        view.getUsernameeditEditEdittext().addTextChangedListener(new MyUserNameEditTextWatcher());
    }

    public class MyUserNameEditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The button is shown for any non-empty text and hidden as soon as the field becomes
            // empty.
            if(charSequence.length() > 0){
                view.settingClearAllVisible();
            }else{
                view.settingClearAllGone();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
