/*
 * Request holding the amount to pay from balance, the order id, the pay password and the user id
 * for a balance payment; it is filled either through the four-argument constructor or through the
 * setters.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

public class BalancePayRequest {
    /**
     * Kept as BigDecimal so the amount keeps its exact decimal digits instead of a binary
     * floating-point approximation.
     */
    private BigDecimal balancePayMoney;
    /**
     * The int ids default to 0 when the no-argument constructor is used and no setter runs.
     */
    private int orderId;
    private String payPwd;
    private int userId;

    public BalancePayRequest() {
    }

    public BalancePayRequest(BigDecimal balancePayMoney, int orderId, String payPwd, int userId) {
        this.balancePayMoney = balancePayMoney;
        this.orderId = orderId;
        this.payPwd = payPwd;
        this.userId = userId;
    }

    public BigDecimal getBalancePayMoney() {
        return balancePayMoney;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public int getUserId() {
        return userId;
    }

    public void setBalancePayMoney(BigDecimal balancePayMoney) {
        this.balancePayMoney = balancePayMoney;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
