/*
 * Reply whose responseData holds four user profile strings; gender too is a String, not a number.
 */
package com.evrefen.android.Beans;

/**
 * 用户资料：昵称、手机号、地区、性别
 */
public class UserInformationsBean extends BaseBean {
    private User responseData;

    public User getResponseData() {
        return responseData;
    }

    /**
     * Inner non-static class, so each instance belongs to an enclosing UserInformationsBean.
     */
    public class User {
        private String cname;
        private String phoneNum;
        private String address;
        private String gender;

        public String getCname() {
            return cname;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getAddress() {
            return address;
        }

        public String getGender() {
            return gender;
        }
    }
}
