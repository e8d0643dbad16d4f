/*
 * Adds to BaseResponse one page of SearchBean hits plus the current and total page numbers; the
 * list is null and both numbers are 0 until the setters fill them.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * index.s reply.
 */
public class SearchRes extends BaseResponse {
    private List<SearchBean> list;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<SearchBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
