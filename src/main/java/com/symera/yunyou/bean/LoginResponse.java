/*
 * Adds the user object to BaseResponse; it stays null until set.
 */
package com.symera.yunyou.bean;

/**
 * user.login reply.
 */
public class LoginResponse extends BaseResponse {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
