package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

/**
 * Every request returns nothing and reports only through its callback. Ids and positions are
 * passed as strings.
 */
public interface FightAvatarsModelable {
    void requestUploadQINIUToken(String url, String userToken, Callback callback);

    void requestFacialFeaturesDatas(String url, String userId, String mouthPosition, String eyePosition, String frontHairId, String backHairId, Callback callback);

    void requestFacialFeaturesTagsDatas(String url, String userToken, Callback callback);

    void uploadFightAvatarsResult(String url, String userId, String frontHairId, String backHairId, String fightAvatarsMD5Url, String userToken, Callback callback);
}
