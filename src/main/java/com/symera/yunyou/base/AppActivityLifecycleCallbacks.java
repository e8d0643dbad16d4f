/*
 * Implements each of the seven lifecycle callbacks with an empty body, so registering an instance
 * changes no activity behaviour and keeps no state.
 */
package com.symera.yunyou.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by YYApplication; nothing reacts to the activity lifecycle yet.
 */
class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The application argument is neither stored nor used, so creating an instance has no side
     * effects.
     */
    AppActivityLifecycleCallbacks(YYApplication application) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Adds nothing to outState.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
