/*
 * Shows the splash layout, starts AMap location polling and does one-time setup, then hands off to
 * SplashNavigationRunnable after a fixed 2000 ms delay. onCreate reads getYD() first and passes
 * that value to the runnable. It records the current Wi-Fi SSID and MAC once, and seeds the seller
 * flag from manifest meta-data when none is stored. Location results arrive in onLocationChanged,
 * the listener registered in startLocation, which publishes the first good fix to
 * AppConfig.defaultLocation.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.db.WifiInfo;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.CommonUtil;

public class SplashActivity extends AppCompatActivity implements AMapLocationListener{

    private View splashView;

    private AppPrefs preferenceUtil;

    private LatLng currentLatLng;

    //声明定位回调监听器
    private AMapLocationListener locationListener;
    //声明定位客户端对象
    private AMapLocationClient locationClient;
    //声明定位参数对象
    private AMapLocationClientOption locationOption;

    Context context=this;

    /**
     * High-accuracy fixes with address, polled every 2000 ms. Polling continues until the first
     * successful fix stops it in onLocationChanged.
     */
    private void startLocation() {
        // onLocationChanged later calls stopLocation on this same client, so it must be assigned
        // here before any fix arrives.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位监听
        locationListener = this;
        locationClient.setLocationListener(locationListener);
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置定位间隔为2秒
        locationOption.setInterval(2000);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.isOnceLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashView=findViewById(R.id.guanggao);
        preferenceUtil = YYApplication.getInstance().getSharePreUtil();
        startLocation();
        boolean isYD= preferenceUtil.getYD();
        // Repeats on each launch until one save succeeds. The flag is set only after a WifiInfo
        // row is written, so a launch with an empty MAC or SSID leaves it false and the next
        // launch tries again.
        if (!preferenceUtil.getOpenWIFI()){
            String mac = CommonUtil.getMacAddress(getApplicationContext());
            String ssid = CommonUtil.getSSID(getApplicationContext());
            if(!CommonUtil.isEmpty(mac)&&!CommonUtil.isEmpty(ssid)){
                WifiInfo info = new WifiInfo(ssid, mac, 0, CommonUtil.formatNow());
                info.save();
                preferenceUtil.putOpenWIFI(true);
            }
        }
        String sellerFlag=preferenceUtil.getSellerFlag();
        // Only an empty stored flag is replaced. A meta-data value of 0 is not written, so the
        // flag stays empty and this check runs again on the next launch.
        if(sellerFlag==null||sellerFlag.equals("")){
            Integer sellerId= CommonUtil.getApplicationMetaData(this).getInt(AppConfig.sellerId);
            if(sellerId!=null&&sellerId!=0)
                preferenceUtil.putSellerFlag(""+sellerId);
        }
        // isYD was read before this point, so the runnable gets the value as it stood at launch.
        // The delay is fixed and does not wait for a location fix.
        new Handler().postDelayed(new SplashNavigationRunnable(this,isYD), 2000);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The first successful fix is published to AppConfig.defaultLocation and stops polling.
        if (location != null && location.getErrorCode() == 0) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            AppConfig.defaultLocation = currentLatLng; //defaultLocation  用户当前位置信息
            System.out.println("我的位置:" + AppConfig.defaultLocation.latitude + "," + AppConfig.defaultLocation.longitude);
            //停止定位
            locationClient.stopLocation();
        }
    }
}
