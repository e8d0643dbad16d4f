/*
 * Holds app-wide settings as static fields. The instance from getConfig carries no state of its
 * own.
 */
package com.symera.yunyou.base;

import android.os.Environment;

import com.amap.api.maps.model.LatLng;

public class AppConfig {

    public static String sellerId = "SELLER_ID";
    public static String sellerToken = "";
    // 缓存目录
    public static final String cacheDir =  Environment.getExternalStorageDirectory().getPath()+"/youyun/catch";
    private static AppConfig config;
    public static String extraConfig = "";
    // 服务器地址 (scheme+host)
    public static String serverUrl = "http://api.example";

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static AppConfig getConfig(){
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }
    /**
     * Stays null until some code assigns it.
     */
    public static LatLng defaultLocation;


}
