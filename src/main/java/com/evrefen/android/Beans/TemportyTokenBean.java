package com.evrefen.android.Beans;

/**
 * 临时token实体类
 */
public class TemportyTokenBean extends BaseBean {
    TemportyTokenData responseData;

    public TemportyTokenData getResponseData() {
        return responseData;
    }

    /**
     * Public, as CommonTokenBean's CommonTokenData is, so callers can name this type.
     */
    public class TemportyTokenData {
        private String temporaryToken;

        public String getTemporaryToken() {
            return temporaryToken;
        }


    }
}
