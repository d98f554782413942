/*
 * Holds a personal-centre reply: a status code with its message, a count of new messages, and a
 * user record. Callers reach the user through getResponseData() and then getUser(), and both can
 * return null when not filled. No setters exist at any level, so values come only from reflection
 * or from the Java defaults.
 */
package com.evrefen.android.Bean;

public class PersonlCenterBean {
    private int responseCode;
    private String responseCodeMessage;
    /**
     * Stays null unless a data part was filled, so check it before reading the message count or
     * the user.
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

    public  class ResponseData{
        private int newMessagesNum;
        /**
         * Has package access rather than private access, so classes in this package can reach it
         * directly as well as through getUser.
         */
        User user;

        public int getNewMessagesNum() {
            return newMessagesNum;
        }

        public User getUser() {
            return user;
        }

        /**
         * Has the same fields as LoginBean's User except isActivation, but it is a separate type,
         * so one cannot be passed where the other is expected.
         */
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
             * Stored as an int, and isPush below returns it unchanged rather than converting it to
             * a boolean.
             */
            private int isPush;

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
    }
}
