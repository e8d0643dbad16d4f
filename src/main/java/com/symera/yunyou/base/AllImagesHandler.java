/*
 * Handles any message, whatever its what value: it dismisses the activity's progress dialog, then
 * shows the scanned images.
 */
package com.symera.yunyou.base;

import android.os.Handler;
import android.os.Message;

class AllImagesHandler extends Handler {
    final AllImagesActivity activity;

    AllImagesHandler(AllImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        activity.showImages();
    }
}
