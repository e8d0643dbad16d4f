/*
 * Serializable postage rule values (base charge, increase, free-postage limit, unit and
 * description) stored as given, with no postage computed here.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductPost implements Serializable {
	/**
	 * BigDecimal amounts should be compared with compareTo rather than equals, which also weighs
	 * scale.
	 */
	private BigDecimal base;
	/**
	 * Integer wrapper, so null means unset and is distinct from a limit of 0.
	 */
	private Integer freePostLimit;
	private BigDecimal increase;
	private String postDescription;
	private String unit;

	public BigDecimal getBase() {
		return this.base;
	}

	public Integer getFreePostLimit() {
		return this.freePostLimit;
	}

	public BigDecimal getIncrease() {
		return this.increase;
	}

	public String getPostDescription() {
		return this.postDescription;
	}

	public String getUnit() {
		return this.unit;
	}

	public void setBase(BigDecimal base) {
		this.base = base;
	}

	public void setFreePostLimit(Integer freePostLimit) {
		this.freePostLimit = freePostLimit;
	}

	public void setIncrease(BigDecimal increase) {
		this.increase = increase;
	}

	public void setPostDescription(String postDescription) {
		this.postDescription = postDescription;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
