/*
 * Plain get/set holder for a user's profile, session and balance fields. Money amounts are
 * BigDecimal and stay null until set, while integral and freezeIntegral are ints starting at 0.
 * Only id is given an explicit starting value; every other field keeps the Java default until its
 * setter runs.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;

/**
 * The logged-in user as the server sends it and AppPrefs stores it. id starts at 0, which
 * means nobody is logged in.
 */
public class User {
    /**
     * Boxed Integer, so setId(null) is accepted and getId() then returns null rather than 0;
     * unboxing that null throws NullPointerException.
     */
    private Integer id = 0;
    private String phone;
    private String nickname;
    private String headurl;
    private String sex;
    private String birthday;
    private String email;
    private String residence;
    /**
     * Token and expireTime are both plain strings; nothing in this class compares the expiry with
     * the current time.
     */
    private String token;
    private String expireTime;
    private String hxKey;
    /**
     * Boxed, so it is null when no type was set.
     */
    private Integer userType;
    /**
     * BigDecimal keeps amounts exact; money and freezeMoney are separate fields, and nothing here
     * keeps one within the other.
     */
    private BigDecimal money;
    private BigDecimal freezeMoney;
    /**
     * Int counters that default to 0; freezeIntegral is stored apart from integral and is not
     * subtracted from it here.
     */
    private int integral;
    private int freezeIntegral;

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getFreezeIntegral() {
        return freezeIntegral;
    }

    public BigDecimal getFreezeMoney() {
        return freezeMoney;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getHxKey() {
        return hxKey;
    }

    public Integer getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getResidence() {
        return residence;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFreezeIntegral(int freezeIntegral) {
        this.freezeIntegral = freezeIntegral;
    }

    public void setFreezeMoney(BigDecimal freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setHxKey(String hxKey) {
        this.hxKey = hxKey;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
