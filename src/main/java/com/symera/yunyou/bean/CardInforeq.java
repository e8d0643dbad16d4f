package com.symera.yunyou.bean;

/**
 * account.gb request: the card number to look up.
 */
public class CardInforeq {
    private String cardNo;

    public CardInforeq() {
    }

    public CardInforeq(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
