/*
 * Wraps an int code, a message and an array of ResponseData comment entries. Each entry has the
 * same fields as ChosenResultBean's nested comment list, plus a gender string. Fields have no
 * setters, so the getters only expose what was written into them from outside the class's methods.
 */
package com.evrefen.android.Beans;

public class CommentRefreshResultBean {

    private int responseCode;
    private String responseCodeMessage;

    /**
     * Null until assigned. getResponseData returns this array itself, so changes to its elements
     * show up here too.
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

    public class ResponseData {
        private int activityId;
        private String cname;
        private String commentContent;
        private int commentDianzanNum;
        private int commentId;
        private long createTime;
        private String headImag;
        private int heatRange;
        private boolean isDianzan;
        private int isTimeout;
        private long updateTime;
        private int userId;
        /**
         * The only field this entry has beyond the comment fields used in the other result beans.
         * It is a plain String, and no values are checked here.
         */
        private String gender;

        public String getGender() {
            return gender;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getUserId() {
            return userId;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public int getCommentDianzanNum() {
            return commentDianzanNum;
        }

        public int getIsTimeout() {
            return isTimeout;
        }

        public int getHeatRange() {
            return heatRange;
        }

        public boolean isDianzan() {
            return isDianzan;
        }

        public String getHeadImag() {
            return headImag;
        }

        public String getCname() {
            return cname;
        }
    }
}
