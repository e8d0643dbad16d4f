/*
 * Holds the hot-list flag with the page and size to ask for; the no-argument constructor leaves
 * isHot false and both numbers at 0.
 */
package com.symera.yunyou.bean;

/**
 * index.res request. isHot asks for the hot list.
 */
public class RecommendedReq {
    /**
     * Read through getIsHot and written through setIsHot, not through the usual is-prefixed
     * boolean getter.
     */
    private boolean isHot;
    private int page;
    private int size;

    public RecommendedReq() {
    }

    public RecommendedReq(boolean isHot, int page, int size) {
        this.isHot = isHot;
        this.page = page;
        this.size = size;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
