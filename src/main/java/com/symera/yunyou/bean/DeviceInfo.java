/*
 * Holds a device flag together with a Wi-Fi network name and MAC address, set through the
 * three-argument constructor or the setters.
 */
package com.symera.yunyou.bean;

public class DeviceInfo {
    private String wifiName;
    private String wifiMac;
    private String deviceFlag;

    public DeviceInfo() {
    }

    /**
     * Parameter order is wifiName, wifiMac, deviceFlag; all are Strings, so a swap compiles
     * without error.
     */
    public DeviceInfo(String wifiName, String wifiMac, String deviceFlag) {
        this.wifiName = wifiName;
        this.wifiMac = wifiMac;
        this.deviceFlag = deviceFlag;
    }

    public String getDeviceFlag() {
        return deviceFlag;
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

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
