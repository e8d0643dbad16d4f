package com.symera.yunyou.bean;

/**
 * user.reset_pp request.
 */
public class ResetPayPwdReq {
    private Integer userId;
    private String phone;
    private String validateCode;
    private String password;

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getUserId() {
        return userId;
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
