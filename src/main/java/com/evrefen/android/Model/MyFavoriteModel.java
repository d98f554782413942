/*
 * Posts the request for a user's favorites list, paged by page and rows.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Model.interfaces.MyFavoriteModelAble;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * @className MyFavoriteModel
 * @description 我的收藏的model层，维护其中的抽象行为
 */

public class MyFavoriteModel implements MyFavoriteModelAble {

    @Override
    public void requestMyFavoriteList(String url,String userId,String page,String rows,String Token,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("Token",Token);
        NetworkUtils.post(url,paramsMap,callback);

    }


}
