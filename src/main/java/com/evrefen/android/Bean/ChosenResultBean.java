/*
 * Models a list reply of activities: a status code, a message and an array of ResponseData
 * entries. Each entry holds a title, content, counters, flags and one attached comment record. The
 * shape follows ChosenDetailResultBean, except that each entry holds a single
 * ActivityCommentDianzanList object instead of an array, and that record has no gender. Only
 * getters are declared, so fields keep their defaults until set from outside, and the nested
 * classes are inner, non-static ones.
 */
package com.evrefen.android.Bean;

public class ChosenResultBean {

	private int responseCode;
	private String responseCodeMessage;
	/**
	 * Null when never set, while an empty array means no entries, so callers need to handle both
	 * cases.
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
		private String urlLocation;
		private int dianzanNum;
		private String activityType;
		private int commentTotal;
		private String title;
		private long createTime;
		/**
		 * A single object, not an array, so at most one comment record reaches each entry.
		 */
		private ActivityCommentDianzanList activityCommentDianzanList;
		private boolean isDianzan;
		private boolean isColecionismo;
		private int shareNum;
		private int heatRange;
		private long updateTime;
		private int activityId;
		private String content;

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

		public ActivityCommentDianzanList getActivityCommentDianzanList() {
			return activityCommentDianzanList;
		}

		public class ActivityCommentDianzanList {
			private int userId;
			private int isTimeout;
			private int commentId;
			private int activityId;
			private long createTime;
			private String headImag;
			private int heatRange;
			private String commentContent;
			private boolean isDianzan;
			private long updateTime;
			private int commentDianzanNum;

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

			/**
			 * Declared after its getter; Java lets methods use a field declared later in the
			 * class, so getCname still returns this value.
			 */
			private String cname;
		}
	}
}
