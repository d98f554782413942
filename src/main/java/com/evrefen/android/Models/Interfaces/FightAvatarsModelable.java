/*
 * Declares the network calls behind composing an avatar: an upload token for a bucket,
 * facial-feature data fetched by page and its tags, and uploading the finished image with its
 * front and back hair. Each reports through a callback.
 */
package com.evrefen.android.Models.Interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface FightAvatarsModelable {
    void requestUploadQINIUToken(String url, String bucketName, Callback callback);

    void requestFacialFeaturesDatas(String url, String headImageId, String fiveOrgansName, String page, String pageSize, String userToken, Callback callback);

    void requestFacialFeaturesTagsDatas(String url, String userToken, Callback callback);

    void uploadFightAvatarsResult(String url, String userId, String imageUrl, String frontHair, String backHair, String userToken, Callback callback);
}
