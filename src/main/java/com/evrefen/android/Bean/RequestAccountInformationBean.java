/*
 * Holds a reply code, its message and a data part made of five flags and one int level. The flags
 * share their names with the String contact fields in the user beans, but here each one is a
 * boolean.
 */
package com.evrefen.android.Bean;

/**
 * 绑定情况
 */
public class RequestAccountInformationBean {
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

    /**
     * Every flag reads false when not filled, so an unfilled field cannot be told apart from an
     * explicit false.
     */
    public class ResponseData{

        public boolean isPassword() {
            return password;
        }

        public boolean isWechatNum() {
            return wechatNum;
        }

        public int getLevel() {
            return level;
        }

        public boolean isWeiboNum() {
            return weiboNum;
        }

        public boolean isPhoneNum() {
            return phoneNum;
        }

        public boolean isQqNum() {
            return qqNum;
        }

        private boolean password;
        private boolean wechatNum;
        private boolean weiboNum;
        private boolean phoneNum;
        private boolean qqNum;
        /**
         * Returned unchanged by getLevel, it reads 0 when not filled, and no range is enforced.
         */
        private int level;
    }

}
