/*
 * Declares one paged favourites request that also passes a token, answered through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface MyFavoriteModelAble {

    void requestMyFavoriteList(String url, String userId, String page, String rows, String token, Callback callback);
}
