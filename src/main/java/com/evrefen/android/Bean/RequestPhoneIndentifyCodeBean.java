/*
 * Carries only a reply code and its message with no data part; they read 0 and null unless filled
 * by reflection.
 */
package com.evrefen.android.Bean;

public class RequestPhoneIndentifyCodeBean {
    private int responseCode;
    private String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }
}
