/*
 * The type that TempCallBack parses into. It holds a reply code, its message and a data part
 * holding one token string.
 */
package com.evrefen.android.Bean;

public class UploadQINIUTokenBean extends BaseBean{
    private int responseCode;
    private String responseCodeMessage;
    private ResponseData responseData;
    public class ResponseData{
        /**
         * Gson matches fields by their exact names by default, so this capitalised field is filled
         * from a "Token" key.
         */
        private String Token;

        public String getToken() {
            return Token;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    /**
     * Returns null when the parsed reply had no data part, so check it before calling getToken.
     */
    public ResponseData getResponseData() {
        return responseData;
    }
}
