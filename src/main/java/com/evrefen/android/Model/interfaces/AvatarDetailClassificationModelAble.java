/*
 * Declares one request for the avatar classification list of a given tag, reported through a
 * Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarDetailClassificationModelAble {

    void requestAvatarDetailClassificationList(String url, String currentTag, Callback callback);
}
