/*
 * Reply listing composed expressions; each ResponseData entry has a phizId, an owner userId, a raw
 * long creation time and an image URL.
 */
package com.evrefen.android.Bean;

public class ComposeExpressionBean {

	private int responseCode;
	private String responseCodeMessage;
	/**
	 * May be null when unset, so check it before looping.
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
		private int phizId;
		private int userId;
		private long createTime;
		private String url;

		public int getPhizId() {
			return phizId;
		}

		public int getUserId() {
			return userId;
		}

		public String getUrl() {
			return url;
		}

		public long getCreateTime() {
			return createTime;
		}

	}
}
