package com.symera.yunyou.activity;

import com.symera.yunyou.util.ClickCallback;

class LocalSpecRetryCallback implements ClickCallback {
    final LocalSpecActivity activity;

    LocalSpecRetryCallback(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDo() {
        // A retry from the loading view's empty state calls loadCategories again.
        this.activity.loadCategories();
    }
}
