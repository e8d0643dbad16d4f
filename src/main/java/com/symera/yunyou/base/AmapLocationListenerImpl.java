/*
 * Passes every AMap location update to LocationHelper.processAmapLocation. The stored application
 * reference is not read.
 */
package com.symera.yunyou.base;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.symera.yunyou.util.LocationHelper;

class AmapLocationListenerImpl implements AMapLocationListener {
    private final YYApplication application;

    AmapLocationListenerImpl(YYApplication application) {
        this.application = application;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        LocationHelper.processAmapLocation(amapLocation);
    }
}
