/*
 * Gathers the fields of one registration request: phone, password, validation code, seller and
 * device identifiers, and the Wi-Fi data seen by the device. It is a plain bean with one getter
 * and setter per field and no checks, so every value, ids included, is a String or list that may
 * be null.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.WifiInfo;

import java.util.List;

public class RegistReq {

    /**
     * deviceFlag : string
     * password : string
     * phone : string
     * registerId : string
     * sellerId : string
     * validateCode : string
     * wifiInfo : [{"macAddress":"string","wifiLevel":"string","wifiName":"string"}]
     * wifiMac : string
     * wifiName : string
     */

    private String deviceFlag;
    private String password;
    private String phone;
    private String registerId;
    private String sellerId;
    private String validateCode;
    /**
     * wifiInfo reuses the WifiInfo type from the db package, so changing that type's fields also
     * changes the shape of this request. The list is stored and returned as given.
     */
    private List<WifiInfo> wifiInfo;
    /**
     * wifiMac and wifiName are single values kept beside the wifiInfo list; nothing here ties them
     * to an entry in it.
     */
    private String wifiMac;
    private String wifiName;

    public String getDeviceFlag() {
        return deviceFlag;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public List<WifiInfo> getWifiInfo() {
        return wifiInfo;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setDeviceFlag(String deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setWifiInfo(List<WifiInfo> wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
