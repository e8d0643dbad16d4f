package com.symera.yunyou.bean;

/**
 * user.tl request. valid asks for tickets still valid.
 */
public class YYQuanListReq {
    private Integer userId;
    private int page;
    private int size;
    private boolean valid;

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isValid() {
        return valid;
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

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
