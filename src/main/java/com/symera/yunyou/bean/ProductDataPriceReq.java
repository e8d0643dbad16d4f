/*
 * Holds a product id with start and end dates, as strings, for a price-calendar request; values
 * come from the three-argument constructor or the setters.
 */
package com.symera.yunyou.bean;

/**
 * 时间价格日历
 */
public class ProductDataPriceReq {
	private String startDate;
	private String endDate;
	/**
	 * Primitive int, so an unset id reads 0; the dates are neither parsed nor checked for order
	 * here.
	 */
	private int productId;

	public ProductDataPriceReq() {
		super();
	}

	public ProductDataPriceReq(String startDate, String endDate, int productId) {
		super();
		this.startDate = startDate;
		this.endDate = endDate;
		this.productId = productId;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getProductId() {
		return productId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

}
