/*
 * Names a product and a user; productId is an int that defaults to 0, while userId is an Integer
 * and may stay null.
 */
package com.symera.yunyou.bean;

/**
 * product.d request.
 */
public class ProductReq {
    private int productId;
    private Integer userId;

    public ProductReq() {
    }

    public ProductReq(int productId, Integer userId) {
        this.productId = productId;
        this.userId = userId;
    }

    public int getProductId() {
        return productId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
