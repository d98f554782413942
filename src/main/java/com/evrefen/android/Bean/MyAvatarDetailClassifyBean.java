/*
 * Holds a reply code, its message and an array of individual avatar images. Each image has its own
 * id, a classify id, a name, a URL and a creation time. The getters return the stored values
 * unchanged, and the array getter returns null when nothing was filled.
 */
package com.evrefen.android.Bean;

/**
 * @content 我的头像详分类 bean
 */
public class MyAvatarDetailClassifyBean {

    private int responseCode;
    private String responseCodeMessage;
    private ResponseData[] responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData[] getResponseData() {
        return responseData;
    }

    public class ResponseData{
        private int headImageId;
        /**
         * Uses the same field name as the classify id in MyAvatarBean.ResponseData, which lets an
         * image be matched to its group by comparing the two ints.
         */
        private int headImageClassifyId;
        private String  headImageName;
        private String headImageUrl;
        private long createTime;

        public int getHeadImageId() {
            return headImageId;
        }

        public int getHeadImageClassifyId() {
            return headImageClassifyId;
        }

        public String getHeadImageName() {
            return headImageName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

}
