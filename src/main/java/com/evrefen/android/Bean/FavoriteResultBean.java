/*
 * Reply to a favorite action with a code and message; its ResponseData type declares no fields.
 */
package com.evrefen.android.Bean;

public class FavoriteResultBean {

	private int responseCode;
	private String responseCodeMessage;
	private ResponseData responseData;

	public ResponseData getResponseData() {
		return responseData;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseCodeMessage() {
		return responseCodeMessage;
	}

	/**
	 * Empty, so getResponseData yields only null or a bare object with nothing to read.
	 */
	public class ResponseData {
	}
}
