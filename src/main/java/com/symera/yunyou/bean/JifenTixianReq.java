/*
 * Carries the fields of one request as a plain bean with setters and getters and no logic.
 */
package com.symera.yunyou.bean;

public class JifenTixianReq {

    /**
     * payPwd and toPhone are ordinary Strings; no format or length check is made here.
     */
    private String payPwd;
    private String toPhone;
    /**
     * Every numeric field is a primitive int, so a field that is never set reads 0 and cannot be
     * told apart from an explicit 0. opType is not checked against any set of values.
     */
    private int opType;
    private int toMoneyIntegral;
    private int toUserIntegral;
    private int userId;

    public int getOpType() {
        return opType;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public int getToMoneyIntegral() {
        return toMoneyIntegral;
    }

    public String getToPhone() {
        return toPhone;
    }

    public int getToUserIntegral() {
        return toUserIntegral;
    }

    public int getUserId() {
        return userId;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setToMoneyIntegral(int toMoneyIntegral) {
        this.toMoneyIntegral = toMoneyIntegral;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public void setToUserIntegral(int toUserIntegral) {
        this.toUserIntegral = toUserIntegral;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
