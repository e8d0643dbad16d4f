/*
 * Holds one month of point records for the expandable list. The month string is the source of the
 * header text, and the record list supplies the child rows.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.IntegralRecord;

import java.util.List;

class IntegralRecordGroup {
    final IntegralRecordActivity activity;
    private String month;
    private List<IntegralRecord> records;

    public IntegralRecordGroup(IntegralRecordActivity activity, String month, List records) {
        this.activity = activity;
        this.month = month;
        // The list is kept as passed, not copied, so later changes by the caller show in this
        // group.
        this.records = records;
    }

    public String getData() {
        return this.month;
    }

    public List<IntegralRecord> getList() {
        return this.records;
    }

    public void setData(String month) {
        this.month = month;
    }

    public void setList(List<IntegralRecord> records) {
        this.records = records;
    }
}
