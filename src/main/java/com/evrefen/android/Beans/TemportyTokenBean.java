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
     * Public, unlike CommonTokenBean's private CommonTokenData, so callers can name this type.
     */
    public class TemportyTokenData {
        private String temporaryToken;

        public String getTemporaryToken() {
            return temporaryToken;
        }


    }
}
