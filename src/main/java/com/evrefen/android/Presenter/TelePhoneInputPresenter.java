/*
 * Drives a phone-number entry screen. The next-step control is enabled only when the typed text is
 * exactly 11 characters long. On request, the number is checked with ValidatorUtils.isMobile and
 * then posted by the model to the server's user/sendMessage endpoint. Replies are parsed by a Gson
 * callback: a 200 code moves the view on, and a 501 code shows an expired-token toast and logs the
 * user out.
 */
package com.evrefen.android.Presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrefen.android.Bean.RequestIndentifyCodeBean;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Model.TelePhoneInputModel;
import com.evrefen.android.Presenter.interfaces.TelePhoneInputPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Utils.ValidatorUtils;
import com.evrefen.android.View.TelePhoneInputActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class TelePhoneInputPresenter extends BasePresenter implements TelePhoneInputPresenterAble{
    TelePhoneInputActivity view;
    TelePhoneInputModel model;
    /**
     * Sent as the message type parameter; it holds 0 here, so the request carries the string "0".
     */
    private int obtainRequestSmsType = 0;

    public TelePhoneInputPresenter(TelePhoneInputActivity view) {
        this.view = view;
        model = new TelePhoneInputModel(this);
        todo();
    }

    @Override
    public void todo() {
        addPhoneInputEditTextWatcher();
    }

    @Override
    public void requestSmsVitifyCode() {
        // An invalid number sends no request and only shows a toast.
        if (ValidatorUtils.isMobile(this.view.obtainPhoneNumber())){
            model.requestSmsVitifyCode(MyApplication.service + "user/sendMessage", view.obtainPhoneNumber(), String.valueOf(obtainRequestSmsType), new RequestIndentifyCodeCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view,"网络请求失败，请稍后重试");
                }

                @Override
                public void onResponse(RequestIndentifyCodeBean response, int id) {
                    // Codes other than 200 and 501 produce no visible reaction.
                    if (response.getResponseCode() == 200){
                        view.VerificationCodeActivityView();
                    }else if (response.getResponseCode() == 501 && ! view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication)view.getApplication()).exitOut(view);
                    }
                }
            });
        }else {
            Toa.displayToastMessage(view,"请输入合法的手机号");
        }
    }

    @Override
    public void addPhoneInputEditTextWatcher() {
        view.obtainPhoneInputEditTextWeight().addTextChangedListener(new MyPhoneInputWatcher());
    }


    private class MyPhoneInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Example: ten digits disables the next step, eleven enables it, and a twelfth
            // disables it again.
            if (charSequence.length() == 11 ){
                view.nextStepEnable();
            }else {
                view.nextStepUnEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public abstract class RequestIndentifyCodeCallback extends Callback<RequestIndentifyCodeBean> {
        @Override
        public RequestIndentifyCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as a string, which OkHttp allows only once, and maps it onto
            // RequestIndentifyCodeBean; okhttputils then hands this object to onResponse.
            return new Gson().fromJson(response.body().string(),RequestIndentifyCodeBean.class);
        }
    }
}
