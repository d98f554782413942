/*
 * Extends the common code and message reply with an array of avatar categories, each carrying an
 * id, name, image URL and creation time. No setter or constructor assigns these fields, so they
 * keep Java defaults unless filled from outside this class.
 */
package com.evrefen.android.Beans;

public class AvatarClassifyBean extends BaseBean {
    private AvatarClassifyData[] responseData;

    public class AvatarClassifyData {
        private long createTime;
        private int headImageClassifyId;
        private String headImageClassifyName;
        private String headImageClassifyUrl;

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadImageClassifyId() {
            return headImageClassifyId;
        }

        public String getHeadImageClassifyName() {
            return headImageClassifyName;
        }

        public String getHeadImageClassifyUrl() {
            return headImageClassifyUrl;
        }
    }

    public AvatarClassifyData[] getResponseData() {
        return responseData;
    }
}
