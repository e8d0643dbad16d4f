/*
 * Extends BaseResponse with an integral count, which reads 0 when unset, and an OrderVO.
 */
package com.symera.yunyou.bean;

public class OrderSubmitRes extends BaseResponse{
    private int integral;
    private OrderVO order;

    public int getIntegral() {
        return integral;
    }

    public OrderVO getOrder() {
        return order;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setOrder(OrderVO order) {
        this.order = order;
    }
}
