// Stand-in for Umeng's UmengUpdateAgent (not served): the update check is an outside service that
// is not rebuilt here, so the calls are accepted and do nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
    }

    public static void update(Context context) {
    }
}
