/*
 * Paged request for a user's list of one favorType.
 */
package com.symera.yunyou.bean;

public class FavorListReq {
    private int favorType;
    private int userId;
    /**
     * page and size are not range-checked; with the no-argument constructor both stay 0.
     */
    private int page;
    private int size;

    public FavorListReq() {
    }

    /**
     * Arguments go in the order favorType, userId, page, size; all four are ints, so swapping them
     * compiles and goes unnoticed.
     */
    public FavorListReq(int favorType, int userId, int page, int size) {
        this.favorType = favorType;
        this.userId = userId;
        this.page = page;
        this.size = size;
    }

    public int getFavorType() {
        return favorType;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getUserId() {
        return userId;
    }

    public void setFavorType(int favorType) {
        this.favorType = favorType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
