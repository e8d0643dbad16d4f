/*
 * Holds the phone, password and validation code for a reset, set together by the three-argument
 * constructor or one by one through setters; ResetPayPwdReq extends it and adds a user id.
 */
package com.symera.yunyou.bean;

/**
 * user.reset_lp request. password is the MD5 of the new password.
 */
public class ResetLoginPwdReq {
    private String phone;
    private String password;
    private String validateCode;

    public ResetLoginPwdReq() {
    }

    /**
     * Stores the three arguments as given, with no hashing, trimming or null checks.
     */
    public ResetLoginPwdReq(String phone, String password, String validateCode) {
        this.phone = phone;
        this.password = password;
        this.validateCode = validateCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
