/*
 * Carries one refund record as five strings, the amount included, so a caller doing arithmetic
 * must parse refundMoney first.
 */
package com.symera.yunyou.bean;

public class Refund {

    private String createTime;
    private String process;
    private String processRemark;
    /**
     * refundMoney is text, so new BigDecimal(refundMoney) turns "12.50" into an exact value while
     * a non-numeric string throws NumberFormatException.
     */
    private String refundMoney;
    private String refundReason;

    public String getCreateTime() {
        return createTime;
    }

    public String getProcess() {
        return process;
    }

    public String getProcessRemark() {
        return processRemark;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setProcessRemark(String processRemark) {
        this.processRemark = processRemark;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
