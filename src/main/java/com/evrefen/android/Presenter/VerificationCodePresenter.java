package com.evrefen.android.Presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evrefen.android.Bean.CheckVeritificationCodeBean;
import com.evrefen.android.Bean.LoginBean;
import com.evrefen.android.Bean.RequestIndentifyCodeBean;
import com.evrefen.android.Bean.SignResultBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Entitys.UserEnt;
import com.evrefen.android.Entitys.UserEntDao;
import com.evrefen.android.Model.VerificationCodeModel;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.LoginSignActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.VerificationCodeActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class VerificationCodePresenter extends BasePresenter{
    /**
     * The activity this presenter serves; every callback reads its inputs from it and reports back
     * to it.
     */
    VerificationCodeActivity view;
    VerificationCodeModel model;
    /**
     * Created lazily by startCountDownTimer and reused by every later tick, so one Timer thread
     * runs the whole countdown until removeHandler cancels it.
     */
    Timer countDownTimer;
    /**
     * Remaining seconds, changed only inside timer tasks; it is set back to 60 once a countdown
     * finishes, so the next countdown starts from 60 again.
     */
    private int countDownSeonds = 60;
    /**
     * Carries countdown ticks from the Timer thread to the thread that built the presenter, where
     * the activity's buttons are changed.
     */
    CountDownTimerHandler countDownTimerHandler;
    /**
     * The endpoint URLs are built once, when the presenter is created, from whatever
     * MyApplication.service holds at that moment.
     */
    private String requestIndentifyCodeUrl  =MyApplication.service + "user/sendMessage";
    /**
     * All four submit flows post to this same check endpoint and are told apart by the type or
     * extra arguments they pass.
     */
    private String commingVertifyCodeUrl = MyApplication.service + "user/captchaCheck";
    private String requestVoiceIndentifyCodeUrl = MyApplication.service + "user/sendVoiceMessage";
    private UserEntDao userEntDao;



    public VerificationCodePresenter(VerificationCodeActivity view){
        this.view = view;
        this.model = new VerificationCodeModel(this);
        // The handler gets the activity, not the presenter, and holds it only through a weak
        // reference.
        countDownTimerHandler = new CountDownTimerHandler(view);
        todo();
    }

    /**
     * Cancels the Timer and drops queued tick messages so no update reaches the activity after it
     * closes; the count itself is not reset.
     */
    public void removeHandler(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Passing null removes every pending message and callback of this handler, both the tick
        // (1) and the finished (2) kinds.
        countDownTimerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void todo() {
        // The DAO is fetched here, before any submit call can run, because the login flows read
        // and write the stored user through it.
        userEntDao = ((MyApplication)view.getApplication()).getDaoSession().getUserEntDao();
        view.getVerificationcodeSmsvalueEdittext().addTextChangedListener(new MyVerificationCodeTextWatcher());
        // The first countdown starts as soon as the screen opens.
        startCountDownTimer();
    }

    //重新申请验证码
    public void requestVerificationCode(){
        // Asks for a new SMS code; only a 200 reply restarts the countdown, any other code besides
        // 501 is ignored without a message.
        CommentUtils.requestSMSVerificationCode(requestIndentifyCodeUrl, view.getType(),
                view.getPhonenumber(), new RequestPhoneNumberCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view, e.getMessage());
                    }

                    @Override
                    public void onResponse(RequestIndentifyCodeBean response, int id) {
                        if(response.getResponseCode() ==200){
                            startCountDownTimer();
                        }else if(response.getResponseCode() == 501){
                            // On 501 the app logs out via exitOut and shows the token-expired
                            // toast, unless the activity's local class name is the login screen's.
                            if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                ((MyApplication)view.getApplication()).exitOut(view);
                            }
                        }
                    }
                });
    }



    //通过GIFitii账号登陆过来进行的输入验证码操作
    public void submitQuickLandingVerification(){
        // Sends the phone number, entered code and the view's type; the result decides between a
        // direct login and the supplement-information step.
        model.submitQuickLandingVerification(commingVertifyCodeUrl, view.getPhonenumber(), view.obtainVertifyCodeMessage(),view.getType(), new CallbackVerifityCode() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toa.displayToastMessage(view, e.getMessage());
            }

            @Override
            public void onResponse(CheckVeritificationCodeBean response, int id) {
                // Gson returns null for an empty body, so a null response falls through with no
                // message at all.
                if(response != null){
                    if(response.getResponseCode() == 200){
                        if(response.getResponseData() != null){
                            LoginBean.ResponseData.User user = response.getResponseData().getUser();
                            // An activated user has complete profile data and is logged straight
                            // in; otherwise only the userId is kept and the view asks for more
                            // information.
                            if(user != null && user.isActivation()){ //判断是否补充用户信息
                                // All stored users are loaded, but only the first row is ever
                                // updated, so the table is used as a single saved session.
                                List<UserEnt> dataList = userEntDao.queryBuilder().build().list();
                                if(user != null){
                                    // These static fields hold the logged-in session for the other
                                    // activities; they are filled before the DB write because the
                                    // row is built from them.
                                    BaseActivity.userId = user.getUserId();
                                    BaseActivity.albumAmount = user.getPhotoTag();
                                    BaseActivity.shareAmount = user.getShareNum();
                                    BaseActivity.headImage = user.getHeadImag();
                                    BaseActivity.token = response.getResponseData().getToken();
                                    BaseActivity.nickName = user.getCname();
                                    BaseActivity.signature = user.getSignature();
                                }

                                // An existing row is overwritten in place; its push flag is left
                                // as stored and not taken from the server.
                                if(dataList != null && dataList.size()>0){
                                    UserEnt oldUserData = dataList.get(0);
                                    oldUserData.setUserId(BaseActivity.userId);
                                    oldUserData.setAlbumAmount(BaseActivity.albumAmount);
                                    oldUserData.setShareAmount(BaseActivity.shareAmount);
                                    oldUserData.setHeadImage(BaseActivity.headImage);
                                    oldUserData.setToken(BaseActivity.token);
                                    oldUserData.setNickName(BaseActivity.nickName);
                                    oldUserData.setSignature(BaseActivity.signature);
                                    userEntDao.update(oldUserData);
                                }else{
                                    // Push is on for any server value except 0 and 2; for example,
                                    // isPush() of 1 gives true and 2 gives false.
                                    boolean isPus = !(user.isPush() ==0 || user.isPush() ==2);
                                    // The null first argument leaves the id to the DAO on insert.
                                    UserEnt userData = new UserEnt(null,BaseActivity.userId,BaseActivity.token,
                                            BaseActivity.albumAmount,BaseActivity.shareAmount,BaseActivity.headImage,BaseActivity.nickName,BaseActivity.signature,isPus);
                                    userEntDao.insert(userData);
                                }
                                Intent signIntent = new Intent(view, MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                // Back from MainActivity cannot return to the login screens.
                                signIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                view.startActivity(signIntent);
                                view.finish();
                            }else{
                               // Only the userId is stored here, since the supplement step needs
                               // it to identify the user.
                               if(user != null){ BaseActivity.userId = user.getUserId(); view.supplementInformation(); }
                            }
                        }
                    }else if(response.getResponseCode() ==501){
                        if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication)view.getApplication()).exitOut(view);
                        }
                    }else{
                        // Any code other than 200 or 501 shows the server's own message text.
                        Toa.displayToastMessage(view, response.getResponseCodeMessage());
                    }
                }
            }
        });
    }

     //注册或修改用户状态
    public void submitSignOrSignVerificationSmsVerificationCode(){
        // The user id comes from the static session field, set earlier by the sign-up step; it is
        // logged so the value sent can be checked.
        String userId = String.valueOf(BaseActivity.userId);
        Log.i("修改用户状态时用户id", userId);
        // The fixed "0" is passed along with the code, phone and user id; on success the view
        // moves on to supplementing user information.
        model.submitSignOrSignVerificationSmsVerificationCode(commingVertifyCodeUrl, view.obtainVertifyCodeMessage(), view.getPhonenumber(), "0", userId,
                new CallbackVerifityCode() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view, e.getMessage());
                    }

                    @Override
                    public void onResponse(CheckVeritificationCodeBean response, int id) {
                        if(response != null){
                            if(response.getResponseCode() == 200){
                                view.supplementInformation();
                            }else if(response.getResponseCode() ==501){
                                if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                    Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                    ((MyApplication)view.getApplication()).exitOut(view);
                                }
                            }else{
                                Toa.displayToastMessage(view, response.getResponseCodeMessage());
                            }
                        }
                    }
                });
    }


    //第三方登陆绑定账号时输入验证码操作
    public void submitThirdPartBindVerification(){
        // Logs the binding inputs; getOpenId and getType are read from the view before the request
        // is built.
        Log.i("微信绑定信息-电话", view.getPhonenumber());
        Log.i("微信绑定信息-openId",view.getOpenId());
        Log.i("微信绑定信息-类型", view.getType());
        // Checks the code while binding a third-party openId to the phone number.
        model.submitThirdPartBindVerification(commingVertifyCodeUrl, view.getPhonenumber(),
                view.obtainVertifyCodeMessage(),view.getOpenId(), view.getType(), new CallbackVerifityCode() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view, e.getMessage());
                    }

                    @Override
                    public void onResponse(CheckVeritificationCodeBean response, int id) {
                        if(response != null){
                            if(response.getResponseCode() == 200){
                                if(response.getResponseData() != null){
                                    LoginBean.ResponseData.User user = response.getResponseData().getUser();
                                    // The session and DB steps repeat the quick-login logic; the
                                    // difference is what happens after saving.
                                    if(user != null && user.isActivation()){
                                        //如果activation值为true,不需要补充信息---"isActivation": true--->"是否注册完所有用户信息"
                                        List<UserEnt> dataList = userEntDao.queryBuilder().build().list();
                                        if(user != null){
                                            BaseActivity.userId = user.getUserId();
                                            BaseActivity.albumAmount = user.getPhotoTag();
                                            BaseActivity.shareAmount = user.getShareNum();
                                            BaseActivity.headImage = user.getHeadImag();
                                            BaseActivity.token = response.getResponseData().getToken();
                                            BaseActivity.nickName = user.getCname();
                                            BaseActivity.signature = user.getSignature();
                                        }
                                        if(dataList != null && dataList.size()>0){
                                            UserEnt oldUserData = dataList.get(0);
                                            oldUserData.setUserId(BaseActivity.userId);
                                            oldUserData.setAlbumAmount(BaseActivity.albumAmount);
                                            oldUserData.setShareAmount(BaseActivity.shareAmount);
                                            oldUserData.setHeadImage(BaseActivity.headImage);
                                            oldUserData.setToken(BaseActivity.token);
                                            oldUserData.setNickName(BaseActivity.nickName);
                                            oldUserData.setSignature(BaseActivity.signature);
                                            userEntDao.update(oldUserData);
                                        }else{
                                            boolean isPus = !(user.isPush() ==0 || user.isPush() ==2);
                                            UserEnt userData = new UserEnt(null,BaseActivity.userId,BaseActivity.token,
                                                    BaseActivity.albumAmount,BaseActivity.shareAmount,BaseActivity.headImage,BaseActivity.nickName,BaseActivity.signature,isPus);
                                            userEntDao.insert(userData);
                                        }

                                        // Unlike quick login, these starts add no task flags, so
                                        // only this activity is finished and earlier activities
                                        // remain on the stack.
                                        if(view.isExist()){ //如果已经存在,直接登陆
                                            Intent signIntent = new Intent(view, MainActivity.class);
                                            view.startActivity(signIntent);
                                            view.finish();
                                        }else{ //如果不存在,则提交性别和姓名信息后登陆
                                            // Any gender other than exactly "男" is sent as "女", so
                                            // an empty or unexpected value becomes the second
                                            // option.
                                            String gender ;
                                            if(view.getThirdPartGender().equals("男")){
                                                gender = "男";
                                            }else{
                                                gender = "女";
                                            }
                                            // A second request fills in the profile from the
                                            // third-party name and gender, passing empty strings
                                            // for the other two fields; MainActivity opens only
                                            // after it returns 200.
                                            model.supplementUserInformation(String.valueOf(BaseActivity.userId), MyApplication.service + "user/addUserInfo",
                                                    "", view.getThirdPartName(),
                                                    "", gender, new SupplementUserInformationCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            e.printStackTrace();
                                                            Toa.displayToastMessage(view, e.getMessage());
                                                        }

                                                        @Override
                                                        public void onResponse(SignResultBean response, int id) {
                                                            if(response != null){
                                                                if(response.getResponseCode() == 200){
                                                                    //添加完信息 进入程序
                                                                    Intent signIntent = new Intent(view, MainActivity.class);
                                                                    view.startActivity(signIntent);
                                                                    view.finish();
                                                                }else if(response.getResponseCode() ==501){
                                                                    if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                                                        ((MyApplication)view.getApplication()).exitOut(view);
                                                                    }
                                                                }else{
                                                                    Toa.displayToastMessage(view, response.getResponseCodeMessage());
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }else if(response.getResponseCode() ==501){
                                if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                    Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                    ((MyApplication)view.getApplication()).exitOut(view);
                                }
                            }else{
                                Toa.displayToastMessage(view, response.getResponseCodeMessage());
                            }
                        }
                    }
                });
    }

    //重置密码验证码
    public void submitResertPasswordVerification(String password){
        // Sends the code, phone and new password with type "3"; the reply decides whether to
        // return to the login screen.
        model.submitResertPasswordVerification(commingVertifyCodeUrl, view.obtainVertifyCodeMessage(),
                view.getPhonenumber(), password, "3", new CallbackVerifityCode() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view, e.getMessage());
                    }

                    @Override
                    public void onResponse(CheckVeritificationCodeBean response, int id) {
                        if(response != null){
                            if(response.getResponseCode() == 200){
                                Intent intent = new Intent(view, LoginSignActivity.class);
                                // Clearing the task removes this activity too, so no finish() is
                                // needed; the extra tells LoginSignActivity to show its login
                                // view.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("viewType", "LOGIN");
                                view.startActivity(intent);
                            }else if(response.getResponseCode() ==501){
                                if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                    Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                    ((MyApplication)view.getApplication()).exitOut(view);
                                }
                            }else{
                                Toa.displayToastMessage(view, response.getResponseCodeMessage());
                            }
                        }
                    }
                });
    }

    //开启计时器
    private void startCountDownTimer(){
        // A Timer is created only when none exists, so the recursive calls from each tick schedule
        // onto the same thread.
        if(countDownTimer == null){
            countDownTimer = new Timer();
        }
        // Each task covers one second and schedules the next one itself, instead of using a
        // fixed-rate schedule.
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                // The post-decrement compares the old value: starting from 60, ticks send "59"
                // down to "0", and the next run sees 0, sends message 2 and resets.
                if(countDownSeonds-- >0){
                    // A fresh Bundle and Message are built per tick because each message is handed
                    // to the handler's queue.
                    Bundle bundle = new Bundle();
                    bundle.putString("seconds", String.valueOf(countDownSeonds));
                    Message message = new Message();
                    message.what = 1;
                    message.setData(bundle);
                    countDownTimerHandler.sendMessage(message);
                    // Reschedules on the same Timer; the chain ends only when the count runs out
                    // or the Timer is cancelled.
                    startCountDownTimer();
                }else{
                    // Message 2 ends the countdown, about 61 seconds after it started counting
                    // from 60.
                    countDownTimerHandler.sendEmptyMessage(2);
                    countDownSeonds = 60;
                }
            }
        };
        // The single run happens after a 1000 ms delay, so the first visible update comes one
        // second after the start.
        countDownTimer.schedule(countDownTask, 1000);
    }

    //语音验证码
    public void requestVoiceIndentifyCode(){
        // The network check happens before the dialog opens, so an offline tap only shows a toast
        // and no dialog.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            view.displayLoadingDialog();
            CommentUtils.requestVoiceIndentifyCode(requestVoiceIndentifyCodeUrl, view.getType(), view.getPhonenumber(),
                    new RequestPhoneNumberCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The dialog is hidden in both callbacks, so it closes whether the
                            // request fails or answers.
                            view.concealLoadingDialog();
                            e.printStackTrace();
                            Toa.displayToastMessage(view, e.getMessage());
                        }

                        @Override
                        public void onResponse(RequestIndentifyCodeBean response, int id) {
                            view.concealLoadingDialog();
                            // A successful voice request only shows a toast; unlike the SMS
                            // request, it does not restart the countdown.
                            if(response != null){
                                if(response.getResponseCode() == 200){
                                    Toa.displayToastMessage(view, "请求验证码成功");
                                }else if(response.getResponseCode() ==501){
                                    if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                        ((MyApplication)view.getApplication()).exitOut(view);
                                    }
                                }
                            }
                        }
                    });
        }else{
            Toa.displayToastMessage(view, "无网络..请检查网络设置");
        }
    }


    /**
     * Enables the next-step button while the code field holds at least one character and disables
     * it when the field is empty; the other two callbacks do nothing.
     */
    public class MyVerificationCodeTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if(charSequence.length()>0){
                view.changeNextStepButtonEnable();
            }else{
                view.changeNextStepButtonUnEnable();
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Static with a weak reference so queued tick messages do not keep a closed activity strongly
     * reachable.
     */
    public static class CountDownTimerHandler extends Handler{
        private WeakReference reference;

        /**
         * A Handler built with no Looper uses the looper of the thread running this constructor,
         * here the one creating the presenter.
         */
        public CountDownTimerHandler(Context context){
            reference = new WeakReference(context);
        }
        @Override
        public void handleMessage(Message msg) {
            // The weak reference is raw, so the activity is cast back to VerificationCodeActivity
            // on each message.
            VerificationCodeActivity sourceActivity = (VerificationCodeActivity)reference.get();
            switch(msg.what){
                // Tick: shows the remaining seconds from the bundle and keeps the resend button
                // disabled while counting.
                case 1:
                    String seconds =  msg.getData().getString("seconds");
                    sourceActivity.changeCountDownButtonSeconds(seconds);
                    sourceActivity.changeCountDownButtonUnEnable();
                    break;
                // Finished: restores the resend label and enables the button so a new code can be
                // requested.
                case 2:
                    sourceActivity.changeCountDownButtonToRequestSmsVitifyCode();
                    sourceActivity.changeCountDownButtonEnable();
                    break;
            }
        }
    }



    //短信验证码校验回调
    public abstract  class CallbackVerifityCode extends Callback<CheckVeritificationCodeBean>{
        @Override
        public CheckVeritificationCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body can be read only once, so it is kept in a string that is both logged and
            // parsed.
            String result = response.body().string();
            Log.i("短信验证码返回信息", result);
            // Gson maps the JSON onto CheckVeritificationCodeBean, the bean whose getResponseCode
            // and getResponseData the submit callbacks read.
            return new Gson().fromJson(result, CheckVeritificationCodeBean.class);
        }
    }

    //绑定状态，绑定成功后的用户补充信息回调
    public abstract class SupplementUserInformationCallback extends Callback<SignResultBean>{
        @Override
        public SignResultBean parseNetworkResponse(Response response, int id) throws Exception {
            // The profile-update reply is logged before parsing, the same way as the code check.
            String result = response.body().string();
            Log.i("用户更新信息结果",result);
            return new Gson().fromJson(result, SignResultBean.class);
        }
    }

    /**
     * Used for both the SMS and voice code requests; unlike the other two callbacks it parses
     * without logging the body.
     */
    public abstract class RequestPhoneNumberCallback extends Callback<RequestIndentifyCodeBean>{
        @Override
        public RequestIndentifyCodeBean parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), RequestIndentifyCodeBean.class);
        }
    }
}
