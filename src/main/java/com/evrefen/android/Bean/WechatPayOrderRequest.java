/*
 * Holds the server's reply to a WeChat Pay order request: a status code and message, plus
 * ResponseData with the fields a client payment call needs (app id, nonce, merchant order number,
 * partner id, prepay id, signature, timestamp). Deserialization fills the fields, and the getters
 * only read them.
 */
package com.evrefen.android.Bean;

public class WechatPayOrderRequest{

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

    public class ResponseData{
        private String appid;
        private String noncestr;
        private String out_trade_no;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;



        public String getTimestamp() {
            return timestamp;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        /**
         * Returns the same timestamp field as getTimestamp, so either name works for callers.
         */
        public String getTimeStamp() {
            return timestamp;
        }

        public String getAppid() {
            return appid;
        }

        public String getSign() {
            return sign;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }
    }
}
