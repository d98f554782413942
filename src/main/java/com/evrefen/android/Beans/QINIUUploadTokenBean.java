/*
 * Extends BaseBean with a QINIUUploadData payload whose only value is a Token string, read through
 * getToken.
 */
package com.evrefen.android.Beans;

public class QINIUUploadTokenBean extends BaseBean {
    QINIUUploadData responseData;

    public QINIUUploadData getResponseData() {
        return responseData;
    }

    public class QINIUUploadData {

        private String Token;

        public String getToken() {
            return Token;
        }

    }
}
