/*
 * Extends BaseBean with a NormalLoginData payload holding a firstLogin flag, a Token string and a
 * User with the account's profile fields. Data runs from getResponseData to getUser to the User
 * getters, each level a non-static inner class of the one above. Nothing here writes any value, so
 * unassigned fields stay at 0, false or null.
 */
package com.evrefen.android.Beans;

/**
 * 普通用户的登录
 */
public class NormalLoginBean extends BaseBean {

    /**
     * Null until assigned, so callers should check it before reading the token or the user.
     */
    private NormalLoginData responseData;

    public NormalLoginData getResponseData() {
        return responseData;
    }


    public class NormalLoginData {
        private boolean firstLogin;
        /**
         * Named with a capital T, unlike the other fields; getToken returns it unchanged.
         */
        private String Token;
        /**
         * Null until assigned, so callers should check it before reading profile values.
         */
        private User user;

        public boolean isFirstLogin() {
            return firstLogin;
        }

        public String getToken() {
            return Token;
        }

        public User getUser() {
            return user;
        }


        /**
         * Two levels deep, so a User needs an enclosing NormalLoginData, which needs an enclosing
         * NormalLoginBean.
         */
        public class User {
            private String account;
            private String address;
            /**
             * Kept as a String, so no date parsing or validation happens here.
             */
            private String birthday;
            private String cname;
            private long createTime;
            private String gender;
            private String headImag;
            private boolean isActivation;
            /**
             * isPush and photoTag are ints, not booleans, and this class fixes no set of values
             * for them.
             */
            private int isPush;
            private String phoneNum;
            private int photoTag;
            private String qqNum;
            private int shareNum;
            private String signature;
            private String university;
            private long updateTime;
            private int userId;
            private String wechatNum;
            private String weiboNum;

            public String getAccount() {
                return account;
            }

            public String getAddress() {
                return address;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCname() {
                return cname;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getGender() {
                return gender;
            }

            public String getHeadImag() {
                return headImag;
            }

            public boolean isActivation() {
                return isActivation;
            }

            public int getIsPush() {
                return isPush;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getPhotoTag() {
                return photoTag;
            }

            public String getQqNum() {
                return qqNum;
            }

            public int getShareNum() {
                return shareNum;
            }

            public String getSignature() {
                return signature;
            }

            public String getUniversity() {
                return university;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public String getWechatNum() {
                return wechatNum;
            }

            public String getWeiboNum() {
                return weiboNum;
            }
        }
    }
}
