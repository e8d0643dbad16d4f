/*
 * Carries two counters, the number of items awaiting a review and the number of reviews without
 * images. Values are set through the constructor or setters and read back through the getters.
 */
package com.symera.yunyou.bus;

/**
 * 待评价 bus
 */

public class CommentBus {

    private int totalCount; //待评价数

    private int noImgCount; //无图评价数

    public CommentBus(int totalCount, int noImgCount) {
        this.totalCount = totalCount;
        this.noImgCount = noImgCount;
    }

    public int getNoImgCount() {
        return noImgCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setNoImgCount(int noImgCount) {
        this.noImgCount = noImgCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
