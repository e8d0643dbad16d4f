// Stand-in for AMap's AMapLocation (com.amap.api:location, not served): a location fix as the
// AMapLocationClient stand-in delivers it. Error code 0 means a fix; any other code means no fix.
// Latitude and longitude are those of android.location.Location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String city;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
