/*
 * Single entry of a cash record list, filled through setters from reply JSON.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

/**
 * One cash record. status 2 = frozen.
 */
public class CashRecord {
    private String createTime;
    /**
     * 0 when absent, so a missing status never reads as frozen.
     */
    private int status;
    private int type;
    /**
     * Exact decimal; compare with compareTo, because equals also checks scale, so 1.0 and 1.00 are
     * not equal.
     */
    private BigDecimal value;

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
