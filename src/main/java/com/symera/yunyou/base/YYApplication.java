/*
 * Application class that sets up process-wide services and keeps them in fields for activities to
 * reach through getInstance. onCreate first stores the instance, then loads config and preferences
 * and reads the RSA public key from a raw resource. It then creates the cache directory and
 * initializes the image loader, JPush and LitePal. Finally it builds the shared AMap location
 * client with one-shot, high-accuracy options and starts a first fix. ToolBarActivity later starts
 * and stops this same client for screens that need location.
 */
package com.symera.yunyou.base;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.symera.yunyou.R;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.FileUtils;
import com.symera.yunyou.util.RsaUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Scanner;

import org.litepal.LitePalApplication;

public class YYApplication extends LitePalApplication {

    /////////  定位  //////////
    // 定位客户端
    public AMapLocationClient locationClient = null;
    /**
     * Built in a field initializer, so it already exists when onCreate attaches it to the client.
     */
    public AMapLocationListener locationListener = new AmapLocationListenerImpl(this);
    public AMapLocationClientOption locationOption = null;
    /**
     * Null until onCreate runs, so getInstance must not be used before the application is created.
     */
    private static YYApplication instance;
    private static AppConfig appConfig;
    private static AppPrefs sharePrefUtil;
    private static ImageLoader imageLoader;
    private static PublicKey publicKey;
    private static PrivateKey privateKey;


    private void initJPush() {
        // Debug mode is on, which turns on JPush's verbose logging.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private void initImageLoader() {
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public static YYApplication getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public PrivateKey getPrivateKey() {
        return YYApplication.privateKey;
    }


    public PublicKey getPulicKey() {
        return YYApplication.publicKey;
    }


    public AppPrefs getSharePreUtil() {
        return sharePrefUtil;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the steps below and every later getInstance caller depend on it.
        instance = this;
        appConfig = AppConfig.getConfig();
        sharePrefUtil = AppPrefs.getInstance(getApplicationContext());
        // Runs before the activities start, so the key is loaded before any screen can read it.
        instance.setPublicKey();
        FileUtils.creatFile(AppConfig.cacheDir);
        initImageLoader();
        initJPush();
        LitePalApplication.initialize(this);
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
        // Registered last, after every service above is ready for the callbacks to use.
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks(this));
    }

    /**
     * Joins every line of the raw resource with no separators, so a file holding "AB" and "CD" on
     * two lines yields "ABCD". RsaUtil parses the result into the static publicKey.
     */
    public void setPublicKey() {
        InputStream in = getResources().openRawResource(R.raw.public_key);
        Scanner scanner = new Scanner(in);
        String publicKeyStr = "";
        while (scanner.hasNext()) {
            publicKeyStr += scanner.nextLine();
        }
        // If parsing throws, the stack trace is printed and publicKey keeps its earlier value,
        // which is null on first launch.
        try {
            YYApplication.publicKey = RsaUtil.getPublicKey(publicKeyStr);
            if (in != null) {
                in.close();
            }
            scanner.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
