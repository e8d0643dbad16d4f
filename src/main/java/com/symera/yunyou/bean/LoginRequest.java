/*
 * Collects the values sent for a login as a mutable bean. Callers set the fields they need and
 * read them back through getters, with no validation or derived values.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.WifiInfo;

import java.util.List;

//登录
public class LoginRequest {

    private String deviceFlag;
    /**
     * loginType is a primitive int, so it defaults to 0 when not set. The class does not restrict
     * it to particular values or tie it to which of password and validateCode are filled.
     */
    private int loginType;
    private String password;
    private String phone;
    private String registerId;
    private String sellerId;
    private String validateCode;
    private String wifiMac;
    private String wifiName;
    /**
     * wifiInfo holds a list of WifiInfo entries alongside the single wifiMac and wifiName strings,
     * and nothing here keeps the two forms consistent.
     */
    private List<WifiInfo>wifiInfo;

    public String getDeviceFlag() {
        return deviceFlag;
    }

    public int getLoginType() {
        return loginType;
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

    public void setLoginType(int loginType) {
        this.loginType = loginType;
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

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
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
