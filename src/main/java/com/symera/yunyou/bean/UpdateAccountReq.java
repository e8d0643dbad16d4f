package com.symera.yunyou.bean;

public class UpdateAccountReq {
	private String newData;
	private String phone;
	/**
	 * type and userId are primitive int, so a request built without setType or setUserId carries 0
	 * for them. That cannot be told apart from an explicit 0.
	 */
	private int type;
	private int userId;
	/**
	 * The string fields stay null until set.
	 */
	private String validateCode;
	
	public UpdateAccountReq(){
		
	}

	/**
	 * @return the newData
	 */
	public String getNewData() {
		return newData;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @return the validateCode
	 */
	public String getValidateCode() {
		return validateCode;
	}

	/**
	 * @param newData the newData to set
	 */
	public void setNewData(String newData) {
		this.newData = newData;
	}

	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @param validateCode the validateCode to set
	 */
	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
	
	
	
}
