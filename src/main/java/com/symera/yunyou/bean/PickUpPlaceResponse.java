/*
 * Response that adds a list of riding addresses to what BaseResponse carries; the list is stored
 * and returned as the same reference.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * 获取租车地址响应
 */
public class PickUpPlaceResponse extends BaseResponse {
	private List<RidingAddress> ridingAddressList;

	public List<RidingAddress> getRidingAddressList() {
		return ridingAddressList;
	}

	public void setRidingAddressList(List<RidingAddress> ridingAddressList) {
		this.ridingAddressList = ridingAddressList;
	}

}
