/*
 * Adds a single OrderVO to BaseResponse; it stays null until set.
 */
package com.symera.yunyou.bean;

/**
 * order.d reply.
 */
public class OrderDetailRes extends BaseResponse {
    private OrderVO order;

    public OrderVO getOrder() {
        return order;
    }

    public void setOrder(OrderVO order) {
        this.order = order;
    }
}
