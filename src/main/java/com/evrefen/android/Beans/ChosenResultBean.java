/*
 * Holds a response made of an int code, a message and an array of ResponseData items. Each item
 * carries one activity's fields and its own array of ActivityCommentDianzanList comment entries.
 * No constructor or setter writes any field, so values reach an instance only from outside its
 * methods, such as by reflection. Data is read one way, from the outer array down to each item's
 * nested list, through getters only.
 */
package com.evrefen.android.Beans;

public class ChosenResultBean {

    private int responseCode;
    private String responseCodeMessage;

    /**
     * Stays null if never assigned, so callers should check it before looping. getResponseData
     * returns this same array, not a copy, so writes to its elements change this bean.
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
     * A non-static inner class, so every instance is tied to an enclosing ChosenResultBean and
     * cannot be built with new outside one.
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

        /**
         * A per-item nested list. Like the outer array, it is null until assigned and is handed
         * out by reference.
         */
        private ActivityCommentDianzanList[] activityCommentDianzanList;

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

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

        public boolean isColecionismo() {
            return isColecionismo;
        }

        public ActivityCommentDianzanList[] getActivityCommentDianzanList() {
            return activityCommentDianzanList;
        }

        /**
         * Nested a second level deep, so an instance needs an enclosing ResponseData. Its twelve
         * fields match CommentLikeResultBean's CommentInfo field for field, but the two are
         * distinct types and neither can stand in for the other.
         */
        public class ActivityCommentDianzanList {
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
             * An int rather than a boolean, so callers compare it to a number. This class fixes no
             * set of values for it.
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
