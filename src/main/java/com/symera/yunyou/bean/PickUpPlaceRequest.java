/*
 * Holds the product id as a String, unlike ProductReq's int, set through the constructor or the
 * setter.
 */
package com.symera.yunyou.bean;

/**
 * product.rl request.
 */
public class PickUpPlaceRequest {
    private String productId;

    public PickUpPlaceRequest() {
    }

    public PickUpPlaceRequest(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
