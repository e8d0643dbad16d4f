/*
 * Click listener for TestActivity whose onClick does nothing, so a click has no effect.
 */
package com.symera.yunyou.activity;

import android.view.View;

class TestActivityClickListener implements View.OnClickListener {
    final TestActivity activity;

    TestActivityClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void onClick(View v) {
    }
}
