/*
 * Declares one message request keyed by a long current time, answered through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface MessageModelAble {

    void requestMessageData(String url,long currentTime,Callback callback);
}
