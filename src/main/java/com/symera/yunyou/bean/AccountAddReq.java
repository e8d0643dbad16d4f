/*
 * Form data for adding an account, as a getter/setter bean: fastjson, as ApiRequest uses it, turns
 * each getter into a JSON key, so a field added without a getter is never sent. Being Serializable
 * with only String, int and Integer fields, it can also be written whole into an Intent extra or
 * Bundle.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * account.i request (bank card or Alipay account).
 */
public class AccountAddReq implements Serializable {
    /**
     * Integer, so while unset it is null and fastjson's default output leaves the key out instead
     * of sending 0.
     */
    private Integer userId;
    /**
     * Primitive, so the key is always sent, as 0 if never set.
     */
    private int type;
    private String phone;
    private String bankName;
    private String bankId;
    private String cardNumber;
    private String name;
    /**
     * Like type, always sent and 0 by default.
     */
    private int cardType;
    private String account;
    private String identity;
    /**
     * Sent exactly as stored; nothing here checks its format.
     */
    private String validateCode;

    public String getAccount() {
        return account;
    }

    public String getBankId() {
        return bankId;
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

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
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

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
