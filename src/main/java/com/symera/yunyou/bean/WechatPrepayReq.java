/*
 * Request bean pairing a user ID and order ID with a payment amount, plus a toString that prints
 * all three fields.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

public class WechatPrepayReq {
	private int userId;
	private int orderId;
	/**
	 * BigDecimal keeps the amount's exact decimal digits; it stays null until setPayMoney is
	 * called.
	 */
	private BigDecimal payMoney;

	public int getOrderId() {
		return orderId;
	}

	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public int getUserId() {
		return userId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "WechatPrepayReq{" +
				"userId=" + userId +
				", orderId=" + orderId +
				", payMoney=" + payMoney +
				'}';
	}
}
