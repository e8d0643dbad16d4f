/*
 * Checks whether the Baidu and Gaode map apps are installed and opens an address in one of them by
 * URI. The check goes before the start methods, since start sends the intent only to the named
 * package and startActivity throws ActivityNotFoundException when that package is absent.
 */
package com.symera.yunyou.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 地图导航: looks up an address in the Baidu or Gaode map app.
 */
public class MapNavigator {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private final Context context;

    private MapNavigator(Context context) {
        this.context = context;
    }

    public static MapNavigator getInstance(Context context) {
        // Each call makes a new object; nothing is shared between instances.
        return new MapNavigator(context);
    }

    /**
     * @return {baidu installed, gaode installed}
     */
    public boolean[] installBaiduAndGaode(Context context) {
        return new boolean[]{isInstalled(context, BAIDU_PACKAGE), isInstalled(context, GAODE_PACKAGE)};
    }

    private boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is the false case.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void startBaiduGeoCode(String address) {
        // Uri.encode escapes spaces, Chinese characters and reserved signs, so the address stays
        // one query value.
        start("baidumap://map/geocoder?src=" + context.getPackageName() + "&address=" + Uri.encode(address), BAIDU_PACKAGE);
    }

    public void startGaodeGeoCode(String address) {
        start("androidamap://viewGeo?sourceApplication=" + context.getPackageName() + "&addr=" + Uri.encode(address), GAODE_PACKAGE);
    }

    private void start(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets the stored context start the map app even when it is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
