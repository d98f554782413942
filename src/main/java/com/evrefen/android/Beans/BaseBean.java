/*
 * Common reply header of a numeric response code and a message, inherited by several beans here.
 */
package com.evrefen.android.Beans;

public class BaseBean {
    private int responseCode;
    private String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }
}
