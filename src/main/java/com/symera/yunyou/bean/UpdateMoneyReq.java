package com.symera.yunyou.bean;

/**
 * user.b request.
 */
public class UpdateMoneyReq {
    private Integer userId;

    public UpdateMoneyReq() {
    }

    public UpdateMoneyReq(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
