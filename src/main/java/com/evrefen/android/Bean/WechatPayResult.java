/*
 * Holds the server's answer to a WeChat Pay order query: status code and message, with
 * ResponseData exposing only trade_state as a raw string that is neither parsed nor compared here.
 */
package com.evrefen.android.Bean;

public class WechatPayResult {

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

    public class ResponseData {
        private String trade_state;

        public String getTrade_state() {
            return trade_state;
        }
    }
}
