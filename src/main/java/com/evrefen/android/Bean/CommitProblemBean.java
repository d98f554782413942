/*
 * Carries only a status code and message for a problem submission reply.
 */
package com.evrefen.android.Bean;

public class CommitProblemBean {

	private int responseCode;
	private String responseCodeMessage;

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseCodeMessage() {
		return responseCodeMessage;
	}

}
