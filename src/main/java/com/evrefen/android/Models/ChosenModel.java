/*
 * Requests the paged chosen-content list and a temporary token over POST. The list call sends
 * page, rows and the static YoActivity.userToken, and the token call posts a null parameter map.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.ChosenPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ChosenModel{
    ChosenPresenter presenter;
    public ChosenModel(ChosenPresenter presenter) {
        this.presenter=presenter;
    }

    /**
     * pagerNumber and pagerSize go out under the keys page and rows, as strings the caller has
     * already formatted.
     */
    public void requestChosenDataList(String url,String pagerNumber,String pagerSize,Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("page",pagerNumber);
        paramsMap.put("rows",pagerSize);
        paramsMap.put("Token",YoActivity.userToken);
        NetworkUtils.post(url,paramsMap,callback);
    }

   public void requestTemporaryToken(String url,Callback callback){
       NetworkUtils.post(url, null, callback);
   }

}
