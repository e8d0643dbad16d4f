package com.symera.yunyou.bean;

/**
 * user.reset_pp request: the fields of ResetLoginPwdReq plus the user's id.
 */
public class ResetPayPwdReq extends ResetLoginPwdReq {
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
