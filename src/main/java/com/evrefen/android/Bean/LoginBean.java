/*
 * Holds a login reply in three nested levels: a status code with its message, a data object with a
 * token string, and a user record with profile, contact and account fields. No class here has a
 * constructor or setters, so every field keeps its Java default (0, false or null) until something
 * fills it by reflection. Callers reach the user through getResponseData() and then getUser(), and
 * either step can return null when that part was never filled.
 */
package com.evrefen.android.Bean;

public class LoginBean {
    private int responseCode;
    private String responseCodeMessage;
    /**
     * Stays null when no data part was filled, so check it before calling getToken or getUser.
     */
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
     * This is a non-static inner class, so each instance belongs to an enclosing LoginBean, and
     * outside code needs an outer instance to create one with new.
     */
    public class ResponseData{
        /**
         * The field is capitalised but its getter is getToken, so code that reads fields by their
         * exact name must use "Token".
         */
        private String Token;
        /**
         * Public, so it can be read or replaced directly as well as through getUser, and both give
         * the same reference.
         */
        public User user;
        public class User{
            private String cname;
            private String gender;
            private String university;
            private String signature;
            private String birthday;
            private String address;
            private String weiboNum;
            private String account;
            private String phoneNum;
            private String qqNum;
            private String wechatNum;
            private String password;
            private int userId;
            private int photoTag;
            private long createTime;
            private long updateTime;
            private String headImag;
            private int shareNum;
            /**
             * Stored as an int, not a boolean, and the isPush getter at the end of User returns
             * this int unchanged.
             */
            private int isPush;
            private boolean isActivation;

            public boolean isActivation() {
                return isActivation;
            }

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

            public String getBirthday() {
                return birthday;
            }

            public String getUniversity() {
                return university;
            }

            public int getPhotoTag() {
                return photoTag;
            }

            public int getShareNum() {
                return shareNum;
            }

            public int isPush() {
                return isPush;
            }
        }

        public String getToken() {
            return Token;
        }

        public User getUser() {
            return user;
        }
    }
}
