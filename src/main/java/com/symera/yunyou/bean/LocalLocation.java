package com.symera.yunyou.bean;

/**
 * A province, city or area from the region lists.
 */
public class LocalLocation {
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
