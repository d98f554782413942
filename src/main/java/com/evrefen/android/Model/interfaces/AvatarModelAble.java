/*
 * Declares one request for the avatar list, reported to a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarModelAble {

    void requestAvatarListData(String avatarListUrl,Callback callback);
}
