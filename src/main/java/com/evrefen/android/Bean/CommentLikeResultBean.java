/*
 * Models the reply to liking a comment: a status code, a message and a payload with the comment
 * and like totals, plus the affected comment's full record in CommentInfo. The fields can only be
 * read through getters and nothing here writes them, so unset values read as 0, null or false.
 * ResponseData and CommentInfo are inner classes, each tied to an enclosing instance.
 */
package com.evrefen.android.Bean;

public class CommentLikeResultBean {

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
		private int commentTotal;
		/**
		 * Separate from CommentInfo's commentDianzanNum; this class does nothing to relate the two
		 * values.
		 */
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
		 * Has the same fields as the comment records in ChosenResultBean but is declared as its
		 * own type, so the two cannot be used in place of each other.
		 */
		public class CommentInfo {
			private int userId;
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
