package com.symera.yunyou.bean;

/**
 * user.check reply: whether the phone is already registered.
 */
public class PhoneCheckRes extends BaseResponse {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
