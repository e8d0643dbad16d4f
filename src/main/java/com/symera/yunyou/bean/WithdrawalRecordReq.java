package com.symera.yunyou.bean;

/**
 * user.ecrs request.
 */
public class WithdrawalRecordReq {
    private Integer userId;
    private int page;
    private int size;

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
