package com.evrefen.android.Presenter;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evrefen.android.Bean.SignResultBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Model.UserNameEditModel;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.UserNameEditActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class UserNameEditPresenter extends BasePresenter {
    UserNameEditActivity view;
    UserNameEditModel model;
    /**
     * Starts empty, so a commit before setType takes the signature branch; only the exact string
     * "nickname" selects the nickname branch.
     */
    private String type = "";
    /**
     * Request code paired with the params list of camera and external storage read and write
     * permissions.
     */
    public static final int RC_CAMERA_AND_STORAGE = 0x01;
    String [] params = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Built when the presenter is created, from whatever MyApplication.service holds at that
     * moment.
     */
    private String url = MyApplication.service + "user/addUserInfo";
    public UserNameEditPresenter(UserNameEditActivity view) {
        this.view = view;
        model = new UserNameEditModel(this);
        todo();
    }

    public void commitUserChange() {
        if (this.type.equals("nickname")){
            // The user id comes from the static BaseActivity.userId, converted to a string, and
            // the token from BaseActivity.token.
            model.changeUserNameInformation(this.url, String.valueOf(BaseActivity.userId), view.obtainEditText(), BaseActivity.token, new SupplementUserInformationCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                }

                @Override
                public void onResponse(SignResultBean response, int id) {
                    if (response.getResponseCode() == 200){
                        Intent intent = new Intent();
                        intent.putExtra("name",view.obtainEditText());
                        // Result code 1 with the "name" extra tells the caller a nickname changed;
                        // the signature branch uses code 2 with "sign".
                        view.setResult(1,intent);
                        view.finish();
                    }else if (response.getResponseCode() == 501 && ! view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication)view.getApplication()).exitOut(view);
                    }
                }
            });
        }else {
            // Same request shape as the nickname branch, sent through the model's signature
            // method.
            model.changeUserSignName(this.url, String.valueOf(BaseActivity.userId), view.obtainEditText(), BaseActivity.token, new SupplementUserInformationCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                }

                @Override
                public void onResponse(SignResultBean response, int id) {
                    if (response.getResponseCode() == 200){
                        Intent intent = new Intent();
                        intent.putExtra("sign",view.obtainEditText());
                        view.setResult(2,intent);
                        view.finish();
                    }else if (response.getResponseCode() == 501 && ! view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication)view.getApplication()).exitOut(view);
                    }
                }
            });
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public abstract class SupplementUserInformationCallback extends Callback<SignResultBean>{
        @Override
        public SignResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            // Logs the raw reply before parsing; the body string is read once and reused for Gson.
            Log.i("用户更新信息结果",result);
            return new Gson().fromJson(result,SignResultBean.class);
        }
    }

    @Override
    public void todo(){
        view.getUsernameeditEditEdittext().addTextChangedListener(new MyUserNameEditTextWatcher());
    }


    public class MyUserNameEditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Example: deleting the last character makes the length 0 and hides the clear-all
            // control, and typing one character shows it again.
            if (charSequence.length() > 0){
                view.settingClearAllVisible();
            }else {
                view.settingClearAllGone();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
