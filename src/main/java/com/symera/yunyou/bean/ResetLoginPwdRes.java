/*
 * Adds to BaseResponse the token and expireTime strings, both null until set; expireTime stays a
 * raw string and is not parsed here.
 */
package com.symera.yunyou.bean;

/**
 * user.reset_lp reply: the new token and its expiry.
 */
public class ResetLoginPwdRes extends BaseResponse {
    private String token;
    private String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
