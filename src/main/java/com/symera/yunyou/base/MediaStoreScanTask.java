/*
 * Runs on a background thread and collects the file path of every JPEG in the external MediaStore
 * into activity.imagePaths, newest by date taken first. It then signals the activity's handler so
 * the results are shown on the main thread.
 */
package com.symera.yunyou.base;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.symera.yunyou.util.StringUtils;

class MediaStoreScanTask implements Runnable {

    final AllImagesActivity activity;

    MediaStoreScanTask(AllImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = activity.context.getContentResolver();
        // A null projection returns all columns. The selection argument limits rows to MIME type
        // image/jpeg.
        Cursor cursor = mContentResolver.query(imageUri,
                null, MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg"},
                MediaStore.Images.Media.DATE_TAKEN
                        + " DESC");
        // A null cursor adds no paths but still falls through to the message below, so the
        // progress dialog is dismissed either way.
        if (cursor != null) {
            try {
                System.out.println("cursorCount = " + cursor.getCount());
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows with an empty DATA path are skipped, so the grid gets no blank entries.
                    if (!StringUtils.isEmpty(path)) {
                        activity.imagePaths.add(path);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
        }
        // AllImagesHandler ignores the what value. Only the arrival of the message matters.
        activity.handler.sendEmptyMessage(0x110);
    }
}
