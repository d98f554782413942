/*
 * Posts a paged request for the expressions in one classification and supplies the share dialog's
 * data: four share-target icons with matching labels, and one extra item with its label. Every
 * list method returns a new list, filled in a fixed order so that the icon and label at the same
 * index belong together.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Model.interfaces.ExpressionChoiceModelAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressionChoiceModel implements ExpressionChoiceModelAble {
    @Override
    public void requsetExpressionListData(String url, String expressionId, String pagerNumber, String pagerSize, Callback callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The classification id is sent under the key phizClassifyId, and pagerNumber and
        // pagerSize under page and rows.
        paramsMap.put("phizClassifyId", expressionId);
        paramsMap.put("page", pagerNumber);
        paramsMap.put("rows", pagerSize);
        paramsMap.put("Token", String.valueOf(BaseActivity.token));
        NetworkUtils.post(url, paramsMap, callback);
    }

    public ArrayList<Integer> obtainShareIconList() {
        ArrayList<Integer> shareTargetOne = new ArrayList<>();
        // The detail screen's third share target is absent both here and from the labels below, so
        // the two four-entry lists stay aligned by index.
        shareTargetOne.add(R.drawable.icon_share_wechat);
        shareTargetOne.add(R.drawable.icon_share_qq);
        shareTargetOne.add(R.drawable.icon_share_weibo);
        shareTargetOne.add(R.drawable.icon_share_dingding);
        return shareTargetOne;
    }

    public ArrayList<String> obtainShareStringList() {
        ArrayList<String> shareTargetOne = new ArrayList<>();
        shareTargetOne.add("微信");
        shareTargetOne.add("QQ");
        shareTargetOne.add("微博");
        shareTargetOne.add("钉钉");
        return shareTargetOne;
    }

    public ArrayList<Integer> obtainOtherList() {
        ArrayList<Integer> shareTargetOne = new ArrayList<>();
        // A single extra item, matched by position with the one label from obtainOtherStringList.
        shareTargetOne.add(R.drawable.icon_share_pay);
        return shareTargetOne;
    }

    public ArrayList<String> obtainOtherStringList() {
        ArrayList<String> shareTargetOne = new ArrayList<>();
        shareTargetOne.add("打赏");
        return shareTargetOne;
    }
}
