/*
 * Holds an int code, a message and an array of ResponseData entries. Each entry pairs a phizId and
 * userId with a url and a createTime, all exposed through getters only.
 */
package com.evrefen.android.Beans;

public class ComposeExpressionBean {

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

    /**
     * A non-static inner class, so an entry needs an enclosing ComposeExpressionBean instance.
     */
    public class ResponseData {
        private long createTime;
        private int phizId;
        private String url;
        private int userId;

        public int getPhizId() {
            return phizId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUrl() {
            return url;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
