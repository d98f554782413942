/*
 * Holds a reply code, its message and an array of expression categories, each with an id, a name,
 * a URL and a creation time.
 */
package com.evrefen.android.Bean;

/**
 * @content 我的表情分类集合 bean
 */
public class MyExpressionClassifyBean {
    private int responseCode;
    private String responseCodeMessage;
    /**
     * Public, so callers can replace or change the array directly, and getResponseData returns
     * this same reference rather than a copy.
     */
    public ResponseData[] responseData;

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
        private int phizClassifyId;
        private String phizClassifyName;
        private String  phizClassifyUrl;
        private long createTime;

        public int getPhizClassifyId() {
            return phizClassifyId;
        }

        public String getPhizClassifyName() {
            return phizClassifyName;
        }

        public String getPhizClassifyUrl() {
            return phizClassifyUrl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
