/*
 * Extends BaseBean with an array of FacialFeaturesTagData entries. Each names one fiveOrgans item
 * by id, name, classify string and an int identifying value.
 */
package com.evrefen.android.Beans;

/**
 * 人脸识别tag
 */
public class FacialFeaturesTagBean extends BaseBean {
    /**
     * Package-private and null until assigned.
     */
    FacialFeaturesTagData[] responseData;

    public FacialFeaturesTagData[] getResponseData() {
        return responseData;
    }

    public class FacialFeaturesTagData {

        private String fiveOrgansClassify;
        private int fiveOrgansId;
        /**
         * An int separate from fiveOrgansId. This class gives no meaning to its values.
         */
        private int fiveOrgansIdentifying;
        private String fiveOrgansName;

        public String getFiveOrgansClassify() {
            return fiveOrgansClassify;
        }

        public int getFiveOrgansId() {
            return fiveOrgansId;
        }

        public int getFiveOrgansIdentifying() {
            return fiveOrgansIdentifying;
        }

        public String getFiveOrgansName() {
            return fiveOrgansName;
        }

    }
}
