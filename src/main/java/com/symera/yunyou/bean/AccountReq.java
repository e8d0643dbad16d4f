/*
 * Request of a nullable user id and an int type.
 */
package com.symera.yunyou.bean;

/**
 * account.gd request.
 */
public class AccountReq {
    /**
     * When null, fastjson omits this key by default, while type is always sent, as 0 if unset.
     */
    private Integer userId;
    private int type;

    public AccountReq() {
    }

    public AccountReq(Integer userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
