/*
 * Adds to BaseResponse one page of IntegralRecord items plus the page numbers; every setter stores
 * its argument as given, so the list is the caller's own reference and nothing checks currentPage
 * against totalPage.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * user.irs reply.
 */
public class IntegralRecordRes extends BaseResponse {
    private List<IntegralRecord> records;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<IntegralRecord> getRecords() {
        return records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecords(List<IntegralRecord> records) {
        this.records = records;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
