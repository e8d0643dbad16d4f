/*
 * Closes SpecialCarActivity when the attached view is clicked.
 */
package com.symera.yunyou.activity;

import android.view.View;

class SpecialCarCloseClickListener implements View.OnClickListener {
    final SpecialCarActivity activity;

    SpecialCarCloseClickListener(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
