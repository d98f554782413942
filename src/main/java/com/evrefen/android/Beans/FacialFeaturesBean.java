/*
 * Extends BaseBean with an array of FacialFeaturesData records. Each record ties an id and a
 * headImageId to an original picture url and a magnify picture url.
 */
package com.evrefen.android.Beans;

/**
 * 人脸模型
 */
public class FacialFeaturesBean extends BaseBean {
    /**
     * Package-private rather than private, so same-package code can reach it without the getter.
     */
    FacialFeaturesData[] responseData;

    public FacialFeaturesData[] getResponseData() {
        return responseData;
    }

    /**
     * Itself extends BaseBean, so each entry also carries whatever fields BaseBean declares.
     */
    public class FacialFeaturesData extends BaseBean {

        private long createTime;
        private int headImageId;
        private int id;
        private String magnifyPictureUrl;
        private String originalPictureUrl;

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadImageId() {
            return headImageId;
        }

        public int getId() {
            return id;
        }

        public String getMagnifyPictureUrl() {
            return magnifyPictureUrl;
        }

        public String getOriginalPictureUrl() {
            return originalPictureUrl;
        }

    }
}
