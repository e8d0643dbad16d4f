/*
 * Click listener for the travel list's back control; it finishes TravelListActivity.
 */
package com.symera.yunyou.activity;

import android.view.View;

class TravelListBackClickListener implements View.OnClickListener{
    TravelListActivity activity;

    TravelListBackClickListener(TravelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
