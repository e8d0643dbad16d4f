/*
 * Holds five int values for a product list query, covering seller, category, fromCatId and the
 * page and size of the result, given through the constructor or setters.
 */
package com.symera.yunyou.bean;

public class ProductListReq {
	/**
	 * Unset fields read 0, and no range is checked on any of them.
	 */
	private int sellerId;
	private int categoryId;
	private int fromCatId;
	private int page;
	private int size;

	public ProductListReq() {
		super();
	}

	/**
	 * Arguments follow field order sellerId, categoryId, fromCatId, page, size; because all five
	 * are int, swapped arguments still compile.
	 */
	public ProductListReq(int sellerId, int categoryId, int fromCatId, int page,
			int size) {
		super();
		this.sellerId = sellerId;
		this.categoryId = categoryId;
		this.fromCatId = fromCatId;
		this.page = page;
		this.size = size;
	}

	public int getCategoryId() {
		return this.categoryId;
	}

	public int getFromCatId() {
		return this.fromCatId;
	}

	public int getPage() {
		return this.page;
	}

	public int getSellerId() {
		return this.sellerId;
	}

	public int getSize() {
		return this.size;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setFromCatId(int fromCatId) {
		this.fromCatId = fromCatId;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSellerId(int sellerId) {
		this.sellerId = sellerId;
	}

	public void setSize(int size) {
		this.size = size;
	}
}
