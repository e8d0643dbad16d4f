package com.symera.yunyou.util;

import com.amap.api.location.AMapLocation;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.base.YYApplication;

import de.greenrobot.event.EventBus;

/**
 * 定位: starts the application's location client and posts each fix as a LocationEvent.
 */
public class LocationHelper {

    public static void startLocation() {
        YYApplication.getInstance().locationClient.startLocation();
    }

    /**
     * State "00" for a fix without error, otherwise the error code.
     */
    public static void processAmapLocation(AMapLocation location) {
        String state = location.getErrorCode() == 0 ? "00" : String.valueOf(location.getErrorCode());
        EventBus.getDefault().post(new LocationEvent(state, location));
    }
}
