/*
 * Extends the common code and message reply with an array of avatar styles; each style records its
 * id, name, image URL, creation time and a headImageClassifyId matching the field of that name in
 * AvatarClassifyData.
 */
package com.evrefen.android.Beans;

public class AvatarStyleBean extends BaseBean {
    /**
     * Package-private rather than private, so other classes in this package can assign it
     * directly.
     */
    AvatarStyleData[] responseData;

    public class AvatarStyleData {
        private long createTime;
        private int headImageClassifyId;
        private int headImageId;
        private String headImageName;
        private String headImageUrl;

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadImageClassifyId() {
            return headImageClassifyId;
        }

        public int getHeadImageId() {
            return headImageId;
        }

        public String getHeadImageName() {
            return headImageName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }
    }

    public AvatarStyleData[] getResponseData() {
        return responseData;
    }
}
