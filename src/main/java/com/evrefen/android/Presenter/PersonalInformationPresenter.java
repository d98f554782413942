package com.evrefen.android.Presenter;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.evrefen.android.Beans.CityChoiceBean;
import com.evrefen.android.Bean.PersonlCenterBean;
import com.evrefen.android.Bean.SignResultBean;
import com.evrefen.android.Bean.TempCallBack;
import com.evrefen.android.Bean.UploadQINIUTokenBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.PersonalInformationModel;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.PersonalInformationActivity;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalInformationPresenter extends BasePresenter{
    //权限申请id
    public final static int RC_CAMERA_AND_STORAGE = 1;
    /**
     * An empty string means no head image has been chosen, and updateToQiNiu does nothing while it
     * stays empty. The setter must run before each upload.
     */
    private String currentHeadFileLocation = "";
    PersonalInformationActivity view;
    /**
     * The model is built with this presenter passed in, and its request methods report back
     * through the callbacks created here.
     */
    PersonalInformationModel model;
    /**
     * Set by initCityChoicePickerViewData, which runs during construction. It is filled before the
     * constructor returns, though it may be empty if the asset could not be read.
     */
    private ArrayList<CityChoiceBean> provinceList;
    /**
     * Holds one list of city names per province, in the same order as provinceList. Index i of
     * both lists refers to the same province.
     */
    private ArrayList<ArrayList<String>> cityList;

    /**
     * The three permissions are checked and requested together, and isPermissionAllAgree compares
     * a grant count against the length of this array, which is 3.
     */
    String[] params = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * This path is the same as url below. This field is used only for saving the head image key,
     * and url is used for the sex, birthday and address edits.
     */
    private String supplementUserInformationUrl = MyApplication.service + "user/addUserInfo";
    private String searchUserInformationAndNewMessageUrl = MyApplication.service + "user/queryUserInfo";
    private String url = MyApplication.service + "user/addUserInfo";


    public PersonalInformationPresenter(PersonalInformationActivity view) {
        this.view = view;
        model = new PersonalInformationModel(this);
        todo();
    }

    public ArrayList<String> obtainSexStringList() {
        return model.obtainSexStringList();
    }

    public ArrayList<CityChoiceBean> getProvinceList() {
        return provinceList;
    }

    public ArrayList<ArrayList<String>> getCityList() {
        return cityList;
    }

    public void setCurrentHeadFileLocation(String currentHeadFileLocation) {
        this.currentHeadFileLocation = currentHeadFileLocation;
    }

    //    1.请求上传凭证
    public void requestUploadToken(String url, String bucketName, Callback callback) {
        // The bucket name is sent as the spaceName form field. Parsing and threading of the reply
        // are left to the supplied callback.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("spaceName", bucketName);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //    2.上传图片
    public void updateToQiNiu() {
        // With no chosen file the method returns silently, showing no toast and starting no
        // request.
        if (!currentHeadFileLocation.equals("")) {
            final File file = new File(currentHeadFileLocation);
            // The storage key is "Android-" plus the current time in milliseconds. Two uploads
            // started in the same millisecond would get the same key.
            final String fileName = "Android" + "-" + System.currentTimeMillis();
            //zone0华东  zone1华北  zone2华南
            requestUploadToken(MyApplication.service + "upload/getToken", "evrefen-user-heads", new TempCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view, "头像上传失败，请重试");
                }

                @Override
                public void onResponse(UploadQINIUTokenBean response, int id) {
                    // Only a 200 token reply continues to the upload. A 501 outside the login
                    // screen forces a logout, and any other code is dropped without a message.
                    if (response.getResponseCode() == 200) {
                        String token = response.getResponseData().getToken();
                        // A new Configuration and UploadManager are built for every upload instead
                        // of being shared between calls.
                        Configuration config = new Configuration.Builder().zone(FixedZone.zone2).build();
                        UploadManager uploadManager = new UploadManager(config);
                        // The final null argument passes no extra upload options. complete runs
                        // once, whether the upload succeeds or fails.
                        uploadManager.put(file, fileName, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                // The key reported by the storage service is what gets saved to
                                // the user record as headImag. The head image view changes only
                                // after that save returns 200, so a failed save leaves the old
                                // picture on screen.
                                if (info.isOK()) {
                                    supplementUserInformation(String.valueOf(BaseActivity.userId), supplementUserInformationUrl, key, new SupplementUserInformationCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            e.printStackTrace();
                                            Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                                        }

                                        @Override
                                        public void onResponse(SignResultBean response, int id) {
                                            if (response.getResponseCode() == 200) {
                                                Log.i("用户信息更新", "成功");
                                                // The image is loaded from the CDN base address plus
                                                // the saved key, into the circular head view taken
                                                // from the activity.
                                                Picasso.with(view)
                                                        .load("http://heads.cdn.example/" + key)
                                                        .into(view.getMyinformationHeadCircleimageview());
                                            } else {
                                                // A non-200 save reply other than 501 is ignored. A
                                                // 501 logs out unless the current activity is the
                                                // login screen.
                                                if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                                    Toa.displayToastMessage(view,"token已过期，请重新登陆");
                                                    ((MyApplication) view.getApplication()).exitOut(view);
                                                }
                                            }
                                        }
                                    });
                                    // This is logged as soon as the save request is sent, before
                                    // its result arrives.
                                    Log.i("qiniu", "Upload Success");
                                } else {
                                    Log.i("qiniu", "Upload Fail");
                                    Toa.displayToastMessage(view, "头像上传失败，请重试");
                                }
                                // Logged on both success and failure, with the key, the response
                                // info and the JSON body.
                                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            }
                        }, null);
                    } else {
                        if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view,"token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        }
    }

    //    3.填充用户信息
    public void supplementUserInformation(String userId, String supplementUserInformationUrl, String headUrl, Callback callback) {
        // Saves only the head image key for the user. The session token is sent as a string in the
        // Token form field.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("headImag", headUrl);
        paramsMap.put("Token",String.valueOf(BaseActivity.token));
        NetworkUtils.post(supplementUserInformationUrl, paramsMap, callback);
    }

    public void initCityChoicePickerViewData() {
        // getJson returns an empty string if the asset cannot be read. parseData then fails on it
        // and returns an empty list, leaving both picker lists empty.
        String JsonData = getJson(view, "province.json");//获取assets目录下的json文件数据
        ArrayList<CityChoiceBean> cityChoiceBeen = parseData(JsonData);//用Gson 转成实体
    /*
     * 添加省份数据
     */
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        // provinceList ends up as the parsed list itself, so the empty list created just above is
        // replaced.
        provinceList = cityChoiceBeen;
    /*
     * 添加城市数据
     */
        for (int i = 0; i < cityChoiceBeen.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Collects the name of every city in province i, in file order.
            for (int c = 0; c < cityChoiceBeen.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = cityChoiceBeen.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                if (cityChoiceBeen.get(i).getCityList().get(c).getArea() == null
                        || cityChoiceBeen.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < cityChoiceBeen.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = cityChoiceBeen.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // A province with three cities adds a three-element list at the same index as that
            // province in provinceList.
            cityList.add(CityList);
        }
    }

    //   4.检查是否有读取sd卡和打开相机的权限
    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE)
    public void requestSomePermission() {
        // If all three permissions are already held, the picker opens at once. Otherwise the
        // system dialog is shown with a rationale message. Because of the annotation,
        // EasyPermissions calls this method again once request code 1 is fully granted, which then
        // opens the picker.
        if (EasyPermissions.hasPermissions(view, params)) {
            view.openSelectView();
        } else {
            EasyPermissions.requestPermissions(view, "我们需要部分权限确保应用正常运行", RC_CAMERA_AND_STORAGE, params);
        }
    }

    public ArrayList<CityChoiceBean> parseData(String result) {
        // Each element of the top-level JSON array becomes one CityChoiceBean. Any exception, such
        // as bad JSON or a non-object element making optJSONObject return null, ends the loop.
        // Elements parsed before the failure are kept, so the result may be partial or empty.
        ArrayList<CityChoiceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityChoiceBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityChoiceBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public boolean isPermissionAllAgree(List<String> perms) {
        // Compares counts only. If the activity passes the list of granted permissions, any list
        // of three entries counts as all granted.
        return perms.size() == params.length;
    }


    public String getJson(Context context, String fileName) {

        // Lines are joined without line breaks, which is harmless for JSON. The reader uses the
        // platform default charset.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, which may be empty.
            e.printStackTrace();
        } finally {
            // The reader is closed in finally so the asset stream is released even after a read
            // error. Close errors are only printed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void todo() {
        initCityChoicePickerViewData();
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            requestPersonalInformation();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    public void refreshData() {
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            requestPersonalInformation();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    public void requestPersonalInformation() {
        // The loading indicator is hidden in both the error and response paths.
        view.displayLoading();
        model.searchNewInformation(searchUserInformationAndNewMessageUrl, String.valueOf(BaseActivity.userId), BaseActivity.token, new RequestUserInformationCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.concealLoading();
                e.printStackTrace();
            }

            @Override
            public void onResponse(PersonlCenterBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    response.getResponseData().getNewMessagesNum();
                    PersonlCenterBean.ResponseData.User user = response.getResponseData().getUser();
                    // Each field is copied only when it is non-null, so fields missing from the
                    // reply keep whatever the view showed before.
                    if (view != null) {
                        if (user.getHeadImag() != null) {
                            view.setUserHeadMessage(user.getHeadImag());
                        }
                        if (user.getCname() != null) {
                            view.setUserName(user.getCname());
                        }
                        if (user.getGender() != null) {
                            view.setUserSex(user.getGender());
                        }
                        if (user.getBirthday() != null) {
                            view.setBirthday(user.getBirthday());
                        }
                        if (user.getAddress() != null) {
                            view.setLocation(user.getAddress());
                        }
                        if (user.getSignature() != null) {
                            view.setSign(user.getSignature());
                        }
                    }
                } else {
                    // Other non-200 codes leave the screen unchanged, with no message.
                    if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });
    }

    public void changeSex(final String sex) {
        String gender;
        // Any value other than "男" is sent as "女". For example, an empty string saves as "女".
        if (sex.equals("男")) {
            gender = "男";
        } else {
            gender = "女";
        }
        model.changeUserNameInformationSex(url, String.valueOf(BaseActivity.userId),
                gender, BaseActivity.token, new SupplementUserInformationCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(SignResultBean response, int id) {
                        // On success the view receives the code "MEN" or "WOMEN" rather than the
                        // string that was sent to the server.
                        if (response.getResponseCode() == 200) {
                            if (sex.equals("男")) {
                                view.setUserSex("MEN");
                            } else {
                                view.setUserSex("WOMEN");
                            }
                        } else {
                            if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view,"token已过期，请重新登陆");
                                ((MyApplication) view.getApplication()).exitOut(view);
                            }
                        }
                    }
                });
    }

    /**
     * The view is updated only after a 200 reply, so a failed save leaves the old birthday on
     * screen.
     */
    public void changeBirthday(final String birthday) {
        model.changeUserNameInformationBirthday(url, String.valueOf(BaseActivity.userId),
                birthday, BaseActivity.token, new SupplementUserInformationCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(SignResultBean response, int id) {
                        if (response.getResponseCode() == 200) {
                            view.setBirthday(birthday);
                        } else {
                            if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view,"token已过期，请重新登陆");
                                ((MyApplication) view.getApplication()).exitOut(view);
                            }
                        }
                    }
                });
    }


    /**
     * Works like changeBirthday: the new address appears only after the server returns 200, and a
     * network error shows a retry toast.
     */
    public void changeAddress(final String address) {
        model.changeUserNameInformationAddress(url, String.valueOf(BaseActivity.userId),
                address, BaseActivity.token, new SupplementUserInformationCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(SignResultBean response, int id) {
                        if (response.getResponseCode() == 200) {
                            view.setLocation(address);
                        } else {
                            if (response.getResponseCode() == 501&&!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view,"token已过期，请重新登陆");
                                ((MyApplication) view.getApplication()).exitOut(view);
                            }
                        }
                    }
                });
    }

    /**
     * These are inner classes, so each callback instance keeps a reference to this presenter.
     */
    public abstract class RequestUserInformationCallback extends Callback<PersonlCenterBean> {

        @Override
        public PersonlCenterBean parseNetworkResponse(Response response, int id) throws Exception {
            // An OkHttp response body can be read only once, so the text is kept in result and
            // reused for both the log and the Gson parse.
            String result = response.body().string();
            Log.i("用户最新信息", result);
            return new Gson().fromJson(result, PersonlCenterBean.class);
        }

    }

    public abstract class SupplementUserInformationCallback extends Callback<SignResultBean> {

        @Override
        public SignResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("用户更新信息结果", result);
            // A body that is not JSON throws here, and the exception goes to the callback's error
            // handling instead of onResponse.
            return new Gson().fromJson(result, SignResultBean.class);
        }

    }

}
