/*
 * Price entry for one product on one date, holding adult and child prices with their defaults and
 * an availability flag.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.util.DateUtil;

import java.math.BigDecimal;

public class DatePrice {
    /**
     * available is a Boolean and is null until set.
     */
    private Boolean available;
    /**
     * price and childPrice sit beside defaultPrice and childDefaultPrice; this class never falls
     * back from one to the other, so callers choose which to use.
     */
    private BigDecimal childDefaultPrice;
    private BigDecimal childPrice;
    private String date;
    private BigDecimal defaultPrice;
    private BigDecimal price;
    private Integer productId;

    public Boolean getAvailable() {
        return available;
    }

    public BigDecimal getChildDefaultPrice() {
        return childDefaultPrice;
    }

    public BigDecimal getChildPrice() {
        return childPrice;
    }

    /**
     * Returns DateUtil.format applied to the stored string with pattern yyyy-MM-dd rather than the
     * raw value, so getDate can differ from what setDate received; handling of null or unparseable
     * input is left to DateUtil.
     */
    public String getDate() {
        return DateUtil.format(date, "yyyy-MM-dd");
    }

    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setChildDefaultPrice(BigDecimal childDefaultPrice) {
        this.childDefaultPrice = childDefaultPrice;
    }

    public void setChildPrice(BigDecimal childPrice) {
        this.childPrice = childPrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
}
