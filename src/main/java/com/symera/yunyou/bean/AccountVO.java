/*
 * Account record filled from reply JSON through its setters and read through its getters; being
 * Serializable, it can be stored in an Intent extra.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * A withdrawal account. type: 1 bank card, 2 Alipay, 3 WeChat; cardType 1 = debit card.
 */
public class AccountVO implements Serializable {
    /**
     * Null when the reply lacks it; unboxing getId() into an int then throws NullPointerException.
     */
    private Integer id;
    /**
     * A reply without type leaves 0, which matches none of the codes in the class comment.
     */
    private int type;
    private String bankName;
    private String cardNumber;
    private String account;
    /**
     * Also 0 when absent, so a missing value never reads as 1.
     */
    private int cardType;
    private boolean userDefault;

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public Integer getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Named with get, not is; fastjson derives the key userDefault either way, and the value is
     * false when absent.
     */
    public boolean getUserDefault() {
        return userDefault;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserDefault(boolean userDefault) {
        this.userDefault = userDefault;
    }
}
