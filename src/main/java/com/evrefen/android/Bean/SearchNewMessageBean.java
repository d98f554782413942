/*
 * Holds a reply code, its message and a data part made of a long time value and an array of
 * Message entries. Callers go through getResponseData(), then getMessage() for the array, and then
 * each entry's getters. Any of these levels can be null when not filled.
 */
package com.evrefen.android.Bean;

public class SearchNewMessageBean {
    private int responseCode;
    private String responseCodeMessage;
    private ResponseData responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public  class ResponseData{
        /**
         * Kept at the data level, apart from each Message's own time string and createTime.
         */
        private long time;
        private Message[] message;

        public long getTime() {
            return time;
        }

        /**
         * Returns the Message array, while Message.getMessage further down returns a String, so
         * the two getters share a name but not a type.
         */
        public Message[] getMessage() {
            return message;
        }

        /**
         * An inner class of the inner ResponseData, so creating one with new needs an outer
         * instance at each of the two levels.
         */
        public class Message{
            private int id;
            private String title;
            private String message;
            private boolean isTimeout;
            private String time;
            private long createTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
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
}
