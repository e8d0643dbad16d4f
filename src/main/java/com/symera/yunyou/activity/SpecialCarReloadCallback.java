/*
 * Retry action for SpecialCarActivity that runs loadCategories again when triggered.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.util.ClickCallback;

class SpecialCarReloadCallback implements ClickCallback {
    final SpecialCarActivity activity;

    SpecialCarReloadCallback(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onDo() {
        activity.loadCategories();
    }
}
