/*
 * Four-String driver record; every field is null until set, and it is not Serializable.
 */
package com.symera.yunyou.bean;

/**
 * The driver of an order product.
 */
public class DriverVO {
    private String name;
    private String phone;
    /**
     * carModel and carNumber are separate fields; any combined display must join them and handle
     * either being null.
     */
    private String carModel;
    private String carNumber;

    public String getCarModel() {
        return carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
