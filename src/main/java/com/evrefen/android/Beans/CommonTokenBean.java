package com.evrefen.android.Beans;

/**
 * 通讯组件token数据实体
 */
public class CommonTokenBean extends BaseBean{

    private CommonTokenData responseData;

    public CommonTokenData getResponseData() {
        return responseData;
    }

    /**
     * Private, so code outside this file cannot name this type and reaches it only through
     * getResponseData.
     */
    private class CommonTokenData{
        private String temporaryToken;


        public String getTemporaryToken() {
            return temporaryToken;
        }
    }
}
