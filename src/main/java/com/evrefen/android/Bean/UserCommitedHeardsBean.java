/*
 * Describes a reply that lists a user's committed head images, and each one may carry a list of
 * front and back hair images. The private fields have no setters and no constructor, so only
 * reflection-based deserialization fills them, and the getters and toString methods only read them
 * back. The outer bean holds the status code and message. Each ResponseData holds one head record,
 * and FrontBackHairList entries sit under a ResponseData.
 */
package com.evrefen.android.Bean;

import java.util.Arrays;

public class UserCommitedHeardsBean extends BaseBean{

	private int responseCode; // 状态码
	private String responseCodeMessage; // 状态码消息
	/**
	 * Null when the reply had no such key; Arrays.toString below prints "null" in that case
	 * instead of throwing.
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

	@Override
	public String toString() {
		return "UserCommitedHeardsBean{" +
				"responseCode=" + responseCode +
				", responseCodeMessage='" + responseCodeMessage + '\'' +
				", responseData=" + Arrays.toString(responseData) +
				'}';
	}

	public class ResponseData{
		private int id;
		private int userId;
		private String urlLocation;
		/**
		 * Nothing here ties this flag to whether frontBackHairList is null or empty, so callers
		 * must check both.
		 */
		private boolean isHasFrontBackHair;
		private FrontBackHairList[] frontBackHairList;

		public int getId() {
			return id;
		}

		public int getUserId() {
			return userId;
		}

		public String getUrlLocation() {
			return urlLocation;
		}

		public boolean isHasFrontBackHair() {
			return isHasFrontBackHair;
		}

		public FrontBackHairList[] getFrontBackHairList() {
			return frontBackHairList;
		}

		@Override
		public String toString() {
			return "ResponseData{" +
					"id=" + id +
					", userId=" + userId +
					", urlLocation='" + urlLocation + '\'' +
					", isHasFrontBackHair=" + isHasFrontBackHair +
					", frontBackHairList=" + Arrays.toString(frontBackHairList) +
					'}';
		}

		public class FrontBackHairList{
			private int id;
			/**
			 * Kept as a raw int code; the values it may take come from the server and are not
			 * checked here.
			 */
			private int frontBackHair;
			private String urlLocation;
			/**
			 * A long, so values beyond the int range survive parsing.
			 */
			private long createTime;

			public int getId() {
				return id;
			}

			public int getFrontBackHair() {
				return frontBackHair;
			}

			public String getUrlLocation() {
				return urlLocation;
			}

			public long getCreateTime() {
				return createTime;
			}

			@Override
			public String toString() {
				return "FrontBackHairList{" +
						"id=" + id +
						", frontBackHair=" + frontBackHair +
						", urlLocation='" + urlLocation + '\'' +
						", createTime=" + createTime +
						'}';
			}
		}
	}
}
