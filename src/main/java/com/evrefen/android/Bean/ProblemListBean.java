/*
 * Holds a reply code, its message and an array of problem entries, each with an id, the problem
 * text and a creation time.
 */
package com.evrefen.android.Bean;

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

    public  class ResponseData{
        private int id;
        private String problem;
        private long createTime;

        public int getId() {
            return id;
        }

        /**
         * Returns the field named problem, so a field name passed to reflection must be "problem",
         * not "problemDescription".
         */
        public String getProblemDescription() {
            return problem;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
