/*
 * Three-String bean for an order's recipient, with no id or region fields; unlike AddressVo it is
 * not Serializable, so it cannot go into an Intent extra as a Serializable.
 */
package com.symera.yunyou.bean;

/**
 * The delivery address of an order.
 */
public class Address {
    private String name;
    private String phone;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
