/*
 * Serializable record of one product order: buyer contact, product identity, total price, creation
 * time, an out time kept as a string and a count.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's fields; changing them
 * stops older serialized copies from reading back.
 */
public class ProductFrimOrder implements Serializable {
    private String name;
    private String phone;
    private String productId;
    private String productName;
    private BigDecimal totalPrice;
    /**
     * java.util.Date is mutable and is stored and returned by reference, so changing the returned
     * Date changes this object's creation time.
     */
    private Date creatTime;
    private String outTime;
    /**
     * 走客
     */
    private int count;

    /**
     * count is a primitive int, so it reads 0 until set.
     */
    public int getCount() {
        return count;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    public String getName() {
        return name;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
