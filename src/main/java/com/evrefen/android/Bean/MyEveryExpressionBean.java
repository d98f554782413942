/*
 * Holds a reply code, its message and an array of frame records for one expression, each with ids,
 * a URL, two flags, a creation time and an interval.
 */
package com.evrefen.android.Bean;

/**
 * @content 返回我每个表情的信息
 */
public class MyEveryExpressionBean {
    /**
     * These fields have package access rather than private access, so any class in this package
     * can read or overwrite them without the getters.
     */
    int responseCode;
    String responseCodeMessage;
    ResponseData[] responseData;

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
        int phizId;
        /**
         * Holds the frame id, which getZhenId returns.
         */
        int  zhenId;
        boolean isMain;
        boolean isHasHead;
        String zhenUrl;
        long createTime;
        /**
         * A plain int with no unit given in this class, and it stays 0 when it is not filled.
         */
        int timeInterval;

        public int getPhizId() {
            return phizId;
        }

        public int getZhenId() {
            return zhenId;
        }

        public String getZhenUrl() {
            return zhenUrl;
        }

        public boolean isMain() {
            return isMain;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public boolean isHasHead() {
            return isHasHead;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
