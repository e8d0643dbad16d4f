/*
 * Stand-in for the device camera of qrcode.CaptureActivity (there is no camera under Robolectric):
 * a "shot" is the image file named by the static setting imageFile; none set, no picture.
 */
package com.symera.stub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ScanCamera {

    /** Path of the image the camera hands over. */
    public static String imageFile;

    public static Bitmap takePicture() {
        return imageFile == null ? null : BitmapFactory.decodeFile(imageFile);
    }
}
