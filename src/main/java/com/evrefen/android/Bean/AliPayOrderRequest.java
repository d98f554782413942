/*
 * Holds a reply with a numeric code, a message and a raw string payload; there are only getters,
 * so nothing in the class sets these fields.
 */
package com.evrefen.android.Bean;

public class AliPayOrderRequest {

	private int responseCode;
	private String responseCodeMessage;
	private String responseData;

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseCodeMessage() {
		return responseCodeMessage;
	}

	public String getResponseData() {
		return responseData;
	}
}
