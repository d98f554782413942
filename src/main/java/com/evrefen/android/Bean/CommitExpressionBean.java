/*
 * Reply to committing an expression: a status code, a message and a payload that carries only the
 * new phizId.
 */
package com.evrefen.android.Bean;

public class CommitExpressionBean {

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
		/**
		 * An int, so an unset value reads as 0.
		 */
		private int phizId;

		public int getPhizId() {
			return phizId;
		}
	}
}
