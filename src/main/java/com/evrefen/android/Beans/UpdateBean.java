/*
 * Extends BaseBean with one UpdateData payload giving an app's type, url, version, versionCode,
 * isForce value, update text and two timestamps, all read through getters.
 */
package com.evrefen.android.Beans;

public class UpdateBean extends BaseBean {
    /**
     * Public, unlike the payload fields of the sibling beans, so any code can read or replace it
     * without the getter.
     */
    public UpdateData responseData;

    public UpdateData getResponseData() {
        return responseData;
    }

    public class UpdateData {

        private String appType;
        private String appUrl;
        private long createTime;
        private int id;
        /**
         * A String, not a boolean, so callers must compare it as text.
         */
        private String isForce;
        private String updateContext;
        private long updateTime;
        private String version;
        /**
         * version and versionCode are Strings too, so comparing them as text puts "10" before "9".
         */
        private String versionCode;

        public String getAppType() {
            return appType;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIsForce() {
            return isForce;
        }

        public String getUpdateContext() {
            return updateContext;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionCode() {
            return versionCode;
        }


    }
}
