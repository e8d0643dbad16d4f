package com.symera.yunyou.bean;

import com.symera.yunyou.util.CommonUtil;

public class UserIdReq {
	/**
	 * Starts at 1 unless set.
	 */
	private int needCountStat=1;
	/**
	 * Calls CommonUtil.getUserId() for every instance, even one built with UserIdReq(int), whose
	 * body then overwrites the result.
	 */
	private int userId = CommonUtil.getUserId();
	
	public UserIdReq(){
		
	}
	
	public UserIdReq(int userId){
		this.userId = userId;
	}

	/**
	 * @return the needCountStat
	 */
	public int getNeedCountStat() {
		return needCountStat;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param needCountStat the needCountStat to set
	 */
	public void setNeedCountStat(int needCountStat) {
		this.needCountStat = needCountStat;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
}
