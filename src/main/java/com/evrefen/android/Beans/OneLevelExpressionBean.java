/*
 * Extends BaseBean with an array of OneLevelExpressionData entries, one per phiz classify. Each
 * entry has its id, name, abbreviation, url, sortId, status and createTime.
 */
package com.evrefen.android.Beans;

/**
 * 一级分类图组接口返回的数据实体类
 */
public class OneLevelExpressionBean extends BaseBean {
    private OneLevelExpressionData[] responseData;

    public OneLevelExpressionData[] getResponseData() {
        return responseData;
    }

    public class OneLevelExpressionData {

        private String abbreviation;
        private long createTime;
        private int phizClassifyId;
        private String phizClassifyName;
        private String phizClassifyUrl;
        /**
         * Only stored. The array keeps whatever order it arrived in, and nothing here sorts by
         * this value.
         */
        private int sortId;
        /**
         * An int whose values this class does not interpret or check.
         */
        private int status;

        public String getAbbreviation() {
            return abbreviation;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getPhizClassifyId() {
            return phizClassifyId;
        }

        public String getPhizClassifyName() {
            return phizClassifyName;
        }

        public String getPhizClassifyUrl() {
            return phizClassifyUrl;
        }

        public int getSortId() {
            return sortId;
        }

        public int getStatus() {
            return status;
        }

    }
}
