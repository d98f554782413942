/*
 * Fetches the top-level expression list by POSTing only the caller's Token, and asks for a
 * temporary token with a null parameter map; both report only through the supplied callback.
 */
package com.evrefen.android.Models;

import com.evrefen.android.Models.Interfaces.ExpressionModelable;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ExpressionModel implements ExpressionModelable{

    @Override
    public void requestOneLevelExpressionDataList(String url, String Token, Callback callback) {
        HashMap<String,String> paramsMap=new HashMap<String, String>();
        paramsMap.put("Token", Token);
        NetworkUtils.post(url,paramsMap,callback);
    }

    public void requestTemporaryToken(String url, Callback callback){
       NetworkUtils.post(url, null, callback);
    }
}
