package com.symera.yunyou.activity;

import com.symera.yunyou.bean.IntegralRecord;

import java.util.List;

/**
 * Holds one month of records for the expandable list. getData and setData read and write the month
 * string. The list is stored as passed in, not copied.
 */
class IntegralRecordGroup {
    final IntegralRecordActivity activity;
    private String month;
    private List<IntegralRecord> records;

    public IntegralRecordGroup(IntegralRecordActivity paramIntegralRecordActivity, String paramString, List paramList) {
        this.activity = paramIntegralRecordActivity;
        this.month = paramString;
        this.records = paramList;
    }

    public String getData() {
        return this.month;
    }

    public List<IntegralRecord> getList() {
        return this.records;
    }

    public void setData(String paramString) {
        this.month = paramString;
    }

    public void setList(List<IntegralRecord> paramList) {
        this.records = paramList;
    }
}
