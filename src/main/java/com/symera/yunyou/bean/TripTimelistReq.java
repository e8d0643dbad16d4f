/*
 * Holds just the product id, an int that defaults to 0.
 */
package com.symera.yunyou.bean;

/**
 * product.rtl request.
 */
public class TripTimelistReq {
    private int productId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
