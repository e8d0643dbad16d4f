/*
 * Contact record used both for reply JSON, through setters, and for local construction through the
 * four-argument constructor; Serializable, so it fits in an Intent extra.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * A saved contact (linkman, traveller, payer).
 */
public class ContactVO implements Serializable {
    private Integer id;
    private String name;
    private String phone;
    private String identity;
    /**
     * fastjson maps getIsDefault and setIsDefault to the key isDefault; false when absent.
     */
    private boolean isDefault;

    public ContactVO() {
    }

    /**
     * The int id is boxed into Integer; isDefault is not a parameter and stays false.
     */
    public ContactVO(int id, String name, String phone, String identity) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.identity = identity;
    }

    public Integer getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
