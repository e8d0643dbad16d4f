/*
 * Withdrawal record filled from reply JSON: the amount, card number, name and account strings, a
 * status code, a remark and three time stamps, all kept as received.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

/**
 * One withdrawal. status: 1 applied, 2 processing, 3 done, 4 failed.
 */
public class ExtractCashRecord {
    /**
     * Exact decimal; use compareTo rather than equals, which also checks scale, so 5.0 and 5.00
     * differ under equals.
     */
    private BigDecimal value;
    private String cardNo;
    private String name;
    private String account;
    /**
     * 0 when the reply omits it, which matches none of the four codes in the class comment.
     */
    private int status;
    private String remark;
    /**
     * applyTime, processTime and finishTime are plain Strings, not parsed, and each is null if
     * missing; nothing here checks that they fall in order.
     */
    private String applyTime;
    private String processTime;
    private String finishTime;

    public String getAccount() {
        return account;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getName() {
        return name;
    }

    public String getProcessTime() {
        return processTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
