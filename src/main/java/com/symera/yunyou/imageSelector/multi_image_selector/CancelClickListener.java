/*
 * Click listener that ends the given selector activity with RESULT_CANCELED and no result data, so
 * the caller gets back no selected paths.
 */
package com.symera.yunyou.imageSelector.multi_image_selector;

import android.app.Activity;
import android.view.View;

/**
 * Description : 关闭页面点击监听
 */

class CancelClickListener implements View.OnClickListener{

    final MultiImageSelectorActivity activity;

    CancelClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
