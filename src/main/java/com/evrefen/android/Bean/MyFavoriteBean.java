/*
 * Holds a reply code, its message and an array of favourited activity records. Each record carries
 * an id, a title, counts, two flags, a type, a URL, content and two timestamps. Every getter
 * returns its field unchanged, so counts read 0 and strings read null when those fields were not
 * filled.
 */
package com.evrefen.android.Bean;

public class MyFavoriteBean {
    private int responseCode;
    private String responseCodeMessage;
    private ResponseData[] responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData[] getResponseData() {
        return responseData;
    }

    public class ResponseData {
        private int activityId;
        private String title;
        /**
         * A plain int returned as stored, and it is not limited to any range in this class.
         */
        private int heatRange;
        private int commentTotal;
        private int shareNum;
        private int dianzanNum;
        /**
         * Two flags are kept per record, and both read false when not filled, which looks the same
         * as an explicit false.
         */
        private boolean isDianzan;
        private boolean isColecionismo;
        /**
         * This getter sits between the field declarations, but position has no effect, and it
         * returns isColecionismo unchanged.
         */
        public boolean isColecionismo() {
            return isColecionismo;
        }

        private String activityType;
        private String urlLocation;
        private String content;
        /**
         * Both timestamps are longs returned as stored, and no unit is fixed here.
         */
        private long createTime;
        private long updateTime;

        public int getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public int getHeatRange() {
            return heatRange;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public int getShareNum() {
            return shareNum;
        }

        public int getDianzanNum() {
            return dianzanNum;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getUrlLocation() {
            return urlLocation;
        }

        public String getContent() {
            return content;
        }

        public boolean isDianzan() {
            return isDianzan;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
