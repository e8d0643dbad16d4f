/*
 * Request identifying a seller, with an optional user id and code.
 */
package com.symera.yunyou.bean;

public class DiscountBranchReq {
    private String code;
    private int sellerId;
    private int userId;

    public DiscountBranchReq() {
    }

    /**
     * Leaves userId at 0 and code null; the two-argument form also sets userId.
     */
    public DiscountBranchReq(int sellerId) {
        this.sellerId = sellerId;
    }

    public DiscountBranchReq(int sellerId, int userId) {
        this.sellerId = sellerId;
        this.userId = userId;
    }

    /**
     * No constructor takes code; it is set only through setCode.
     */
    public String getCode() {
        return code;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
