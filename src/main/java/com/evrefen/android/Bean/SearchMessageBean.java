/*
 * Holds a reply code, its message and an array of message entries, each with an id, a title, the
 * message text, a timeout flag, a time string and a creation time.
 */
package com.evrefen.android.Bean;

public class SearchMessageBean {
    private int responseCode;
    private String responseCodeMessage;
    /**
     * Public, so the array can be replaced or changed directly, and its getter returns this same
     * reference.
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

    public  class ResponseData{
        private int id;
        private String title;
        private String messages;
        private boolean isTimeout;
        /**
         * Two time values are kept: this String is returned as stored, and createTime is a
         * separate long that has no link to it in this class.
         */
        private String time;
        private long createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessages() {
            return messages;
        }

        public boolean isTimeout() {
            return isTimeout;
        }

        public String getTime() {
            return time;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
