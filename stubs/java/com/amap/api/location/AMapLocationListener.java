// Stand-in for AMap's AMapLocationListener (com.amap.api:location, not served): receives the fixes
// the AMapLocationClient stand-in delivers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
