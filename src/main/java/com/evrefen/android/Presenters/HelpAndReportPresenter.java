/*
 * Drives the help-and-report screen. On construction it loads the list of problem types from the
 * server into an adapter, attaches watchers that update the remaining-character hint and switch
 * the submit button on or off, and sets up the photo grid with a single add tile. Each picked
 * image is uploaded in two asynchronous steps: a token request to the server, then a Qiniu put.
 * Each successful upload's storage key is appended to a comma-separated string. callbackProblem
 * later submits that string with the chosen problem tag, the description and the phone number.
 */
package com.evrefen.android.Presenters;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.evrefen.android.Adapters.HelpAndReportAdapter;
import com.evrefen.android.Adapters.MyPhotoAddAdapter;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.HelpAndReportProblemBean;
import com.evrefen.android.Beans.PhotoAddBean;
import com.evrefen.android.Beans.ProblemListBean;
import com.evrefen.android.Beans.QINIUUploadTokenBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.HelpAndReportModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.ValidatorUtils;
import com.evrefen.android.Views.HelpAndReportActivity;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements BasePresenter so it can be passed to NetworkUtils.analyzeDataTools when checking the
 * token response.
 */
public class HelpAndReportPresenter implements BasePresenter {

    HelpAndReportActivity view;
    HelpAndReportModel model;
    private String requestHelpAndReportProblemUrl = YoApplication.formalEnvironmentServerAddress + "user/queryOwnProblemList";
    private String commitProblemUrl = YoApplication.formalEnvironmentServerAddress + "user/addProblemFeedback";
    private String uploadQINIUToken;
    /**
     * isPermissionAllAgree compares a granted list against this array's length, three.
     */
    String[] params = { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    String qiniuString = "";
    /**
     * Comma-separated Qiniu keys of every successful upload, in completion order. It is empty
     * until the first upload finishes and is not cleared here, so callbackProblem sends every key
     * uploaded during this presenter's life.
     */
    String finalStringToService = "";
    /**
     * Local path of the image to upload next. updateToQiNiu does nothing while this is the empty
     * string, so setCurrentHeadFileLocation must be called before it.
     */
    private String currentHeadFileLocation = "";
    String urls = YoApplication.formalEnvironmentServerAddress + "user/userExperienceFeedback";
    MyPhotoAddAdapter addAdapter;

    /**
     * Only the size is compared: any granted list of three entries counts as all agreed whatever
     * it contains, while a list of two returns false.
     */
    public boolean isPermissionAllAgree(List<String> perms){
        if(perms.size() == params.length){
            return true;
        }else{
            return false;
        }
    }

    public void setCurrentHeadFileLocation(String currentHeadFileLocation) {
        this.currentHeadFileLocation = currentHeadFileLocation;
    }

    public HelpAndReportPresenter(HelpAndReportActivity view){
        this.view = view;
        this.model = new HelpAndReportModel(this);
        todo();
    }

    /**
     * The file and key are fixed before the token request, so a later change to
     * currentHeadFileLocation does not affect an upload already started.
     */
    public void updateToQiNiu(){
        if (!currentHeadFileLocation.equals("")){
            File file = new File(currentHeadFileLocation);
            // The key is "Android-" plus the current time in milliseconds, for example
            // Android-12345 at millisecond 12345.
            String fileName = "Android-" + System.currentTimeMillis();
            this.model.requestUploadToken(YoApplication.formalEnvironmentServerAddress + "upload/getToken", "evrefen-user-heads", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toast.makeText(view, "上传失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // The token field is set only when analyzeDataTools accepts the response; the
                    // put below reads the field either way.
                    if (NetworkUtils.analyzeDataTools(response, HelpAndReportPresenter.this)){
                        QINIUUploadTokenBean responseData = new Gson().fromJson(response, QINIUUploadTokenBean.class);
                        uploadQINIUToken = responseData.getResponseData().getToken();
                    }
                    // 设置七牛云空间
                    Configuration config = new Configuration.Builder()
                            .zone(FixedZone.zone2).build();
                    // A new UploadManager with the fixed zone is built for every upload.
                    UploadManager uploadManager = new UploadManager(config);
                    uploadManager.put(file, fileName, uploadQINIUToken,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key,
                                                     ResponseInfo info, JSONObject res) {
                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                    if(info.isOK()) {
                                        // Keys are joined with commas. For example, after uploads
                                        // with keys A and B finish in that order,
                                        // finalStringToService is "A,B".
                                        qiniuString = key;
                                        if (finalStringToService.equals("")){
                                            finalStringToService = key;
                                        }else{
                                            String tempp = "," + key;
                                            finalStringToService = finalStringToService + tempp;
                                        }
                                        Log.i("当前要上传的图片字符串", finalStringToService);
                                        // The shown image URL is the user-heads base URL followed
                                        // by the key. The new bean's position is the adapter's
                                        // current length, so the photo is placed after the
                                        // existing entries.
                                        String resultImg = YoApplication.userHeadsUrl + key;
                                        // The adapter is read back from the view's list rather
                                        // than from the addAdapter field.
                                        MyPhotoAddAdapter addAdapters = (MyPhotoAddAdapter) view.getHelpandreportQuestionImgList().getAdapter();
                                        PhotoAddBean addBean = new PhotoAddBean(addAdapters.getLeng(), resultImg);
                                        ArrayList<PhotoAddBean> photoAddBeans = new ArrayList<>();
                                        photoAddBeans.add(addBean);
                                        // notifyData receives a one-element list that holds only
                                        // the new photo.
                                        addAdapters.notifyData(photoAddBeans);
                                        Log.i("qiniu", "Upload Success");
                                    } else {
                                        // On failure nothing is appended, so the photo is neither
                                        // shown nor submitted.
                                        Log.i("qiniu", "Upload Fail");
                                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                    }
                                    Log.i("qiniu", key + ",\r\n "
                                            + info + ",\r\n "
                                            + res);
                                }
                            }, null);
                }
            });
        }
    }

    /**
     * Runs once from the constructor. It loads problem types, attaches the description and phone
     * watchers, and installs the photo adapter.
     */
    public void todo(){
        this.requestProblemList();
        //字数输入监听
        view.getHelpandreportProblemdetailEdittext().addTextChangedListener(new MyInputAmountTextWatcher());
        view.getHelpandreportPhonenumberEdittext().addTextChangedListener(new MyPhoneInputTextWatcher());
        // The starting list holds one add tile with id 99 and the add icon; uploaded photos are
        // appended after it.
        PhotoAddBean add = new PhotoAddBean(99, R.drawable.icon_photo_add);
        ArrayList<PhotoAddBean> addList = new ArrayList<>();
        addList.add(add);
        addAdapter = new MyPhotoAddAdapter(this.view,addList);
        view.createAddPhotoList(addAdapter);
    }

    /**
     * RequestProblemListCallback parses the body into a ProblemListBean before onResponse runs, so
     * onResponse works on typed data.
     */
    public void requestProblemList(){
        this.model.requestProblemList(requestHelpAndReportProblemUrl, new RequestProblemListCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(view, "获取问题列表失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ProblemListBean response, int id) {
                ArrayList<HelpAndReportProblemBean> helpAndReportProblemBeenList = new ArrayList<HelpAndReportProblemBean>();
                ProblemListBean.ResponseData[] responseDataArr = response.getResponseData();
                // Each entry becomes a bean with its id and description, in server order. An empty
                // array still installs an adapter, with no rows.
                for (ProblemListBean.ResponseData data : responseDataArr){
                    HelpAndReportProblemBean bean = new HelpAndReportProblemBean(data.getId(), data.getProblemDescription());
                    helpAndReportProblemBeenList.add(bean);
                }

                // Each successful request builds a new adapter and hands it to the view.
                view.createHelpAndReportAdapter(new HelpAndReportAdapter(view, helpAndReportProblemBeenList));
            }
        });
    }

    /**
     * Parsing step of the network callback: it reads the body as a string, logs it and maps it
     * with Gson.
     */
    public abstract class RequestProblemListCallback extends Callback<ProblemListBean>{

        @Override
        public ProblemListBean parseNetworkResponse(Response response, int id) throws Exception {
            String resule = response.body().string();
            Log.i("问题清单列表", resule);
            return new Gson().fromJson(resule, ProblemListBean.class);
        }
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Only code "501" acts, and only while YoApplication.isShowReLogin is false. Setting the
        // flag after starting LoginView stops later 501 responses that share the flag from opening
        // another login screen. Other codes are ignored here.
        if (errorCode.equals("501") && !YoApplication.isShowReLogin){
            Intent intent = new Intent(this.view, LoginView.class);
            this.view.startActivity(intent);
            YoApplication.isShowReLogin = true;
        }
    }

    //输入字数监听
    public class MyInputAmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The limit is 140 characters. For example, 30 characters gives a hint of 110. Past
            // 140 the hint is not updated and keeps the last value shown.
            if (charSequence.length() <= 140){
                int surplus = 140 - charSequence.length();//剩余可输入字数
                view.changeInputAmountHint(surplus);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public class MyPhoneInputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Submit is enabled only when the phone text is exactly 11 characters and
            // view.getCurrentId() is nonzero; 10 or 12 characters disable it. This runs only when
            // the phone text changes.
            if (charSequence.length() == 11 && view.getCurrentId() != 0){
                view.commitButtonEnable();
            }else{
                view.commitButtonUnEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * The trimmed phone text must pass ValidatorUtils.isMobile before anything is sent. The
     * request carries the problem tag, the trimmed description, the joined upload keys and the
     * phone number.
     */
    public void callbackProblem(){
        //判定手机号码是否正确
        if (ValidatorUtils.isMobile(view.getHelpandreportPhonenumberEdittext().getText().toString().trim())){
            this.model.newCallback(urls, view.getProblemTag(), view.getHelpandreportProblemdetailEdittext().getText().toString().trim(), finalStringToService, view.getHelpandreportPhonenumberEdittext().getText().toString().trim(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toast.makeText(view, "提交失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Success is judged by responseCode 200 in the parsed body. On success the
                    // activity finishes; any other code shows a failure toast.
                    BaseBean basicBean = new Gson().fromJson(response, BaseBean.class);
                    if(basicBean.getResponseCode() == 200){
                        Toast.makeText(view, "提交成功", Toast.LENGTH_SHORT).show();
                        view.finish();
                    }else{
                        Toast.makeText(view, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            Toast.makeText(view, "请输入合法手机号", Toast.LENGTH_SHORT).show();
        }
    }
}
