/*
 * Requests one page of the chosen list by posting the page number, page size and shared token; the
 * result goes to the given callback.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ChosenModelAble;
import com.evrefen.android.Presenter.ChosenPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ChosenModel implements ChosenModelAble {
    ChosenPresenter presenter;

    public ChosenModel(ChosenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestChosenDataList(String url, String pagerNumber, String pagerSize, Callback callback) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // pagerNumber and pagerSize are sent under the server's names page and rows, passed
        // through as text.
        paramsMap.put("page",pagerNumber);
        paramsMap.put("rows",pagerSize);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url,paramsMap,callback);
    }

}
