/*
 * Single-field holder for the phone number to check; null until set.
 */
package com.symera.yunyou.bean;

/**
 * user.check request.
 */
public class PhoneCheckReq {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
