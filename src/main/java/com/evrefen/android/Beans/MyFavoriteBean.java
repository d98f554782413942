/*
 * Holds an int code, a message and an array of ResponseData activity entries read through getters.
 * Each entry has the same fields as ChosenResultBean's ResponseData but lacks its nested comment
 * list.
 */
package com.evrefen.android.Beans;

public class MyFavoriteBean {

    private int responseCode;
    private String responseCodeMessage;

    /**
     * Null until assigned and returned by reference, so callers should check it before looping.
     */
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

    /**
     * A separate type from ChosenResultBean.ResponseData despite the matching fields, so an entry
     * of one cannot be passed where the other is expected. Being non-static, it needs an enclosing
     * MyFavoriteBean.
     */
    public class ResponseData {
        private int activityId;
        private String activityType;
        private int commentTotal;
        private String content;
        private long createTime;
        private int dianzanNum;
        private int heatRange;
        private boolean isColecionismo;
        private boolean isDianzan;
        private int shareNum;
        private String title;
        private long updateTime;
        private String urlLocation;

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

        public boolean isColecionismo() {
            return isColecionismo;
        }
    }
}
