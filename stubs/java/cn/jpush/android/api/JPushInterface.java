// Stand-in for JPush's JPushInterface (not served): push messaging is an outside service that is
// not rebuilt here, so the calls are accepted and do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
