/*
 * Holds a reply code, its message and one user record with an id, account and contact strings, a
 * profile, two int counters and two timestamps. This record has no university, birthday or isPush
 * fields, unlike the user classes in the login and personal-centre beans. The getters return every
 * field unchanged.
 */
package com.evrefen.android.Bean;

public class SignResultBean {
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

    /**
     * It is non-static and has no setters, so its fields are set only by reflection, and otherwise
     * it reports 0, null or false.
     */
    public class ResponseData{
        private int userId;
        private String account;
        private String password;
        private String phoneNum;
        private String wechatNum;
        private String qqNum;
        private String weiboNum;
        private String headImag;
        private String cname;
        private String address;
        private String gender;
        private String signature;

        /**
         * These getters come before the declarations of createTime and updateTime further down,
         * which Java allows inside a class body.
         */
        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
        public int getUserId() {
            return userId;
        }

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getWechatNum() {
            return wechatNum;
        }

        public String getQqNum() {
            return qqNum;
        }

        public String getWeiboNum() {
            return weiboNum;
        }

        public String getHeadImag() {
            return headImag;
        }

        public String getCname() {
            return cname;
        }

        public String getAddress() {
            return address;
        }

        public String getGender() {
            return gender;
        }

        public String getSignature() {
            return signature;
        }

        public int getPhotoTag() {
            return photoTag;
        }

        public int getShareNum() {
            return shareNum;
        }

        /**
         * These four fields are declared after the getters that read them, so look here when
         * adding or renaming one.
         */
        private int photoTag;
        private int shareNum;
        private long createTime;
        private long updateTime;

    }
}
