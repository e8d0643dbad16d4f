/*
 * Carries an account id, an amount, a pay password and a user id for one request, through plain
 * getters and setters.
 */
package com.symera.yunyou.bean;

public class MoneyTXreq {
    private int accountId;
    /**
     * money is text rather than a number, so its exact digits pass through unchanged; nothing here
     * checks that it parses.
     */
    private String money;
    private String payPwd;
    private int userId;

    public int getAccountId() {
        return accountId;
    }

    public String getMoney() {
        return money;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
