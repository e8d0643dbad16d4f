/*
 * Back handler for LocalSpecActivity: a click finishes the activity, which returns to the screen
 * beneath it.
 */
package com.symera.yunyou.activity;

import android.view.View;

class LocalSpecBackClickListener implements View.OnClickListener {
    final LocalSpecActivity activity;

    LocalSpecBackClickListener(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
