/*
 * Points entry like CashRecord, but every number is an Integer, so any field can be null.
 */
package com.symera.yunyou.bean;

/**
 * One points record. status 2 = frozen.
 */
public class IntegralRecord {
    private String createTime;
    /**
     * With status null, a test like getStatus() == 2 unboxes and throws NullPointerException;
     * Integer.valueOf(2).equals(getStatus()) returns false instead.
     */
    private Integer status;
    private Integer type;
    private Integer value;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
