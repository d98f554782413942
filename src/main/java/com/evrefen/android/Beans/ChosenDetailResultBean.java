/*
 * Models a reply for one activity's detail. It has a response code and message, declared here
 * directly rather than inherited from BaseBean, and a ResponseData with the activity's title,
 * content, media location, counts, isDianzan and isColecionismo flags, timestamps and an array of
 * its comments. Each comment entry carries its author, text, like count and flag, heat and
 * timestamps. No setter or constructor assigns any field, so all values keep Java defaults unless
 * filled from outside the class.
 */
package com.evrefen.android.Beans;

public class ChosenDetailResultBean {
    private int responseCode;
    private String responseCodeMessage;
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

    /**
     * A non-static inner class, so creating one by hand needs an enclosing ChosenDetailResultBean
     * instance.
     */
    public class ResponseData {
        private int activityId;
        private String title;
        private int heatRange;
        private int commentTotal;
        private int shareNum;
        private int dianzanNum;
        private String activityType;
        private String urlLocation;
        private String content;
        private boolean isDianzan;
        private boolean isColecionismo;
        private long createTime;
        private long updateTime;
        /**
         * Null unless assigned from outside, so iterating it without a check throws when it was
         * never filled.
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
         * One comment per element; its fields line up by type with the arguments that
         * ChosenCommentBean's constructor takes, including a long createTime that
         * CommentUtils.dateToString can format.
         */
        public class ActivityCommentDianzanList {
            private int commentId;
            private long createTime;
            private long updateTime;
            private int userId;
            private int activityId;
            private String commentContent;
            private int commentDianzanNum;
            /**
             * An int rather than a boolean, so callers compare it to a number; the meaning of each
             * value is not defined here.
             */
            private int isTimeout;
            private int heatRange;
            /**
             * Boolean getters follow Java's is-prefix naming, so this field is read through
             * isDianzan(), the same name the activity-level flag uses.
             */
            private boolean isDianzan;
            private String headImag;
            private String gender;
            private String cname;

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
}
