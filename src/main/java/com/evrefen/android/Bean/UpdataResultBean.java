/*
 * Holds an app update reply: a code, its message and a data part with version fields, update text,
 * a force flag, a download URL and two timestamps.
 */
package com.evrefen.android.Bean;

public class UpdataResultBean {
    private int responseCode;
    private String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    private ResponseData responseData;

    public class ResponseData{
        private int id;
        private String version;
        /**
         * Stored as a String, so comparing versions needs conversion first, because String
         * compareTo orders "10" before "9".
         */
        private String  versionCode;
        private String updateContext;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text to decide
         * whether the update is forced.
         */
        private String isForce;
        private String appUrl;
        private long createTime;
        private long updateTime;

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getUpdateContext() {
            return updateContext;
        }

        public String getIsForce() {
            return isForce;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
