package com.symera.yunyou.bean;

/**
 * user.tl request: the paged record request of IntegralRecordReq. valid asks for tickets still valid.
 */
public class YYQuanListReq extends IntegralRecordReq {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
