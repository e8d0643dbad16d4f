package com.symera.yunyou.bean;

/**
 * comment.nl request.
 */
public class NoCommentReq {
    private Integer userId;
    private int page;
    private int size;

    public NoCommentReq() {
    }

    public NoCommentReq(Integer userId, int page, int size) {
        this.userId = userId;
        this.page = page;
        this.size = size;
    }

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
