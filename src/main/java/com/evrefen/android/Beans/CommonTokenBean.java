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
     * Public, so code outside this file can read the token that getResponseData returns.
     */
    public class CommonTokenData{
        private String temporaryToken;


        public String getTemporaryToken() {
            return temporaryToken;
        }
    }
}
