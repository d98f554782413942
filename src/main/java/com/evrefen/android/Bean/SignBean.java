/*
 * Holds a sign-in reply: a status code with its message and a data part with a user id and an
 * activation flag. It extends BaseBean and overrides toString to print all three parts.
 */
package com.evrefen.android.Bean;

public class SignBean extends BaseBean {

    private int responseCode;
    private String responseCodeMessage;
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    /**
     * ResponseData has no toString of its own, so it prints as the default class name with a hash
     * code, or as "null" when absent.
     */
    @Override
    public String toString() {
        return "SignBean{" +
                "responseCode=" + responseCode +
                ", responseCodeMessage='" + responseCodeMessage + '\'' +
                ", responseData=" + responseData +
                '}';
    }

    public class ResponseData {
        private int userId;
        private boolean isActivation;

        public boolean isActivation() {
            return isActivation;
        }

        public int getUserId() {
            return userId;
        }

    }
}
