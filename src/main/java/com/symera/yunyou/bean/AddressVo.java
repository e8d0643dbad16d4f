/*
 * Saved-address record read from replies; it repeats AddAddressReq's address fields plus id and
 * isDefault but shares no type with it, so a field change there must be copied here by hand.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

/**
 * A saved delivery address.
 */
public class AddressVo implements Serializable {
    /**
     * Null when the reply omits it; check before unboxing into an int.
     */
    private Integer id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Paired with getIsDefault and setIsDefault, which fastjson maps to the key isDefault; false
     * when absent.
     */
    private boolean isDefault;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public Integer getId() {
        return id;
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

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setProvince(String province) {
        this.province = province;
    }
}
