package com.symera.yunyou.bean;

/**
 * Request carrying only the user id (contact, address and account lists, defaults).
 */
public class ContractListReq {
    private Integer userId;

    public ContractListReq() {
    }

    public ContractListReq(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
