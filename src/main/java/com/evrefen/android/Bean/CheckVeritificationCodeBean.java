/*
 * Models a reply to a verification-code check: a status code and message, plus a payload holding a
 * token and a user record. The class exposes only getters and nothing in it writes the fields, so
 * they keep their defaults (0, null, false) unless they are filled from outside. ResponseData and
 * User are inner, non-static classes, so creating one directly needs an instance of the enclosing
 * class.
 */
package com.evrefen.android.Bean;

public class CheckVeritificationCodeBean {

	private int responseCode;
	private String responseCodeMessage;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read or assign it
	 * without going through the getter.
	 */
	ResponseData responseData;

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
		 * token
		 */
		private String Token;
		/**
		 * Typed as LoginBean.ResponseData.User rather than the User class nested below, so getUser
		 * hands back LoginBean's type.
		 */
		public LoginBean.ResponseData.User user;

		public String getToken() {
			return Token;
		}

		public LoginBean.ResponseData.User getUser() {
			return user;
		}

		/**
		 * Keeps each profile value as it arrives; createTime and updateTime stay raw long values
		 * and are not formatted, unlike ChosenCommentBean, which turns its time into a string.
		 */
		public class User {
			private int userId;
			private int photoTag;
			private int shareNum;
			private boolean isPush;
			private String account;
			private String password;
			private String phoneNum;
			private String wechatNum;
			private String qqNum;
			private String weiboNum;
			private String headImag;
			private long createTime;
			private long updateTime;
			private String address;
			private String cname;
			private String gender;
			private String signature;
			private String birthday;
			private String university;

			public long getCreateTime() {
				return createTime;
			}

			public long getUpdateTime() {
				return updateTime;
			}

			public int getUserId() {
				return userId;
			}

			public String getAccount() {
				return account;
			}

			public String getPassword() {
				return password;
			}

			public String getPhoneNum() {
				return phoneNum;
			}

			public String getWechatNum() {
				return wechatNum;
			}

			public String getQqNum() {
				return qqNum;
			}

			public String getWeiboNum() {
				return weiboNum;
			}

			public String getHeadImag() {
				return headImag;
			}

			public String getCname() {
				return cname;
			}

			public String getAddress() {
				return address;
			}

			public String getGender() {
				return gender;
			}

			public String getSignature() {
				return signature;
			}

			public String getBirthday() {
				return birthday;
			}

			public String getUniversity() {
				return university;
			}

			public int getPhotoTag() {
				return photoTag;
			}

			public int getShareNum() {
				return shareNum;
			}

			public boolean isPush() {
				return isPush;
			}

		}
	}
}
