/*
 * Closes WineBarActivity when the back control is clicked, returning to the screen below it in the
 * back stack.
 */
package com.symera.yunyou.activity;

import android.view.View;

class WineBarBackClickListener implements View.OnClickListener {
    final WineBarActivity activity;

    WineBarBackClickListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
