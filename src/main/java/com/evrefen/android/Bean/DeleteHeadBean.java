/*
 * A status code and message for a delete reply, with no payload field.
 */
package com.evrefen.android.Bean;

public class DeleteHeadBean {

	private int responseCode;
	private String responseCodeMessage;

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseCodeMessage() {
		return responseCodeMessage;
	}
}
