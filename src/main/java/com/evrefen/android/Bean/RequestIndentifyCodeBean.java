/*
 * Holds a reply code, its message and a data part with one flag, userIsExist. The getters are
 * declared before the fields, which has no effect on behaviour.
 */
package com.evrefen.android.Bean;

public class RequestIndentifyCodeBean {

    public int getResponseCode() {
        return responseCode;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    private  int responseCode;
    private ResponseData responseData;
    private String responseCodeMessage;

    public class ResponseData{
        public boolean isUserIsExist() {
            return userIsExist;
        }

        /**
         * Reads false both when it was filled with false and when it was never filled.
         */
        private boolean userIsExist;

    }
}
