/*
 * Request naming an order, the total amount to pay and the user, built either empty and filled by
 * setters or in one step by the three-argument constructor.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

public class CheckOrderReq {
    private int orderId;
    /**
     * BigDecimal keeps the payable total exact; it stays null if only the no-argument constructor
     * is used.
     */
    private BigDecimal totalPayMoney;
    private int userId;

    public CheckOrderReq() {
    }

    public CheckOrderReq(int orderId, BigDecimal totalPayMoney, int userId) {
        this.orderId = orderId;
        this.totalPayMoney = totalPayMoney;
        this.userId = userId;
    }

    public int getOrderId() {
        return orderId;
    }

    public BigDecimal getTotalPayMoney() {
        return totalPayMoney;
    }

    public int getUserId() {
        return userId;
    }


    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTotalPayMoney(BigDecimal totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
