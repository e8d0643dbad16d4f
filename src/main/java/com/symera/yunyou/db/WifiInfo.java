/*
 * LitePal model recording a Wi-Fi network by name and MAC address, with one of the three STATUS_
 * codes and the time of the last record, kept as a string.
 */
package com.symera.yunyou.db;

import org.litepal.crud.DataSupport;

/**
 * 保存wifi记录
 */

public class WifiInfo extends DataSupport {

    /**
     * Codes rise with progress: 0 connected, 1 registered, 2 logged in; status itself accepts any
     * int.
     */
    public static final int STATUS_OPEN=0; //连接了
    public static final int STATUS_REGIST=1; //注册了
    public static final int STATUS_LOGIN=2; //登陆了

    private String mac;//wifi mac地址

    private String wifiName; //wifi名称

    private int status; //状态

    private String recordTime; //最后一次记录时间

    /**
     * The argument order is name first, then MAC, which differs from the field order; swapping
     * them would store each value in the wrong field.
     */
    public WifiInfo(String wifiName, String mac, int status, String recordTime) {
        this.wifiName = wifiName;
        this.mac = mac;
        this.status = status;
        this.recordTime = recordTime;
    }

    public String getMac() {
        return mac;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getStatus() {
        return status;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public String toString() {
        return "WifiInfo{" +
                "mac='" + mac + '\'' +
                ", wifiName='" + wifiName + '\'' +
                ", status=" + status +
                ", recordTime='" + recordTime + '\'' +
                '}';
    }
}
