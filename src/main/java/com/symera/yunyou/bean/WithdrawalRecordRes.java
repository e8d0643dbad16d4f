/*
 * Adds a list of ExtractCashRecord items to BaseResponse, without the page numbers that the other
 * list replies carry.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * user.ecrs reply.
 */
public class WithdrawalRecordRes extends BaseResponse {
    private List<ExtractCashRecord> records;

    public List<ExtractCashRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ExtractCashRecord> records) {
        this.records = records;
    }
}
