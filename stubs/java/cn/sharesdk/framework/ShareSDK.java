// Stand-in for ShareSDK's ShareSDK (not served): the social platforms are outside services that
// are not rebuilt here; getPlatform hands out a Platform stand-in whose share() reports an error.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static void stopSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
