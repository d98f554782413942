/*
 * An immutable record of an availability flag plus an error code and message; all three are set
 * once in the constructor and only read back through getters.
 */
package com.evrefen.android.Beans;

public class AnalyzeResultBean {
    private boolean isAvailable;
    private int errorDetailsCode;
    private String errorDetailsMessage;

    public AnalyzeResultBean(boolean isAvailable, int errorDetailsCode, String errorDetailsMessage) {
        this.isAvailable = isAvailable;
        this.errorDetailsCode = errorDetailsCode;
        this.errorDetailsMessage = errorDetailsMessage;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public int getErrorDetailsCode() {
        return errorDetailsCode;
    }

    public String getErrorDetailsMessage() {
        return errorDetailsMessage;
    }
}
