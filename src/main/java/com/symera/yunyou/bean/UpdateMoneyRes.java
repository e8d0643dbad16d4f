package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class UpdateMoneyRes extends BaseResponse implements Serializable {

	private int freezeIntegral;
	private BigDecimal freezeMoney;
	private int integral;
	private BigDecimal money;

	/**
	 * Arguments run money, integral, freezeMoney, freezeIntegral. Swapping the two BigDecimals or
	 * the two ints still compiles, so match this order.
	 */
	public UpdateMoneyRes(BigDecimal money, int integral,
			BigDecimal freezeMoney, int freezeIntegral) {
		super();
		this.money = money;
		this.integral = integral;
		this.freezeMoney = freezeMoney;
		this.freezeIntegral = freezeIntegral;
	}
	/**
	 * Leaves money and freezeMoney null and both integral counts at 0.
	 */
	public UpdateMoneyRes() {
	}
	/**
	 * @return the freezeIntegral
	 */
	public int getFreezeIntegral() {
		return freezeIntegral;
	}

	/**
	 * @return the freezeMoney
	 */
	public BigDecimal getFreezeMoney() {
		return freezeMoney;
	}

	/**
	 * @return the integral
	 */
	public int getIntegral() {
		return integral;
	}

	/**
	 * @return the money
	 */
	public BigDecimal getMoney() {
		return money;
	}

	/**
	 * @param freezeIntegral
	 *            the freezeIntegral to set
	 */
	public void setFreezeIntegral(int freezeIntegral) {
		this.freezeIntegral = freezeIntegral;
	}

	/**
	 * @param freezeMoney
	 *            the freezeMoney to set
	 */
	public void setFreezeMoney(BigDecimal freezeMoney) {
		this.freezeMoney = freezeMoney;
	}

	/**
	 * @param integral
	 *            the integral to set
	 */
	public void setIntegral(int integral) {
		this.integral = integral;
	}

	/**
	 * @param money
	 *            the money to set
	 */
	public void setMoney(BigDecimal money) {
		this.money = money;
	}

}
