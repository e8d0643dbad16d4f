/*
 * Names one order and a user id as get/set properties; the no-argument constructor leaves orderId
 * at 0 and userId null until the setters run.
 */
package com.symera.yunyou.bean;

/**
 * order.d request.
 */
public class OrderDetailReq {
    private Integer userId;
    private int orderId;

    public OrderDetailReq() {
    }

    public OrderDetailReq(Integer userId, int orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
