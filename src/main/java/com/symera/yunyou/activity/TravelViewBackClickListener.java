/*
 * Click listener for the travel view's back control; it finishes TravelViewActivity.
 */
package com.symera.yunyou.activity;

import android.view.View;

class TravelViewBackClickListener implements View.OnClickListener{
    TravelViewActivity activity; //上下文

    TravelViewBackClickListener(TravelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
