/*
 * Combines a paged request for a chosen item's details, answered through a Callback, with a
 * synchronous factory that builds a ShareDialogAdapter from image resource ids and share names.
 */
package com.evrefen.android.Model.interfaces;

import android.content.Context;

import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

public interface ChosenDetailModelAble {

    void requestChosenDetail(String url, String userId, String activityId, String page, String rows, Callback callback);

    ShareDialogAdapter createShareData(Context context, ArrayList<Integer> imgResId, ArrayList<String> shareName);

}
