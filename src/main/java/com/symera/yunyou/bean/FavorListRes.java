/*
 * A page of FavorVO entries with paging counters.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * favor.l reply.
 */
public class FavorListRes extends BaseResponse {
    /**
     * Null, not empty, when the key is absent.
     */
    private List<FavorVO> list;
    /**
     * Both counters default to 0, so for a reply without them currentPage < totalPage is false.
     */
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<FavorVO> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<FavorVO> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
