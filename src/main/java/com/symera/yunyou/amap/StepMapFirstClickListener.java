/*
 * Sends any click on its view to StepMapActivity.handleClick, whichever view it is. This matches
 * StepMapSecondClickListener.
 */
package com.symera.yunyou.amap;

import android.view.View;

class StepMapFirstClickListener implements View.OnClickListener {
    private final StepMapActivity activity;
    StepMapFirstClickListener(StepMapActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
