/*
 * Carries only a status code and message for a comment reply, with no payload.
 */
package com.evrefen.android.Bean;

public class CommentBean {

	private int responseCode;
	private String responseCodeMessage;

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseCodeMessage() {
		return responseCodeMessage;
	}
}
