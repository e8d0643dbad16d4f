/*
 * Request bean holding a user ID and push registration identifier, exposed through plain getters
 * and setters.
 */
package com.symera.yunyou.bean;

public class LogoutReq {
	/**
	 * 用户ID
	 */
	private int userId;
	/**
	 * 推送标识符
	 */
	private String pushRegId;

	public String getPushRegId() {
		return pushRegId;
	}

	public int getUserId() {
		return userId;
	}

	public void setPushRegId(String pushRegId) {
		this.pushRegId = pushRegId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
