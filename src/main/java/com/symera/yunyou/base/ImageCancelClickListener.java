/*
 * Clears the picker's shared static selection, then finishes without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.symera.yunyou.base;

import android.view.View;

import com.symera.yunyou.adapter.ImageGridAdapter;

class ImageCancelClickListener implements View.OnClickListener {
    private final AllImagesActivity activity;

    ImageCancelClickListener(AllImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageGridAdapter.selectedPaths.clear();
        activity.finish();
    }
}
