/*
 * Describes one product line of an order being placed, and OrderSubmitReq holds a list of these.
 * The bean only stores what callers set: it does not compute totals, apply the discount, or check
 * that the money fields agree with each other.
 */
package com.symera.yunyou.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderProductBean {

    private Integer childNum;
    /**
     * contactIds is a list of ids kept by reference. childNum, num and contactIds are independent,
     * so nothing checks that the number of contacts matches num.
     */
    private List<Integer> contactIds;
    /**
     * Amounts are BigDecimal, so a value like 0.10 keeps its exact decimal digits. Compare them
     * with compareTo, because equals also compares scale (1.0 is not equal to 1.00).
     */
    private BigDecimal discount;
    private Integer linkmanId;
    private BigDecimal noDiscountMoney;
    private Integer num;
    private Integer productId;
    //出行位置
    private String ridingAddress;
    /**
     * time is a separate string from tourTime, and neither is parsed here.
     */
    private String time;
    private BigDecimal totalMoney;
    private BigDecimal totalPayMoney;
    //出行时间
    private String tourTime;

    public Integer getChildNum() {
        return childNum;
    }

    public List<Integer> getContactIds() {
        return contactIds;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public Integer getLinkmanId() {
        return linkmanId;
    }

    public BigDecimal getNoDiscountMoney() {
        return noDiscountMoney;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getRidingAddress() {
        return ridingAddress;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public BigDecimal getTotalPayMoney() {
        return totalPayMoney;
    }

    public String getTourTime() {
        return tourTime;
    }

    public void setChildNum(Integer childNum) {
        this.childNum = childNum;
    }

    public void setContactIds(List<Integer> contactIds) {
        this.contactIds = contactIds;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setLinkmanId(Integer linkmanId) {
        this.linkmanId = linkmanId;
    }

    public void setNoDiscountMoney(BigDecimal noDiscountMoney) {
        this.noDiscountMoney = noDiscountMoney;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setRidingAddress(String ridingAddress) {
        this.ridingAddress = ridingAddress;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPayMoney(BigDecimal totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public void setTourTime(String tourTime) {
        this.tourTime = tourTime;
    }
}
