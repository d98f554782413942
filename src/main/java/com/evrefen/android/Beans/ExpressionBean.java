/*
 * Extends BaseBean and adds an array of ExpressionData entries. Each entry describes one phiz with
 * its ids, two image urls, a sceneSequence string and a sortId.
 */
package com.evrefen.android.Beans;

/**
 * 表情
 */
public class ExpressionBean extends BaseBean {
    /**
     * Null until assigned, and callers get this array by reference.
     */
    private ExpressionData[] responseData;

    public ExpressionData[] getResponseData() {
        return responseData;
    }

    /**
     * ExpressionShowBeans wraps one of these entries with a choice flag. sortId is only stored,
     * and nothing here orders entries by it.
     */
    public class ExpressionData {

        private long createTime;
        private int phizClassifyId;
        private int phizId;
        private String phizUrl;
        private String sceneSequence;
        private int sortId;
        private String transparencyPhizUrl;

        public long getCreateTime() {
            return createTime;
        }

        public int getPhizClassifyId() {
            return phizClassifyId;
        }

        public int getPhizId() {
            return phizId;
        }

        public String getPhizUrl() {
            return phizUrl;
        }

        public String getSceneSequence() {
            return sceneSequence;
        }

        public int getSortId() {
            return sortId;
        }

        public String getTransparencyPhizUrl() {
            return transparencyPhizUrl;
        }
    }
}
