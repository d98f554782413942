/*
 * Reply bean whose responseData carries only the updated head image location, read through
 * getHeadImag.
 */
package com.evrefen.android.Beans;

/**
 * 修改用户资料后返回的用户头像
 */
public class UpdateUserInformationBean extends BaseBean {
    private User responseData;

    public User getResponseData() {
        return responseData;
    }

    public class User {
        private String headImag;

        public String getHeadImag() {
            return headImag;
        }
    }
}
