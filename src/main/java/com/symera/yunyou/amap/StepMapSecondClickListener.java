/*
 * Sends any click on its view to StepMapActivity.handleClick, whichever view it is. This matches
 * StepMapFirstClickListener.
 */
package com.symera.yunyou.amap;

import android.view.View;

class StepMapSecondClickListener implements View.OnClickListener {
    private final StepMapActivity activity;
    StepMapSecondClickListener(StepMapActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
