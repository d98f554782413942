/*
 * Declares a callback-based request for avatar classification data, given a URL and user token.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarModelable {
    void requestAvatarClassifyData(String url, String userToken, Callback callback);
}
