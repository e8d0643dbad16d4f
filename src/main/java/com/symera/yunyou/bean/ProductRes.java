/*
 * Response that adds one product and its packages to what BaseResponse carries.
 */
package com.symera.yunyou.bean;

import java.util.List;

public class ProductRes extends BaseResponse {
	/**
	 * Product and packages are set separately, and nothing here ties a package's productId to the
	 * product.
	 */
	private List<ProductPackage> packages;
	private com.symera.yunyou.bean.ProductVO product;

	public List<ProductPackage> getPackages() {
		return this.packages;
	}

	public com.symera.yunyou.bean.ProductVO getProduct() {
		return this.product;
	}

	public void setPackages(List<ProductPackage> packages) {
		this.packages = packages;
	}

	public void setProduct(com.symera.yunyou.bean.ProductVO product) {
		this.product = product;
	}
}
