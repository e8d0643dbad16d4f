/*
 * Request to create an order for a user from a list of OrderProductBean items, with an isPost flag
 * and an address id.
 */
package com.symera.yunyou.bean;

import java.util.List;

public class CreateOrderRequest {
    private Integer userId;
    private boolean isPost;
    /**
     * The list reference is stored as given, not copied.
     */
    private List<OrderProductBean> products;
    private String addressId;

    public CreateOrderRequest() {
    }

    /**
     * This constructor leaves addressId null; use the other constructor or setAddressId to supply
     * one.
     */
    public CreateOrderRequest(Integer userId, boolean isPost, List<OrderProductBean> products) {
        this.userId = userId;
        this.isPost = isPost;
        this.products = products;
    }

    /**
     * Takes the same fields as the three-argument form plus addressId, but userId moves to the
     * end, so the argument order differs between the two overloads.
     */
    public CreateOrderRequest(String addressId, boolean isPost, List<OrderProductBean> products, Integer userId) {
        this.addressId = addressId;
        this.isPost = isPost;
        this.products = products;
        this.userId = userId;
    }

    public String getAddressId() {
        return addressId;
    }

    public List<OrderProductBean> getProducts() {
        return products;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isPost() {
        return isPost;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIsPost(boolean post) {
        isPost = post;
    }

    public void setProducts(List<OrderProductBean> products) {
        this.products = products;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
