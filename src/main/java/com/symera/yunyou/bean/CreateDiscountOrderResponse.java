/*
 * Response to creating a discount order, returning the created OrderVO and an int integral value
 * together with the inherited status fields.
 */
package com.symera.yunyou.bean;

public class CreateDiscountOrderResponse extends BaseResponse {
    /**
     * As an int, integral defaults to 0, so an unset value cannot be told apart from zero.
     */
    private int integral;
    private OrderVO order;

    public CreateDiscountOrderResponse() {
    }

    public CreateDiscountOrderResponse(int integral, OrderVO order) {
        this.integral = integral;
        this.order = order;
    }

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
