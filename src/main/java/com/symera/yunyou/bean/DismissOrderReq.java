/*
 * Request naming a user and an order, both nullable Integers omitted from the JSON while null.
 */
package com.symera.yunyou.bean;

/**
 * order.co request.
 */
public class DismissOrderReq {
    private Integer userId;
    private Integer orderId;

    public DismissOrderReq() {
    }

    /**
     * userId comes first here, the reverse of ContractSetReq's id-then-userId order.
     */
    public DismissOrderReq(Integer userId, Integer orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
