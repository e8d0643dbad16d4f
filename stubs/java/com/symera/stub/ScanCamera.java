/*
 * Stand-in for the device camera of qrcode.CaptureActivity (there is no camera under Robolectric):
 * a "shot" is the image file named by the static setting imageFile; none set, no picture.
 */
package com.symera.stub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ScanCamera {

    /** Path of the image the camera hands over. */
    public static String imageFile;

    public static Bitmap takePicture() {
        if (imageFile == null) {
            return null;
        }
        try {
            byte[] data = Files.readAllBytes(Paths.get(imageFile));
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }
}
