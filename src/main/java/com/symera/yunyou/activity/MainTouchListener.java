/*
 * Touch listener for the main activity that always returns false, so it never consumes a touch and
 * events go on to the view's normal handling.
 */
package com.symera.yunyou.activity;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    MainTouchListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }
}
