/*
 * Posts user-profile requests through NetworkUtils and supplies a local gender list. The network
 * methods return nothing, and each reply goes to the Callback given. Except for the upload-token
 * request, they take the token as an argument rather than reading shared state. Gender and address
 * can be changed two ways: the modify variants send only the token and the value, while the
 * changeUserNameInformation variants also send userId.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public class UserInformationModel {

    //请求头像上传七牛的token
    public void requestUploadQINIUToken(String url, String spaceName, Callback callback) {
        // This is the same request as the upload-token call in MakeAnExpressionModel: one
        // spaceName field and no token.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("spaceName", spaceName);
        NetworkUtils.post(url, paramsMap, callback);
    }

    //请求用户个人信息
    public void requestUserInformation(String url, String userId, String Token,Callback callback){
        HashMap<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("userId",userId);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    //修改用户头像
    public void modifyUserAvatar(String url,String userHeardsData,String Token,Callback callback){
        HashMap<String,String> paramasMap = new HashMap<String,String>();
        paramasMap.put("Token",Token);
        // The avatar data is sent under the key headImag.
        paramasMap.put("headImag",userHeardsData);
        NetworkUtils.post(url,paramasMap,callback);
    }

    //修改用户名称
    public void modifyUserName(String url,String Token,String cname,Callback callback){
        HashMap<String,String> paramasMap = new HashMap<String,String>();
        paramasMap.put("Token",Token);
        paramasMap.put("cname",cname);
        NetworkUtils.post(url,paramasMap,callback);
    }

    //修改用户地址
    public void modifyUserAddress(String url,String Token,String address,Callback callback){
        HashMap<String,String> paramasMap = new HashMap<String,String>();
        paramasMap.put("Token",Token);
        paramasMap.put("address",address);
        NetworkUtils.post(url,paramasMap,callback);
    }

    //修改用户性别
    public void modifyUserGender(String url,String Token,String gender,Callback callback){
        HashMap<String,String> paramasMap = new HashMap<String,String>();
        paramasMap.put("Token",Token);
        paramasMap.put("gender",gender);
        NetworkUtils.post(url,paramasMap,callback);
    }

    //修改手机号码
    public void modifyPhoneNumber(String url,String Token,String serviceType,String mobile,String code,Callback callback){
        // serviceType, mobile and code are forwarded untouched, with no format check here.
        HashMap<String,String> paramasMap = new HashMap<String,String>();
        paramasMap.put("Token",Token);
        paramasMap.put("serviceType",serviceType);
        paramasMap.put("mobile",mobile);
        paramasMap.put("code",code);
        NetworkUtils.post(url,paramasMap,callback);
    }

    //获取性别列表
    public ArrayList<String> obtainSexStringList() {
        // A fresh two-item list is built on each call, so positions 0 and 1 keep the same entries
        // every time.
        ArrayList<String> sexStringList = new ArrayList<>();
        sexStringList.add("男");
        sexStringList.add("女");
        return sexStringList;
    }

    //修改用户性别
    public void changeUserNameInformationSex(String url, String userId, String gender, String token, Callback callback){
        // Argument order differs from modifyUserGender: userId comes second and the token last, so
        // switching between the two calls needs the arguments reordered.
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("gender",gender);
        map.put("Token",token);
        NetworkUtils.post(url,map,callback);
    }



    //修改用户地址
    public void changeUserNameInformationAddress(String url, String userId, String address,String token,Callback callback){
        // Mirrors changeUserNameInformationSex, with address in place of gender.
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("address",address);
        map.put("Token",token);
        NetworkUtils.post(url,map,callback);
    }

}
