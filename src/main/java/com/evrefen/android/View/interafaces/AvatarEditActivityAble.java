package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.FacialFeaturesChoiceAdapter;

public interface AvatarEditActivityAble {

    /**
     * Hair takes two images, the hair image and a separate hair colour image. The Null variants
     * clear hair or face.
     */
    void setHairImg(String url,String hairColorUrl);

    void setHairImgNull();

    void setFaceImg(String url);

    void setFaceImgNull();

    void createFacialFeaturesList(FacialFeaturesChoiceAdapter adapter);

    void changeFacialFeaturesTagName(String facialFeaturesTagName);

    void displayLoading();

    void concealLoading();
}
