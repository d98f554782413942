/*
 * Holds a reply code, its message and an array of picture records. Each record has two picture
 * URLs and a nested array of FrontBackHairList entries. Both levels override toString and use
 * Arrays.toString, so printing the top object renders the whole tree in one string.
 */
package com.evrefen.android.Bean;

import java.util.Arrays;

public class MyOrgansBean {
    int responseCode;
    String responseCodeMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData[] getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a missing array and calls each element's toString, so
        // two records give "[ResponseData{...}, ResponseData{...}]".
        return "MyOrgansBean{" +
                "responseCode=" + responseCode +
                ", responseCodeMessage='" + responseCodeMessage + '\'' +
                ", responseData=" + Arrays.toString(responseData) +
                '}';
    }

    /**
     * Declared after the methods and with package access, so classes in this package can reach it
     * without the getter.
     */
    ResponseData[] responseData;
    public class ResponseData {
        private int id;
        private int headImageId;
        private String originalPictureUrl;
        private String magnifyPictureUrl;
        private FrontBackHairList[] frontBackHairList;
        private long createTime;

        public int getId() {
            return id;
        }

        /**
         * Returns headImageId, the same field as getHeadImageId below, so the two getters always
         * give equal values.
         */
        public int getHeadImageDetailsId() {
            return headImageId;
        }

        public String getOriginalPictureUrl() {
            return originalPictureUrl;
        }

        public String getMagnifyPictureUrl() {
            return magnifyPictureUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadImageId() {
            return headImageId;
        }

        public FrontBackHairList[] getFrontBackHairList() {
            return frontBackHairList;
        }

        /**
         * Quotes the two URL strings, prints the nested array through Arrays.toString, and writes
         * a null URL as 'null' with the quotes kept.
         */
        @Override
        public String toString() {
            return "ResponseData{" +
                    "id=" + id +
                    ", headImageId=" + headImageId +
                    ", originalPictureUrl='" + originalPictureUrl + '\'' +
                    ", magnifyPictureUrl='" + magnifyPictureUrl + '\'' +
                    ", frontBackHairList=" + Arrays.toString(frontBackHairList) +
                    ", createTime=" + createTime +
                    '}';
        }

        /**
         * An inner class of an inner class, so creating one with new needs a ResponseData
         * instance, which in turn needs a MyOrgansBean.
         */
        public class FrontBackHairList {
            private int id;
            /**
             * Kept as an int and returned unchanged by getFrontBackHair, with no allowed values
             * fixed in this class.
             */
            private int frontBackHair;
            private String urlLocation;
            private long createTime;

            @Override
            public String toString() {
                return "FrontBackHairList{" +
                        "id=" + id +
                        ", frontBackHair=" + frontBackHair +
                        ", urlLocation='" + urlLocation + '\'' +
                        ", createTime=" + createTime +
                        '}';
            }

            public int getId() {
                return id;
            }

            public int getFrontBackHair() {
                return frontBackHair;
            }

            public String getUrlLocation() {
                return urlLocation;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
