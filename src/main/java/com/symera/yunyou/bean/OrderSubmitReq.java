/*
 * Bundles an order submission: a user id, an address id, an isPost flag and a list of
 * OrderProductBean lines.
 */
package com.symera.yunyou.bean;

import java.util.List;

public class OrderSubmitReq {

    /**
     * addressId and userId are primitive ints and read 0 when unset, while isPost is a Boolean
     * that stays null until set.
     */
    private int addressId;
    private Boolean isPost;
    private List<OrderProductBean> products;
    private int userId;

    public int getAddressId() {
        return addressId;
    }

    public Boolean getIsPost() {
        return isPost;
    }

    public List<OrderProductBean> getProducts() {
        return products;
    }

    public int getUserId() {
        return userId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setIsPost(Boolean isPost) {
        this.isPost = isPost;
    }

    public void setProducts(List<OrderProductBean> products) {
        this.products = products;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
