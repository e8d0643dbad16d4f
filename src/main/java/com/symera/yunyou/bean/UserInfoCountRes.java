package com.symera.yunyou.bean;

import java.util.Map;

public class UserInfoCountRes extends BaseResponse {
	/**
	 * Values are strings, so callers must parse any count they need. The map is null until set.
	 */
	private Map<String,String> stat;
	private User user;
	
	public UserInfoCountRes(){
		
	}

	/**
	 * @return the stat
	 */
	public Map<String, String> getStat() {
		return stat;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param stat the stat to set
	 */
	public void setStat(Map<String, String> stat) {
		this.stat = stat;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
}
