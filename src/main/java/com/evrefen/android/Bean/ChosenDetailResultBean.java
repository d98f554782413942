/*
 * Models the detail reply for one activity: a status code, a message and one ResponseData with the
 * title, content, counters, flags and comments. The comments arrive as an array of
 * ActivityCommentDianzanList entries, each holding the author, content, like count and like flag.
 * Only getters exist and nothing in these classes writes a field, so any unset field reads as 0,
 * null or false. Both nested classes are inner, non-static classes, each tied to an enclosing
 * instance.
 */
package com.evrefen.android.Bean;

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

	public class ResponseData {
		private String urlLocation;
		/**
		 * This count sits beside the isDianzan flag; both are only read here and are never updated
		 * in this class.
		 */
		private int dianzanNum;
		private String activityType;
		private int commentTotal;
		private String title;
		/**
		 * Times are kept as raw long values; no conversion happens in this class.
		 */
		private long createTime;
		private boolean isDianzan;
		private boolean isColecionismo;
		private int shareNum;
		private int heatRange;
		private long updateTime;
		private int activityId;
		private String content;
		/**
		 * An array here, whereas in ChosenResultBean the same-named field holds a single object.
		 * It is null if never set, so callers need to check it before iterating.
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

		public class ActivityCommentDianzanList {
			private int userId;
			/**
			 * Carries gender, which the comment record in ChosenResultBean lacks.
			 */
			private String gender;
			/**
			 * An int rather than a boolean, returned unchanged by getIsTimeout; this class gives
			 * its values no meaning.
			 */
			private int isTimeout;
			private int commentId;
			private int activityId;
			private long createTime;
			private String headImag;
			private int heatRange;
			private String cname;
			private String commentContent;
			private boolean isDianzan;
			private long updateTime;
			private int commentDianzanNum;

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
