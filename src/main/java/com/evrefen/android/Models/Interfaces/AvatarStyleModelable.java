/*
 * Declares a callback-based request for the avatar style list of one classify id.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarStyleModelable {
    void requestAvatarStyleList(String url, int headImageClassifyId, String userToken, Callback callback);
}
