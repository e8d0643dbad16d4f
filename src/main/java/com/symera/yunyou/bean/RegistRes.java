package com.symera.yunyou.bean;

/**
 * user.reg reply.
 */
public class RegistRes extends BaseResponse {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
