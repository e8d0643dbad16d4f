/*
 * Returns the selected image paths to the activity that started the picker, under the extra
 * "get_img" with RESULT_OK. Then it finishes the picker and empties the shared selection.
 */
package com.symera.yunyou.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.symera.yunyou.adapter.ImageGridAdapter;

import java.io.Serializable;

class ImageSelectClickListener implements View.OnClickListener {
    private final AllImagesActivity activity;

    ImageSelectClickListener(AllImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The cast requires the list's runtime type to be Serializable, or putExtra throws
        // ClassCastException.
        intent.putExtra("get_img", (Serializable) ImageGridAdapter.selectedPaths);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // Emptying the static list lets the next picker session start with nothing selected.
        ImageGridAdapter.selectedPaths.clear();
    }
}
