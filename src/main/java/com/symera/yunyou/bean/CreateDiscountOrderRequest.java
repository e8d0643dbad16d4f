/*
 * Request to create a discount order for a user at a seller, carrying totalMoney, noDiscountMoney,
 * discount, totalPayMoney and balancePayMoney. Every field, ids and money alike, is a String, so
 * values pass through as text and no parsing or arithmetic happens here.
 */
package com.symera.yunyou.bean;

public class CreateDiscountOrderRequest {
    private String balancePayMoney;
    private String discount;
    private String noDiscountMoney;
    private String sellerId;
    private String totalMoney;
    private String totalPayMoney;
    private String userId;

    public CreateDiscountOrderRequest() {
    }

    /**
     * Parameter order (userId, sellerId, totalMoney, noDiscountMoney, totalPayMoney, discount,
     * balancePayMoney) differs from the field order. All seven are Strings, so swapped arguments
     * still compile and quietly land in the wrong fields.
     */
    public CreateDiscountOrderRequest(String userId,String sellerId, String totalMoney, String noDiscountMoney, String totalPayMoney, String discount, String balancePayMoney) {
        // Fields are assigned by name, not position, so the order of these assignments does not
        // matter.
        this.balancePayMoney = balancePayMoney;
        this.discount = discount;
        this.noDiscountMoney = noDiscountMoney;
        this.sellerId = sellerId;
        this.totalMoney = totalMoney;
        this.totalPayMoney = totalPayMoney;
        this.userId = userId;
    }

    public String getBalancePayMoney() {
        return balancePayMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public String getNoDiscountMoney() {
        return noDiscountMoney;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalPayMoney() {
        return totalPayMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalancePayMoney(String balancePayMoney) {
        this.balancePayMoney = balancePayMoney;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNoDiscountMoney(String noDiscountMoney) {
        this.noDiscountMoney = noDiscountMoney;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPayMoney(String totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
