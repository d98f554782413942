/*
 * Holds a server reply whose payload is a single string; it has the same code and message fields
 * as BaseBean but does not inherit from it.
 */
package com.evrefen.android.Beans;

public class AliPayOrderRequest {
    private int responseCode;
    private String responseCodeMessage;
    private String responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public String getResponseData() {
        return responseData;
    }
}
