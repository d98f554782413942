package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.FacialFeaturesChoiceAdapter;

public interface AvatarEditActivityAble {

    /**
     * Hair takes two images, the front hair and the back hair. The Null variants clear hair or
     * face.
     */
    void setHairImg(String before,String back);

    void setHairImgNull();

    void setFaceImg(String url);

    void setFaceImgNull();

    void createFacialFeaturesList(FacialFeaturesChoiceAdapter adapter);

    void changeFacialFeaturesTagName(String facialFeaturesTagName);

    void displayLoading();

    void concealLoading();
}
