/*
 * Holds the data for rejecting one order: account id, order id, user id and a reason.
 */
package com.symera.yunyou.bean;

public class RejectRequest {

    private String accountId;
    private int orderId;
    private String reason;
    private int userId;

    /**
     * Leaves orderId and userId at 0, because they are primitive ints, and accountId and reason
     * null.
     */
    public RejectRequest(){}

    public RejectRequest(String accountId, int orderId, String reason, int userId){
        this.accountId = accountId;
        this.orderId = orderId;
        this.reason = reason;
        this.userId = userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
