/*
 * Carries three ids, for the user, the order and the order product, set through the constructor or
 * the setters.
 */
package com.symera.yunyou.bean;

public class OrderReceiveReq {

    private Integer orderId;
    private Integer orderProductId;
    private Integer userId;


    public OrderReceiveReq() {
    }

    /**
     * The constructor takes userId first, unlike the field order. All three are Integer, so
     * swapped arguments compile and silently store the wrong ids.
     */
    public OrderReceiveReq(Integer userId, Integer orderId, Integer orderProductId) {
        this.userId = userId;
        this.orderId = orderId;
        this.orderProductId = orderProductId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderProductId() {
        return orderProductId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderProductId(Integer orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
