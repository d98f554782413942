/*
 * Holds only a response code and its message, with no data payload, both read through getters.
 */
package com.evrefen.android.Beans;

public class DeleteHeadBean {

    private int responseCode;
    private String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }
}
