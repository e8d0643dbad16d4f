/*
 * Card lookup reply that is both a BaseResponse and Serializable, so the result can be passed on
 * in an Intent extra.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * account.gb reply: the bank and type of a card number.
 */
public class CardInfo extends BaseResponse implements Serializable {
    /**
     * bankName and bankId are independent Strings, each null if missing.
     */
    private String bankName;
    private String bankId;
    private String cardNo;
    /**
     * 0 when the reply omits it; type and typeName arrive separately and nothing here keeps them
     * consistent.
     */
    private int type;
    private String typeName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
