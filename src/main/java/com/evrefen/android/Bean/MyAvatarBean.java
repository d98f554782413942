/*
 * Holds a reply code, its message and an array of avatar classifications, each with an id, a name,
 * a URL and a creation time. No setters exist, so the fields stay at their defaults unless filled
 * by reflection.
 */
package com.evrefen.android.Bean;

/**
 * @content 我的头像集合 bean
 */
public class MyAvatarBean extends BaseBean {

    private int responseCode;
    private String responseCodeMessage;
    private ResponseData[] responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    /**
     * Named getData, not getResponseData, and returns the stored array itself, or null if it was
     * never filled.
     */
    public ResponseData[] getData() {
        return responseData;
    }

    public class ResponseData {
        private int headImageClassifyId;
        private String headImageClassifyName;
        private String headImageClassifyUrl;
        private long createTime;

        /**
         * The getter names say Type while the fields say Classify, and each of these getters
         * returns the matching classify field.
         */
        public int getHeadImageTypeId() {
            return headImageClassifyId;
        }

        public String getHeadImageTypeName() {
            return headImageClassifyName;
        }

        public String getHeadImageTypeUrl() {
            return headImageClassifyUrl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
