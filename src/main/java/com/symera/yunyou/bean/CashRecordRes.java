/*
 * One page of cash records with its paging counters.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * user.crs reply.
 */
public class CashRecordRes extends BaseResponse {
    /**
     * Null, not empty, when the key is absent.
     */
    private List<CashRecord> records;
    /**
     * Both counters are 0 when missing, so currentPage < totalPage is then false and no further
     * page is indicated.
     */
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<CashRecord> getRecords() {
        return records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecords(List<CashRecord> records) {
        this.records = records;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
