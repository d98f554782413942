/*
 * Declares avatar-editing requests: fetching facial-feature tags, paging features for one head
 * image and feature name, and committing a built head. Each reports through a Callback.
 */
package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface AvatarEditModelAble {

    void requestFacialFeaturesTag(String url, Callback callback);

    void commitCreatedHeadMessage(String url, String userId, String imageUrl, String frontHair, String backHair, Callback callback);

    void requestFacialfeaturesByTag(String url, int headImageId, String fiveOrgansName, int page, int rows, Callback callback);
}
