package com.symera.yunyou.bean;

import java.io.Serializable;
import java.util.List;

public class TripTimeListRes extends BaseResponse implements Serializable {
	/**
	 * Trip times are plain strings. The list is null until set and is returned as stored.
	 */
	private List<String> tripTimeList;

	/**
	 * @return the tripTimeList
	 */
	public List<String> getTripTimeList() {
		return tripTimeList;
	}

	/**
	 * @param tripTimeList
	 *            the tripTimeList to set
	 */
	public void setTripTimeList(List<String> tripTimeList) {
		this.tripTimeList = tripTimeList;
	}
}
