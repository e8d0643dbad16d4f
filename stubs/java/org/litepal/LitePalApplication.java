// Stand-in for LitePal's LitePalApplication (org.litepal.android:core 1.x, not served): an
// Application that keeps the context the LitePal replacement in stubs/java opens its database with.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context context;

    public static void initialize(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
