// Stand-in for AMap's AMapLocationClient (com.amap.api:location, not served). There is no location
// device here: startLocation() posts one fix to the main Looper for the listener, the fix set with
// setTestLocation (by a test or the run host), or, when none is set, an AMapLocation with error
// code 12 and no position. stopLocation() and onDestroy() drop a fix not yet delivered.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            AMapLocation fix = testLocation;
            if (fix == null) {
                fix = new AMapLocation("none");
                fix.setErrorCode(12);
            }
            listener.onLocationChanged(fix);
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The fix every client delivers from now on; null for none (an error fix). */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
    }
}
