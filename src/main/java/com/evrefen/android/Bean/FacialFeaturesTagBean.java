/*
 * Reply listing facial-feature tags; each ResponseData entry has an id, a numeric identifying
 * value, a name and a classify string.
 */
package com.evrefen.android.Bean;

public class FacialFeaturesTagBean extends BaseBean{

	private int responseCode;
	private String responseCodeMessage;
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
		/**
		 * A separate int from fiveOrgansId; this class assigns it no meaning.
		 */
		private int fiveOrgansIdentifying;
		private int fiveOrgansId;
		private String fiveOrgansName;
		private String fiveOrgansClassify;

		public int getFiveOrgansIdentifying() {
			return fiveOrgansIdentifying;
		}

		public int getFiveOrgansId() {
			return fiveOrgansId;
		}

		public String getFiveOrgansName() {
			return fiveOrgansName;
		}

		public String getFiveOrgansClassify() {
			return fiveOrgansClassify;
		}
	}
}
