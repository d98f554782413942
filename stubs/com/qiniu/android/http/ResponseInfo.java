// Stand-in for Qiniu's ResponseInfo: the HTTP outcome of an upload (statusCode -1 when no answer came).
package com.qiniu.android.http;

public class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
