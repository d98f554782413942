/*
 * Carries only a response code and message, the same shape as DeleteHeadBean, with no payload.
 */
package com.evrefen.android.Beans;

public class FavoriteResultBean {

    private int responseCode;
    private String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }
}
