/*
 * Models a refreshed comment list: a status code, a message and an array of ResponseData entries,
 * each one comment with its author, gender, content, time stamps and like data. Only getters
 * exist, so fields hold their defaults until set from outside.
 */
package com.evrefen.android.Bean;

public class CommentRefreshResultBean {

	private int responseCode;
	private String responseCodeMessage;
	/**
	 * Null if never filled, which is distinct from an empty array meaning there are no comments.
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
		private int userId;
		private String gender;
		/**
		 * Kept as an int and returned unchanged by getIsTimeout; no meaning is applied to it here.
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
