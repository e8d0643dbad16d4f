/*
 * Leaves the splash screen by starting MainActivity when launchMain is true and LeadingActivity
 * otherwise. It then finishes SplashActivity so Back does not return to it.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

/**
 * 跳转到主页或引导页的runnable
 */
class SplashNavigationRunnable implements Runnable {

    final SplashActivity activity;
    final boolean launchMain;

    SplashNavigationRunnable(SplashActivity splashActivity, boolean hasBeenOpened) {
        this.activity = splashActivity;
        this.launchMain = hasBeenOpened;
    }

    @Override
    public void run() {
        Intent intent;
        if (launchMain) {
            intent = new Intent(activity.context, MainActivity.class);
        } else {
            intent = new Intent(activity.context, LeadingActivity.class);
        }
        activity.startActivity(intent);
        // finish runs after startActivity, which takes the splash screen off the back stack.
        activity.finish();
    }
}
