/*
 * Holds an int code, a message and an array of ResponseData entries, each a problem text with an
 * id and a createTime.
 */
package com.evrefen.android.Beans;

public class ProblemListBean {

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

    public class ResponseData {
        private long createTime;
        private int id;
        private String problem;

        public int getId() {
            return id;
        }

        /**
         * The getter name differs from its field, problem, but it returns that field unchanged.
         */
        public String getProblemDescription() {
            return problem;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
