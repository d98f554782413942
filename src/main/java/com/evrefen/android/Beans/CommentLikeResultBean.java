/*
 * Carries a reply shaped as an int code, a message and a single ResponseData object, not an array
 * as in ChosenResultBean. That object holds two counts and one CommentInfo with a single comment's
 * fields. All values are read-only through getters, and nothing here writes them.
 */
package com.evrefen.android.Beans;

public class CommentLikeResultBean {

    private int responseCode;
    private String responseCodeMessage;

    /**
     * A single object that is null until assigned, so callers reading the counts or the comment
     * should check it first.
     */
    private ResponseData responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public class ResponseData {
        private int commentTotal;
        private int dianzanTotal;

        private CommentInfo commentInfo;

        public int getCommentTotal() {
            return commentTotal;
        }

        public int getDianzanTotal() {
            return dianzanTotal;
        }

        public CommentInfo getCommentInfo() {
            return commentInfo;
        }

        /**
         * An inner class of an inner class, so an instance needs an enclosing ResponseData, which
         * in turn needs an enclosing CommentLikeResultBean.
         */
        public class CommentInfo {
            private int activityId;
            private String cname;
            private String commentContent;
            private int commentDianzanNum;
            private int commentId;
            private long createTime;
            private String headImag;
            private int heatRange;
            private boolean isDianzan;
            /**
             * Held as an int, unlike the boolean isDianzan beside it.
             */
            private int isTimeout;
            private long updateTime;
            private int userId;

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
}
