/*
 * Sends form-encoded POST requests through OkHttpUtils and interprets the common response
 * envelope. post builds the request from a parameter map and hands it the caller's callback.
 * analyzeDataTools parses the response JSON into a BaseBean and reports success. On failure it
 * calls back into the BasePresenter, showing a relogin dialog or an error toast.
 */
package com.evrefen.android.Utils;

import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Set;

/**
 * 发送post请求的工具类
 */
public class NetworkUtils {

    /**
     * With a null callback nothing is executed. Exceptions thrown by execute are printed and not
     * passed to the caller.
     */
    public static void post(String url,HashMap<String,String> paramsMap,Callback callback){
        PostFormBuilder postFormBuilder = addParamsToPostRequest(url, paramsMap);
        RequestCall build = postFormBuilder.build();
        if(build!= null && callback != null){
            try {
                build.execute(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param data 字符串
     * @param mPresenter 利用Prsenter的方法
     * @return 是否成功
     */
    public static boolean analyzeDataTools(String data,BasePresenter mPresenter){
        // Gson returns null for null input, which leads to the "null" toast. Malformed JSON throws
        // and is not caught here.
        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
        boolean isAvailable = false;
        if (null == baseBean){
            mPresenter.dispalyErrorMessageToast("null","返回数据 为null");
        } else {
            // Example: code 200 returns true with no UI. Code 502 opens the relogin dialog and
            // returns false. Code 404 toasts "404" with the server message and returns false.
            if(	baseBean.getResponseCode()		== 200){
                //请求成功,不进行Toast展示。
                isAvailable = true;
            }else if(	baseBean.getResponseCode()		== 502){
                //需要重新登陆
                mPresenter.displayReloginDialog();
            } else {
                //展示服务端返回的错误信息
                mPresenter.dispalyErrorMessageToast(String.valueOf(baseBean.getResponseCode()),baseBean.getResponseCodeMessage());
            }
        }
        return isAvailable;
    }


    /**
     * Copies every map entry into form parameters; HashMap iteration order decides the order they
     * are added. A null map yields a request with only the URL set.
     */
    private static PostFormBuilder addParamsToPostRequest(String url,HashMap<String,String > paramsMap){
        int i = 0;
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        if (paramsMap != null){
            Set<String> keySet = paramsMap.keySet();
            for (String k : keySet) {
                postFormBuilder.addParams(k,paramsMap.get(k));
                i++;
            }
        }
        postFormBuilder.url(url);
        return postFormBuilder;
    }
}
