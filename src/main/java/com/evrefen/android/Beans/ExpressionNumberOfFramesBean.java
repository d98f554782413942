/*
 * Extends BaseBean with an array of ExpressionNumberOfFramesData entries. Each entry gives a
 * zhenId and zhenUrl, the phizId it belongs to, two timing values and the isHasHead and isMain
 * flags.
 */
package com.evrefen.android.Beans;

/**
 * 用户的图片资源
 */
public class ExpressionNumberOfFramesBean extends BaseBean {
    private ExpressionNumberOfFramesData[] responseData;

    public ExpressionNumberOfFramesData[] getResponseData() {
        return responseData;
    }

    public class ExpressionNumberOfFramesData {

        private long createTime;
        /**
         * The getter is named isHasHead, keeping the is prefix of the field.
         */
        private boolean isHasHead;
        private boolean isMain;
        private int phizId;
        /**
         * A double, while timeInterval below is an int. This class fixes no unit for either and
         * does not check one against the other.
         */
        private double sumTime;
        private int timeInterval;
        private int zhenId;
        private String zhenUrl;

        public long getCreateTime() {
            return createTime;
        }

        public boolean isHasHead() {
            return isHasHead;
        }

        public boolean isMain() {
            return isMain;
        }

        public int getPhizId() {
            return phizId;
        }

        public double getSumTime() {
            return sumTime;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public int getZhenId() {
            return zhenId;
        }

        public String getZhenUrl() {
            return zhenUrl;
        }

    }

}
