package com.symera.yunyou.bean;

/**
 * A boarding place of a product.
 */
public class RidingAddress {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
