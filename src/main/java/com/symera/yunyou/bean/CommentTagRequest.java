/*
 * Request pairing an order-line id with a user id.
 */
package com.symera.yunyou.bean;

public class CommentTagRequest {
    /**
     * orderProductId is a String here, while CommentAddReq holds the same name as an int.
     */
    private String orderProductId;
    private Integer userId;

    public String getOrderProductId() {
        return orderProductId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
