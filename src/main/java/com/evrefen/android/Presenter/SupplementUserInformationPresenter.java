/*
 * Backs the screen where a signed-in user completes a profile with nickname, location, sex and
 * avatar. On construction it builds province and city lists from a bundled JSON asset for a
 * location picker, colours part of a rules text and watches the nickname field to enable or
 * disable the complete button. The avatar follows a chain: permissions are checked or requested,
 * the activity picks an image and stores its path through setCurrentHeadFileLocation,
 * updateToQiNiu fetches an upload token from the server and uploads the file with the Qiniu SDK,
 * and the returned key is kept in qiniuString. supplementUserInformationComplete then posts that
 * key with the nickname, the chosen location and the current sex string.
 */
package com.evrefen.android.Presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.evrefen.android.Beans.CityChoiceBean;
import com.evrefen.android.Bean.SignResultBean;
import com.evrefen.android.Bean.TempCallBack;
import com.evrefen.android.Bean.UploadQINIUTokenBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.SupplementUserInformationModel;
import com.evrefen.android.Presenter.interfaces.SupplementUserInformationPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.SupplementUserInformationActivity;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * SupplementUserInformationActivity的presnter，处理该界面的所有逻辑
 */
public class SupplementUserInformationPresenter extends BasePresenter implements SupplementUserInformationPresenterAble {

    SupplementUserInformationActivity view;
    SupplementUserInformationModel model;
    private ArrayList<CityChoiceBean> provinceList;
    private ArrayList<ArrayList<String>> cityList;
    public static final String SEXTYPE_MEN = "MEN";
    public static final String SEXTYPE_WOMEN = "WOMEN";
    /**
     * Defaults to SEXTYPE_MEN; choiceSex() is the only method that changes it, while choiceMen()
     * and choiceWomen() only update the view.
     */
    private String currentSexString = SEXTYPE_MEN;
    private String headUrl = "";
    /**
     * Local path of the picked avatar image; while it is empty, updateToQiNiu does nothing.
     */
    private String currentHeadFileLocation = "";

    public static final int RC_CAMERA_AND_STORAGE = 0x01;//最后的是RequestCode
    /**
     * The three permissions are requested together; isPermissionAllAgree compares a granted list's
     * size against this count.
     */
    String[] params = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private String locationChoicedString = "";
    /**
     * Storage key returned by a successful upload; it stays empty until then and is sent as is
     * with the profile.
     */
    String qiniuString="";
    public SupplementUserInformationPresenter(SupplementUserInformationActivity view) {
        this.view = view;
        model = new SupplementUserInformationModel(this);
        todo();
    }

    @Override
    public void supplementUserInformationComplete() {
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
        // The profile is sent with whatever avatar key exists at this moment, so an upload that
        // has not completed yet is not included.
        model.supplementUserInformation(String.valueOf(BaseActivity.userId), MyApplication.service + "user/addUserInfo", qiniuString, view.obtainUserNickName(), locationChoicedString, currentSexString, new SupplementUserInformationCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toa.displayToastMessage(view,"保存失败，请检查网络后重试");
            }

            @Override
            public void onResponse(SignResultBean response, int id) {
                if (response.getResponseCode() == 200) {
                    // Result code 1 tells the calling activity the profile was saved before this
                    // screen closes.
                    view.setResult(1);
                    view.finish();
                } else if (response.getResponseCode() == 501) {
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                } else {
                    // Any other code shows the server's message and keeps the screen open.
                    Toa.displayToastMessage(view, response.getResponseCodeMessage());
                }
            }
        });}else{
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    public void setLocationChoicedString(String locationChoicedString) {
        this.locationChoicedString = locationChoicedString;

        // Choosing a location can only enable the button, and only when a nickname is present; it
        // never disables it.
        if (view.getFillinformationUsernameEdittext().length() != 0) {
            view.completeButtonEnable();
        }
    }

    /**
     * 更新七牛云数据
     */
    public void updateToQiNiu() {
        if (!currentHeadFileLocation.equals("")) {
            final File file = new File(currentHeadFileLocation);//获得文件

            // The object key is a fixed prefix followed by the current time in milliseconds.
            final String fileName = "Android-" + System.currentTimeMillis();
            // The server is asked for an upload token first; the file upload starts only inside
            // this callback, once a 200 response carries the token.
            model.requestUploadToken(MyApplication.service + "upload/getToken", "evrefen-user-heads", new TempCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Toa.displayToastMessage(view, "头像上传失败，请重试");
                }

                @Override
                public void onResponse(UploadQINIUTokenBean response, int id) {
                    if (response.getResponseCode() == 200) {
                        String token = response.getResponseData().getToken();
                        // FixedZone.zone2 fixes which storage region the upload manager talks to.
                        Configuration config = new Configuration.Builder()
                                .zone(FixedZone.zone2)        // 设置区域
                                .build();
                        UploadManager uploadManager = new UploadManager(config);
                        uploadManager.put(file, fileName, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        if (info.isOK()) {
                                            // On success the key is kept for the profile submit,
                                            // and Picasso loads the uploaded image from the image
                                            // host into the avatar view.
                                            qiniuString=key;
                                            Picasso.with(view).load("http://heads.cdn.example/" + key).into(view.getFillinformationUserhead());
                                            Log.i("qiniu", "Upload Success");
                                        } else {
                                            Log.i("qiniu", "Upload Fail");
                                            Toa.displayToastMessage(view, "头像上传失败，请重试");
                                        }

                                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                    }
                                }, null);
                    } else if (response.getResponseCode() == 501) {
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        }
    }

    /**
     * 请求相机和读写权限，并执行相应的操作-图片上传云空间
     */
    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE)
    public void requestSomePermission() {

        // With all three permissions the picker opens at once; otherwise EasyPermissions asks, and
        // once they are granted the annotation calls this method again, which then opens the
        // picker.
        if (EasyPermissions.hasPermissions(view, params)) {

            view.openSelectView();

        } else {
            EasyPermissions.requestPermissions(view, "我们需要部分权限确保应用正常运行", RC_CAMERA_AND_STORAGE, params);
        }
    }

    public void setCurrentHeadFileLocation(String currentHeadFileLocation) {
        this.currentHeadFileLocation = currentHeadFileLocation;
    }

    @Override
    public void choiceMen() {
        view.choiceMen();
    }

    @Override
    public void choiceWomen() {
        view.choiceWomen();
    }

    @Override
    public void choiceSex() {
        // Toggles the value: anything other than men becomes men, and men becomes women.
        if (!currentSexString.equals(SEXTYPE_MEN)) {
            view.choiceMen();
            currentSexString = SEXTYPE_MEN;
        } else {
            view.choiceWomen();
            currentSexString = SEXTYPE_WOMEN;
        }
    }

    public ArrayList<CityChoiceBean> getProvinceList() {
        return provinceList;
    }

    public ArrayList<ArrayList<String>> getCityList() {
        return cityList;
    }

    /**
     * True only when the granted list is as long as params, e.g. 3 of 3.
     */
    public boolean isPermissionAllAgree(List<String> perms) {
        return (perms.size() == params.length);
    }

    public String getCurrentSexString() {
        return currentSexString;
    }

    @Override
    public void todo() {
        // The picker data is built and the rules text coloured before the nickname watcher is
        // attached.
        initCityChoicePickerViewData();
        setSignTextSpannableString();
        view.getFillinformationUsernameEdittext().addTextChangedListener(new MyTextWatcher());
    }

    /**
     * 初始化城市选择器的省-市-县3级联动数据
     */
    public void initCityChoicePickerViewData() {
        // Reads province.json from assets and parses it into one bean per province; the loop then
        // builds each province's list of city names, so index i of cityList matches index i of
        // provinceList.
        String JsonData = getJson(view, "province.json");//获取assets目录下的json文件数据
        ArrayList<CityChoiceBean> cityChoiceBeen = parseData(JsonData);
        provinceList = new ArrayList<CityChoiceBean>();
        cityList = new ArrayList<>();
        provinceList = cityChoiceBeen;
        for (int i = 0; i < cityChoiceBeen.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < cityChoiceBeen.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = cityChoiceBeen.get(i).getCityList().get(c).getName();
                // City names keep the order in which they appear in the JSON.
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                if (cityChoiceBeen.get(i).getCityList().get(c).getArea() == null || cityChoiceBeen.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < cityChoiceBeen.get(i).getCityList().get(c).getArea().size(); d++) {
                        String AreaName = cityChoiceBeen.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            cityList.add(CityList);
        }
    }

    /**
     * 解析json数据
     */
    public ArrayList<CityChoiceBean> parseData(String result) {
        // Each array element is turned back into a string and mapped by Gson; any exception stops
        // parsing and returns the beans read so far, which can be an empty list.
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

    /**
     * 获取assets本地文件数据
     */
    public String getJson(Context context, String fileName) {

        // Lines are joined without separators; an IOException is logged and whatever was read up
        // to that point is returned, possibly an empty string.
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

            e.printStackTrace();
        } finally {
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

    /**
     * 将登陆页的底部文字加入变色效果
     */
    public void setSignTextSpannableString() {
        SpannableString spannableString = new SpannableString(view.getString(R.string.signruler));
        ForegroundColorSpan blue = new ForegroundColorSpan(view.getResources().getColor(R.color.custom_7ee6e9));
        // Colours from index 7 up to, but not including, the last character, e.g. a 20-character
        // text gets indices 7 to 18 tinted.
        spannableString.setSpan(blue, 7, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.obtainSignRuler().setText(spannableString);
    }

    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The button is enabled only when the nickname is non-empty and the location field no
            // longer holds the fixed text "所在地".
            if (view.getFillinformationUsernameEdittext().length() == 0 || view.getFillinformationLocationEdittext().getText().toString().equals("所在地")) {
                view.completeButtonUnEnable();
            } else {
                view.completeButtonEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Reads the body as a string, logs it and maps it with Gson onto SignResultBean; callers
     * supply onError and onResponse.
     */
    public abstract class SupplementUserInformationCallback extends Callback<SignResultBean> {
        @Override
        public SignResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("用户更新信息结果", result);
            return new Gson().fromJson(result, SignResultBean.class);
        }
    }
}
