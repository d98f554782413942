/*
 * Drives the personal-information screen: it fetches the user's profile, sends changes to address,
 * sex and avatar to the server, and pushes confirmed values back into UserInformationView. The
 * constructor starts a Qiniu upload-token request, builds the province/city/area picker lists
 * synchronously from the province.json asset, and requests the profile. An avatar change runs in
 * sequence: upLoadQINIUDataImage sends the file with the stored token, the returned key goes to
 * modifyUserAvatar, and on success the new head image is broadcast, stored in YoActivity and
 * written to the local database. Server responses pass through NetworkUtils.analyzeDataTools with
 * this presenter as its BasePresenter, and error code 501 opens the login screen.
 */
package com.evrefen.android.Presenters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;

import com.evrefen.android.Beans.CityChoiceBean;
import com.evrefen.android.Beans.QINIUUploadTokenBean;
import com.evrefen.android.Beans.UpdateUserInformationBean;
import com.evrefen.android.Beans.UserInformationsBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Models.UserInformationModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.QiniuUpLoadUtils;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.UserInformationView;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人信息Activity的逻辑分析器
 */

public class UserInformationPresenter implements BasePresenter{


    /**
     * Static so the nested PersonalCenterPresenterBroadCasr, which has no presenter instance, can
     * reach the screen; each new presenter overwrites it.
     */
    static UserInformationView view;
    UserInformationModel model;


    // 存储城市选择的集合
    private ArrayList<CityChoiceBean> provinceList; // 存放所有省份
    /**
     * Indexed in parallel with provinceList: cityList.get(p) holds the city names of province p.
     */
    private ArrayList<ArrayList<String>> cityList; // 存放所有城市
    /**
     * areaList.get(p).get(c) holds the area names of city c in province p.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaList; // 存放所有区县


    // 存储七牛云上传头像的Token凭证
    private String uploadQINIUToken;


    /**
     * The token and profile requests return asynchronously, but the picker lists are filled before
     * the constructor returns.
     */
    public UserInformationPresenter(UserInformationView view){

        this.view = view;

        // 创建UserInformationModel
        model = new UserInformationModel();

        // 获取上传的七牛云Token凭证
        requestQINIUUpLoadToken();


        // 初始化城市选择器PickerViewData
        initCityChoicePickerViewData();


        // 发起调用获取用户信息的接口
        requestUserInformation();
    }



    // 获得性别集合
    public ArrayList<String> obtainSexStringList(){
        return model.obtainSexStringList();
    }


    // 获得省份数据
    public ArrayList<CityChoiceBean> getProvinceList() {
        return provinceList;
    }


    // 获得所有区县数据
    public ArrayList<ArrayList<ArrayList<String>>> getAreaList() {
        return areaList;
    }


    // 获得所有城市数据
    public ArrayList<ArrayList<String>> getCityList() {
        return cityList;
    }


    /**
     * 发起调用获取用户信息的接口
     */
    private void requestUserInformation(){
        // Request failures are only printed; the view keeps whatever it showed before.
        model.requestUserInformation(YoApplication.requestUserInformationUrl, YoActivity.userId, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                // Fields are pushed to the view only when analyzeDataTools accepts the response.
                if(NetworkUtils.analyzeDataTools(response, UserInformationPresenter.this)){
                    UserInformationsBean data = new Gson().fromJson(response, UserInformationsBean.class);
                    UserInformationsBean.User userData = data.getResponseData();
                    view.updateUserName(userData.getCname());
                    view.updateUserPhone(userData.getPhoneNum());
                    view.updateUserArea(userData.getAddress());
                    view.updateUserSex(userData.getGender());
                }
            }
        });
    }


    /**
     * 修改当前的用户地址信息
     * @param address 用户选择的地址信息
     */
    public void changeAddress(final String address){
        // The view is refreshed with the caller's own address string, not a value read back from
        // the response.
        model.changeUserNameInformationAddress(YoApplication.modifyUserInformationUrl, YoActivity.userId, address, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if(NetworkUtils.analyzeDataTools(response,UserInformationPresenter.this)) {
                    view.updateUserArea(address);
                }
            }
        });
    }


    /**
     * 修改当前用户的性别信息
     * @param sex 用户选择的性别信息
     */
    public void changeSex(final String sex){
        String gender;
        // Any value other than "男" is sent as "女", so the server only ever receives one of these
        // two strings.
        if(sex.equals("男")){
            gender = "男";
        }else{
            gender = "女";
        }
        model.changeUserNameInformationSex(YoApplication.modifyUserInformationUrl, YoActivity.userId, gender, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if(NetworkUtils.analyzeDataTools(response,UserInformationPresenter.this)){
                    // The displayed sex changes only after the server accepts it, using the same
                    // two-way mapping as the request.
                    if(sex.equals("男")){
                        view.updateUserSex("男");
                    }else{
                        view.updateUserSex("女");
                    }
                }
            }
        });
    }


    /**
     * 初始化CityChoicePickerViewData
     * 1.从Assets()文件夹获得 json数据
     * 2.返回ArrayList<CityChoiceBean>类型的数据
     */
    public void initCityChoicePickerViewData(){
        // 搜获JSON数据
        String JsonData = getJson(view, "province.json");
        // 返回ArrayList<CityChoiceBean>类型的数据
        ArrayList<CityChoiceBean> cityChoiceBeen = parseData(JsonData);

        // Builds three levels that a cascading picker can index together; for example, a province
        // with cities A (areas x, y) and B (no areas) gives cityList entry [A, B] and areaList
        // entry [[x, y], [""]].
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();

        // provinceList becomes the parsed list itself, so the picker and the bean list share the
        // same objects.
        provinceList = cityChoiceBeen;
        areaList = new ArrayList<>();
        for (int i = 0; i < cityChoiceBeen.size(); i++) {// 遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < cityChoiceBeen.get(i).getCityList().size(); c++) {// 遍历城市
                String CityName = cityChoiceBeen.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // 如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (cityChoiceBeen.get(i).getCityList().get(c).getArea() == null
                        || cityChoiceBeen.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The single empty entry keeps every city paired with at least one third-level
                    // option.
                    City_AreaList.add("");
                }
                else {

                    for (int d = 0; d < cityChoiceBeen.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = cityChoiceBeen.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            cityList.add(CityList);
            areaList.add(Province_AreaList);
        }
    }


    /**
     * 把JSON字符串解析为对象返回一个集合List<CityChoiceBean>
     */
    public ArrayList<CityChoiceBean> parseData(String result) {
        // On a parse error the beans read before the failure are returned, so a broken or empty
        // asset gives a shorter or empty list rather than an exception.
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
     * 将文件夹里面的JSon文件转换为String类型数据的方法
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            // The asset is read with the platform default charset.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are joined without line breaks, which is harmless for JSON but would merge
            // tokens split across lines.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed even when reading fails; a missing asset leaves the result as
            // an empty string.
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
     * 发起获取七牛上传凭证的接口
     */
    private void requestQINIUUpLoadToken(){
        model.requestUploadQINIUToken(YoApplication.uploadQINIUUploadUrl, "evrefen-user-heads", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if(NetworkUtils.analyzeDataTools(response,UserInformationPresenter.this)){
                    QINIUUploadTokenBean responseData = new Gson().fromJson(response,QINIUUploadTokenBean.class);
                    // The token is stored only after this asynchronous response arrives; until
                    // then uploadQINIUToken is still null.
                    uploadQINIUToken = responseData.getResponseData().getToken();
                }
            }
        });
    }



    /**
     * 发起上传头像到七牛云的接口
     * @param file 需要上传的file对象
     */
    public void upLoadQINIUDataImage(File file){
        // 返回一个七牛上传的单例
        QiniuUpLoadUtils.getSingleton().uoloadFile(file, uploadQINIUToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A null or unsuccessful ResponseInfo is logged and the avatar change stops here,
                // so the server record is left untouched.
                if (info == null || !info.isOK()) {
                    Log.i("错误提示", String.valueOf(info));
                    return;
                }
                Log.i("上传头像成功",key);
                // The storage key returned by Qiniu becomes the avatar id sent to the server.
                modifyUserAvatar(key);
            }
        });
    }


    /**
     * 上传UserHeadID ,将其修改为新的内容
     * @param userAvatar 用户的图像ID
     */
    public void modifyUserAvatar(String userAvatar){

        // Only a token and the avatar key are passed here; the other change requests also pass
        // YoActivity.userId.
        model.modifyUserAvatar(YoApplication.modifyUserInformationUrl, userAvatar, YoActivity.userToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("错误提示","更新用户头像接口出错");
            }

            @Override
            public void onResponse(String response, int id) {
                if(NetworkUtils.analyzeDataTools(response,UserInformationPresenter.this)){
                    Log.i("更新用户信息成功",response);
                    UpdateUserInformationBean updateUserInformationBean = new Gson().fromJson(response,UpdateUserInformationBean.class);
                    // 发送广播到后台其他界面,更新用户信息
                    Intent intent = new Intent("updateuserinformation");
                    // The "type" extra selects the branch in
                    // PersonalCenterPresenterBroadCasr.onReceive; "headUrl" carries the new image.
                    intent.putExtra("type","updateInformation");
                    intent.putExtra("headUrl",updateUserInformationBean.getResponseData().getHeadImag());
                    // Kept in the static YoActivity field so screens created later read the new
                    // head image too.
                    YoActivity.userHeadInformations = updateUserInformationBean.getResponseData().getHeadImag();
                    // The broadcast is sent before the local view and database are updated.
                    view.sendBroadcast(intent);
                    view.updateUserHeadInformations(updateUserInformationBean.getResponseData().getHeadImag());
                    // 更新本地访问的数据库的数据
                    LocalUserInformationEntity userData = view.obtainApplication().obtainSQLiteObject().queryLocalUserInformationList(Integer.parseInt(YoActivity.userId));
                    // The row was looked up by Integer.parseInt(YoActivity.userId), so a
                    // non-numeric id throws there before the database is touched.
                    userData.setUserHead(updateUserInformationBean.getResponseData().getHeadImag());
                    view.obtainApplication().obtainSQLiteObject().getLocalUserInformationEntityDao().update(userData);

                }
            }
        });
    }



    // 接口回调提示
    @Override
    public void displayReloginDialog() {
    }


    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Only code 501 has an effect; YoApplication.isShowReLogin keeps repeated 501 responses
        // from opening the login screen more than once.
        if(errorCode.equals("501")){
            if(!YoApplication.isShowReLogin){// 判断是否已经打开登录界面
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }


    /**
     * 接收用户信息更新广播,刷新头像显示
     */
    public static class PersonalCenterPresenterBroadCasr extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the "updateInformation" type sent by modifyUserAvatar and applies its
            // headUrl through the shared static view.
            String type = intent.getStringExtra("type");
            switch (type){
                case "updateInformation":
                    String headUrl = intent.getStringExtra("headUrl");
                    view.updateUserHeadInformations(headUrl);
                    break;
                default:
                    break;
            }
        }
    }
}
