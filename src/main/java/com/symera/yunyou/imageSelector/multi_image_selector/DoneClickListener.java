/*
 * Click listener that returns the activity's selected paths to the caller under the extra key
 * select_result with RESULT_OK, then finishes the activity.
 */
package com.symera.yunyou.imageSelector.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Description : 图片选择完成点击监听
 */

class DoneClickListener implements View.OnClickListener{

    final MultiImageSelectorActivity activity;

    DoneClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // With a null or empty list the click does nothing and the activity stays open; the
        // activity also disables the button in that state.
        if (activity.selectedPaths != null && activity.selectedPaths.size() > 0) {
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", activity.selectedPaths);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
