/*
 * Holds a reply code, its message and an array of expressions. Each expression carries two ids,
 * two image URLs, a scene sequence string and a creation time, and the getters return these values
 * unchanged.
 */
package com.evrefen.android.Bean;

/**
 * @content 我的表情集合 bean
 */
public class MyExpressionBean {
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
        private int phizId;
        private int phizClassifyId;
        private String  phizUrl;
        /**
         * Its getter is declared in the middle of the fields, but declaration order has no effect
         * on behaviour.
         */
        private String transparencyPhizUrl;

        public String getTransparencyPhizUrl() {
            return transparencyPhizUrl;
        }

        /**
         * Kept as a raw String, and no getter here parses or splits it, so any structure in it
         * must be read by the caller.
         */
        private String sceneSequence;
        private long createTime;

        public int getPhizId() {
            return phizId;
        }

        public int getPhizClassifyId() {
            return phizClassifyId;
        }

        public String getPhizUrl() {
            return phizUrl;
        }

        public String getSceneSequence() {
            return sceneSequence;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
